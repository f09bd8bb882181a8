package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionRequest extends GeneratedMessageLite<SessionRequest, SessionRequest.SessionRequestBuilder> implements MessageLiteOrBuilder {
    private static final SessionRequest DEFAULT_INSTANCE;
    private static volatile Parser<SessionRequest> PARSER = null;
    public static final int SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private LoginToken session_;

    private void setSession(LoginToken value) {
        value.getClass();
        this.session_ = value;
        this.bitField0_ |= 0x1;
    }

    public static SessionRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class SessionRequestBuilder extends GeneratedMessageLite.Builder<SessionRequest, SessionRequestBuilder> implements MessageLiteOrBuilder {
        public SessionRequestBuilder(int unused) {
            this();
        }

        private SessionRequestBuilder() {
            super(SessionRequest.getDefaultInstance());
        }

        public final SessionRequestBuilder setSession(LoginToken value) {
            copyOnWrite();
            instance.setSession(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new SessionRequest();
        GeneratedMessageLite.registerDefaultInstance(SessionRequest.class, DEFAULT_INSTANCE);
    }

    private SessionRequest() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionRequest();
            case NEW_BUILDER:
                return new SessionRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "session_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SessionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionRequest.class) {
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

    public static SessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final LoginToken getSession() {
        return this.session_ == null ? LoginToken.getEmptyInstance() : this.session_;
    }
}
