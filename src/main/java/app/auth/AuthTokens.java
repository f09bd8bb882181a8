package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AuthTokens extends GeneratedMessageLite<AuthTokens, AuthTokens.AuthTokensBuilder> implements MessageLiteOrBuilder {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    private static final AuthTokens DEFAULT_INSTANCE;
    public static final int EXPIRES_IN_FIELD_NUMBER = 3;
    private static volatile Parser<AuthTokens> PARSER = null;
    public static final int REFRESH_EXPIRES_IN_FIELD_NUMBER = 4;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 2;
    public static final int TOKEN_TYPE_FIELD_NUMBER = 5;
    private String accessToken_ = "";
    private int expiresIn_;
    private int refreshExpiresIn_;
    private String refreshToken_ = "";
    private String tokenType_ = "";

    private void setAccessToken(String value) {
        value.getClass();
        this.accessToken_ = value;
    }

    private void setTokenType(String value) {
        value.getClass();
        this.tokenType_ = value;
    }

    private void setExpiresIn(int value) {
        this.expiresIn_ = value;
    }

    public static AuthTokensBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class AuthTokensBuilder extends GeneratedMessageLite.Builder<AuthTokens, AuthTokensBuilder> implements MessageLiteOrBuilder {
        public AuthTokensBuilder(int unused) {
            this();
        }

        private AuthTokensBuilder() {
            super(AuthTokens.getDefaultInstance());
        }

        public final AuthTokensBuilder setAccessToken(String value) {
            copyOnWrite();
            instance.setAccessToken(value);
            return this;
        }

        public final AuthTokensBuilder setTokenType(String value) {
            copyOnWrite();
            instance.setTokenType(value);
            return this;
        }

        public final AuthTokensBuilder setExpiresIn(int value) {
            copyOnWrite();
            instance.setExpiresIn(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new AuthTokens();
        GeneratedMessageLite.registerDefaultInstance(AuthTokens.class, DEFAULT_INSTANCE);
    }

    private AuthTokens() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthTokens();
            case NEW_BUILDER:
                return new AuthTokensBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004\u0004\u0004\u0005Ȉ", new Object[]{"accessToken_", "refreshToken_", "expiresIn_", "refreshExpiresIn_", "tokenType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AuthTokens> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthTokens.class) {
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

    public static AuthTokens getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthTokens getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAccessToken() {
        return this.accessToken_;
    }
}
