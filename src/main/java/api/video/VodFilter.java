package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class VodFilter extends GeneratedMessageLite<VodFilter, VodFilter.VodFilterBuilder> implements MessageLiteOrBuilder {
    public static final int DEFAULT_VALUE_FIELD_NUMBER = 3;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 1;
    private static final VodFilter DEFAULT_INSTANCE;
    private static volatile Parser<VodFilter> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 2;
    private String defaultValue_ = "";
    private String displayName_ = "";
    private Internal.ProtobufList<String> values_ = GeneratedMessageLite.emptyProtobufList();
   

    private void setDisplayName(String value) {
        value.getClass();
        this.displayName_ = value;
    }

    private void addAllValues(Iterable<? extends String> values) {
        if (!this.values_.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(this.values_);
        }
        AbstractMessageLite.addAll(values, this.values_);
    }

    private void setDefaultValue(String value) {
        value.getClass();
        this.defaultValue_ = value;
    }

    public static VodFilterBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VodFilterBuilder extends GeneratedMessageLite.Builder<VodFilter, VodFilterBuilder> implements MessageLiteOrBuilder {
        public VodFilterBuilder(int i) {
            this();
        }

        private VodFilterBuilder() {
            super(VodFilter.getFilterInstance());
        }

        public final VodFilterBuilder setDisplayName(String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        public final VodFilterBuilder addAllValues(Iterable<? extends String> values) {
            copyOnWrite();
            instance.addAllValues(values);
            return this;
        }

        public final VodFilterBuilder setDefaultValue(String value) {
            copyOnWrite();
            instance.setDefaultValue(value);
            return this;
        }
    }


    private VodFilter() {
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final List<String> getValuesList() {
        return this.values_;
    }

    public final String getDefaultValue() {
        return this.defaultValue_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VodFilter();
            case NEW_BUILDER:
                return new VodFilterBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ȉ\u0002\u021a\u0003Ȉ", new Object[]{"displayName_", "values_", "defaultValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VodFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (VodFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VodFilter getFilterInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        VodFilter vodFilter = new VodFilter();
        DEFAULT_INSTANCE = vodFilter;
        GeneratedMessageLite.registerDefaultInstance(VodFilter.class, vodFilter);
    }

    public static VodFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
