package app.bootstrap;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FilterListMessage extends
        GeneratedMessageLite<FilterListMessage, FilterListMessage.FilterListBuilder>
        implements
        MessageLiteOrBuilder {
    private FilterListMessage() {
        name_ = "";
        filters_ = emptyProtobufList();
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    public final long getId() {
        return id_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    public final String getName() {
        return name_;
    }

    public static final int FILTERS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<SettingDefinition> filters_;

    public final Internal.ProtobufList<SettingDefinition> getFiltersList() {
        return filters_;
    }

    public static final int SORT_FIELD_NUMBER = 4;
    private SettingChoices sort_;

    public final SettingChoices getSort() {
        return sort_ == null ? SettingChoices.getDefaultInstance() : sort_;
    }

    public static FilterListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "name_",
                        "filters_",
                        SettingDefinition.class,
                        "sort_",
                };
                String info =
                        "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u0003\u0002\u0208\u0003\u001b\u0004\u1009\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new FilterListMessage();
            }
            case NEW_BUILDER: {
                return new FilterListBuilder(0);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FilterListMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FilterListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final FilterListMessage DEFAULT_INSTANCE;
    static {
        FilterListMessage defaultInstance = new FilterListMessage();

        DEFAULT_INSTANCE = defaultInstance;
    }
    static {
        GeneratedMessageLite.registerDefaultInstance(FilterListMessage.class, DEFAULT_INSTANCE);
    }
    private static volatile Parser<FilterListMessage> PARSER;
    private int bitField0_;
    private void setId(long value) {
        this.id_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void addAllFilters(Iterable<? extends SettingDefinition> values) {
        if (!this.filters_.isModifiable()) {
            this.filters_ = GeneratedMessageLite.mutableCopy(this.filters_);
        }
        AbstractMessageLite.addAll(values, this.filters_);
    }

    private void setSort(SettingChoices value) {
        value.getClass();
        this.sort_ = value;
        this.bitField0_ |= 0x1;
    }

    public static FilterListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class FilterListBuilder extends GeneratedMessageLite.Builder<FilterListMessage, FilterListBuilder>
            implements
            MessageLiteOrBuilder {
        public FilterListBuilder(int i) {
            this();
        }

        private FilterListBuilder() {
            super(FilterListMessage.getDefaultInstance());
        }

        public final FilterListBuilder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final FilterListBuilder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final FilterListBuilder addAllFilters(Iterable<? extends SettingDefinition> values) {
            copyOnWrite();
            instance.addAllFilters(values);
            return this;
        }

        public final FilterListBuilder setSort(SettingChoices value) {
            copyOnWrite();
            instance.setSort(value);
            return this;
        }
    }
}
