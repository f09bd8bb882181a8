package app.collection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Favourite target: the kind of object ("vod") and its id, with its title in answers.
public final class DeleteAnimeItem extends GeneratedMessageLite<DeleteAnimeItem, DeleteAnimeItem.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DeleteAnimeItem> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int TITLE_FIELD_NUMBER = 3;
    private static final DeleteAnimeItem DEFAULT_INSTANCE = new DeleteAnimeItem();
    private String type_ = "";
    private long id_;
    private String title_ = "";

    private DeleteAnimeItem() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeleteAnimeItem.class, DEFAULT_INSTANCE);
    }

    public final long getId() {
        return this.id_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getType() {
        return this.type_;
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteAnimeItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setVodType() {
            copyOnWrite();
            this.instance.type_ = "vod";
            return this;
        }

        public final Builder setId(long value) {
            copyOnWrite();
            this.instance.id_ = value;
            return this;
        }

        public final Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteAnimeItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0003\u0003\u0208", new Object[]{"type_", "id_", "title_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeleteAnimeItem> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteAnimeItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public static DeleteAnimeItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
