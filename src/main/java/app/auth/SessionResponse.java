package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionResponse extends GeneratedMessageLite<SessionResponse, SessionResponse.SessionResponseBuilder> implements MessageLiteOrBuilder {
    private static final SessionResponse DEFAULT_INSTANCE;
    private static volatile Parser<SessionResponse> PARSER = null;
    public static final int SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private LoginToken session_;

    static {
        DEFAULT_INSTANCE = new SessionResponse();
        GeneratedMessageLite.registerDefaultInstance(SessionResponse.class, DEFAULT_INSTANCE);
    }

    private SessionResponse() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionResponse();
            case NEW_BUILDER:
                return new SessionResponseBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "session_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SessionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SessionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setSession(LoginToken value) {
        value.getClass();
        this.session_ = value;
        this.bitField0_ |= 0x1;
    }

    public static SessionResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class SessionResponseBuilder extends GeneratedMessageLite.Builder<SessionResponse, SessionResponseBuilder> implements MessageLiteOrBuilder {
        public SessionResponseBuilder(int unused) {
            this();
        }

        private SessionResponseBuilder() {
            super(SessionResponse.getDefaultInstance());
        }

        public final SessionResponseBuilder setSession(LoginToken value) {
            copyOnWrite();
            instance.setSession(value);
            return this;
        }
    }

    public static SessionResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final LoginToken getSession() {
        return this.session_ == null ? LoginToken.getEmptyInstance() : this.session_;
    }
}
