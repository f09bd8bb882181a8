package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LogoutRequest extends GeneratedMessageLite<LogoutRequest, LogoutRequest.LogoutRequestBuilder> implements MessageLiteOrBuilder {
    private static final LogoutRequest DEFAULT_INSTANCE;
    private static volatile Parser<LogoutRequest> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_ = "";

    public final String getToken() {
        return this.token_;
    }

    public static final class LogoutRequestBuilder extends GeneratedMessageLite.Builder<LogoutRequest, LogoutRequestBuilder> implements MessageLiteOrBuilder {
        public LogoutRequestBuilder(int unused) {
            this();
        }

        public final LogoutRequestBuilder setToken(String value) {
            copyOnWrite();
            LogoutRequest.setToken((LogoutRequest) this.instance, value);
            return this;
        }

        private LogoutRequestBuilder() {
            super(LogoutRequest.getDefaultInstance());
        }
    }

    static {
        DEFAULT_INSTANCE = new LogoutRequest();
        GeneratedMessageLite.registerDefaultInstance(LogoutRequest.class, DEFAULT_INSTANCE);
    }

    private LogoutRequest() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogoutRequest();
            case NEW_BUILDER:
                return new LogoutRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"token_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LogoutRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LogoutRequest.class) {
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

    public static LogoutRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogoutRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogoutRequestBuilder newBuilder() {
        return (LogoutRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setToken(LogoutRequest logoutRequest, String str) {
        str.getClass();
        logoutRequest.token_ = str;
    }
}
