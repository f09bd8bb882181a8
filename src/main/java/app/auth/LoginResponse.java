package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LoginResponse extends GeneratedMessageLite<LoginResponse, LoginResponse.LoginResponseBuilder> implements MessageLiteOrBuilder {
    private static final LoginResponse DEFAULT_INSTANCE;
    private static volatile Parser<LoginResponse> PARSER = null;
    public static final int TOKENS_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private int bitField0_;
    private AuthTokens tokens_;
    private UserAccount user_;

    static {
        DEFAULT_INSTANCE = new LoginResponse();
        GeneratedMessageLite.registerDefaultInstance(LoginResponse.class, DEFAULT_INSTANCE);
    }

    private LoginResponse() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginResponse();
            case NEW_BUILDER:
                return new LoginResponseBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "user_", "tokens_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginResponse.class) {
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

    public static LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setUser(UserAccount value) {
        value.getClass();
        this.user_ = value;
        this.bitField0_ |= 0x1;
    }

    private void setTokens(AuthTokens value) {
        value.getClass();
        this.tokens_ = value;
        this.bitField0_ |= 0x2;
    }

    public static LoginResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class LoginResponseBuilder extends GeneratedMessageLite.Builder<LoginResponse, LoginResponseBuilder> implements MessageLiteOrBuilder {
        public LoginResponseBuilder(int unused) {
            this();
        }

        private LoginResponseBuilder() {
            super(LoginResponse.getDefaultInstance());
        }

        public final LoginResponseBuilder setUser(UserAccount value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public final LoginResponseBuilder setTokens(AuthTokens value) {
            copyOnWrite();
            instance.setTokens(value);
            return this;
        }
    }

    public static LoginResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final AuthTokens getTokens() {
        return this.tokens_ == null ? AuthTokens.getInstance() : this.tokens_;
    }

    public final UserAccount getUser() {
        return this.user_ == null ? UserAccount.getEmptyInstance() : this.user_;
    }
}
