package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VodCategory extends GeneratedMessageLite<VodCategory, VodCategory.Builder> implements MessageLiteOrBuilder {
    private static final VodCategory DEFAULT_INSTANCE = new VodCategory();
    private static volatile Parser<VodCategory> PARSER = null;
    public static final int FILTERS_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SORT_FIELD_NUMBER = 4;
    private int bitField0_;
    private long id_;
    private String name_ = "";
    private VodFilter sort_;
    private Internal.ProtobufList<FilterOption> filters_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(VodCategory.class, DEFAULT_INSTANCE);
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void addAllFilters(Iterable<? extends FilterOption> values) {
        if (!this.filters_.isModifiable()) {
            this.filters_ = GeneratedMessageLite.mutableCopy(this.filters_);
        }
        AbstractMessageLite.addAll(values, this.filters_);
    }

    private void setSort(VodFilter value) {
        value.getClass();
        this.sort_ = value;
        this.bitField0_ |= 0x1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VodCategory, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(VodCategory.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final Builder addAllFilters(Iterable<? extends FilterOption> values) {
            copyOnWrite();
            instance.addAllFilters(values);
            return this;
        }

        public final Builder setSort(VodFilter value) {
            copyOnWrite();
            instance.setSort(value);
            return this;
        }
    }

    private VodCategory() {
    }

    public static VodCategory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<FilterOption> getFiltersList() {
        return this.filters_;
    }

    public final long getId() {
        return this.id_;
    }

    public final VodFilter getSort() {
        VodFilter vodFilter = this.sort_;
        return vodFilter == null ? VodFilter.getFilterInstance() : vodFilter;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VodCategory();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names and element class described by the lite runtime's message info
                Object[] objects = {"bitField0_", "id_", "name_", "filters_", FilterOption.class, "sort_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u0003\u0002\u0208\u0003\u001b\u0004\u1009\0",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<VodCategory> parser = PARSER;
                if (parser == null) {
                    synchronized (VodCategory.class) {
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

    public final String getName() {
        return this.name_;
    }

}
