package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TokenRequest extends GeneratedMessageLite<TokenRequest, TokenRequest.TokenRequestBuilder> implements MessageLiteOrBuilder {
    private static final TokenRequest DEFAULT_INSTANCE;
    private static volatile Parser<TokenRequest> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_ = "";

    public final String getToken() {
        return this.token_;
    }

    public static final class TokenRequestBuilder extends GeneratedMessageLite.Builder<TokenRequest, TokenRequestBuilder> implements MessageLiteOrBuilder {

        public TokenRequestBuilder(int unused) {
            this();
        }

        public final TokenRequestBuilder setToken(String value) {
            copyOnWrite();
            TokenRequest.setToken((TokenRequest) this.instance, value);
            return this;
        }

        private TokenRequestBuilder() {
            super(TokenRequest.getDefaultInstance());
        }
    }

    static {
        DEFAULT_INSTANCE = new TokenRequest();
        GeneratedMessageLite.registerDefaultInstance(TokenRequest.class, DEFAULT_INSTANCE);
    }

    private TokenRequest() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenRequest();
            case NEW_BUILDER:
                return new TokenRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"token_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenRequest.class) {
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

    public static void setToken(TokenRequest tokenRequest, String str) {
        str.getClass();
        tokenRequest.token_ = str;
    }

    public static TokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenRequestBuilder newBuilder() {
        return (TokenRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
