package app.collection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FavoriteEnvelope extends GeneratedMessageLite<FavoriteEnvelope, FavoriteEnvelope.Builder> implements MessageLiteOrBuilder {
    public static final int FAVORITE_FIELD_NUMBER = 1;
    private static volatile Parser<FavoriteEnvelope> PARSER;
    private static final FavoriteEnvelope DEFAULT_INSTANCE = new FavoriteEnvelope();
    private int bitField0_;
    private CollectionItem favorite_;

    private FavoriteEnvelope() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FavoriteEnvelope.class, DEFAULT_INSTANCE);
    }

    private void setFavorite(CollectionItem value) {
        value.getClass();
        this.favorite_ = value;
        this.bitField0_ |= 0x1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FavoriteEnvelope, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(FavoriteEnvelope.defaultInstance());
        }

        public final Builder setFavorite(CollectionItem value) {
            copyOnWrite();
            instance.setFavorite(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FavoriteEnvelope();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "favorite_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FavoriteEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (FavoriteEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static FavoriteEnvelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FavoriteEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
