package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemSummary extends GeneratedMessageLite<ItemSummary, ItemSummary.Builder> implements MessageLiteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 3;
    private static final ItemSummary DEFAULT_INSTANCE = new ItemSummary();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<ItemSummary> PARSER = null;
    public static final int PIC_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    private int count_;
    private long id_;
    private String pic_ = "";
    private String title_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemSummary.class, DEFAULT_INSTANCE);
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setCount(int value) {
        this.count_ = value;
    }

    private void setPic(String value) {
        value.getClass();
        this.pic_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemSummary, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(ItemSummary.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public final Builder setCount(int value) {
            copyOnWrite();
            instance.setCount(value);
            return this;
        }

        public final Builder setPic(String value) {
            copyOnWrite();
            instance.setPic(value);
            return this;
        }
    }

    private ItemSummary() {
    }

    public static ItemSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count_;
    }

    public final long getId() {
        return this.id_;
    }

    public final String getPic() {
        return this.pic_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemSummary();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names described by the lite runtime's message info
                Object[] objects = {"id_", "title_", "count_", "pic_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0003\u0002\u0208\u0003\u0004\u0004\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ItemSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemSummary.class) {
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

    public final String getTitle() {
        return this.title_;
    }

}
