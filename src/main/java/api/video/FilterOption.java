package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class FilterOption extends GeneratedMessageLite<FilterOption, FilterOption.Builder> implements MessageLiteOrBuilder {
    public static final int DEFAULT_VALUE_FIELD_NUMBER = 4;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private static final FilterOption DEFAULT_INSTANCE = new FilterOption();
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<FilterOption> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 3;
    private String defaultValue_ = "";
    private String displayName_ = "";
    private String name_ = "";
    private Internal.ProtobufList<String> values_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(FilterOption.class, DEFAULT_INSTANCE);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FilterOption, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(FilterOption.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final Builder setDisplayName(String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        public final Builder addAllValues(Iterable<? extends String> values) {
            copyOnWrite();
            instance.addAllValues(values);
            return this;
        }

        public final Builder setDefaultValue(String value) {
            copyOnWrite();
            instance.setDefaultValue(value);
            return this;
        }
    }

    private FilterOption() {
    }

    public static FilterOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FilterOption();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names described by the lite runtime's message info
                Object[] objects = {"name_", "displayName_", "values_", "defaultValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<FilterOption> parser = PARSER;
                if (parser == null) {
                    synchronized (FilterOption.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getDefaultValue() {
        return this.defaultValue_;
    }

    public final String getName() {
        return this.name_;
    }

    public final List<String> getValuesList() {
        return this.values_;
    }

}
