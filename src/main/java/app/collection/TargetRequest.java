package app.collection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetRequest extends GeneratedMessageLite<TargetRequest, TargetRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TargetRequest> PARSER;
    public static final int TARGET_FIELD_NUMBER = 1;
    private static final TargetRequest DEFAULT_INSTANCE = new TargetRequest();
    private int bitField0_;
    private DeleteAnimeItem target_;

    private TargetRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetRequest.class, DEFAULT_INSTANCE);
    }

    public static void setTarget(TargetRequest message, DeleteAnimeItem value) {
        value.getClass();
        message.target_ = value;
        message.bitField0_ |= 1;
    }

    public final DeleteAnimeItem getTarget() {
        DeleteAnimeItem value = this.target_;
        return value == null ? DeleteAnimeItem.getDefaultInstance() : value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TargetRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(TargetRequest.defaultInstance());
        }
        public final Builder setTarget(DeleteAnimeItem value) {
            copyOnWrite();
            TargetRequest.setTarget((TargetRequest) this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "target_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TargetRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetRequest.class) {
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

    public static TargetRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TargetRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
