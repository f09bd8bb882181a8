package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserResponse extends GeneratedMessageLite<UserResponse, UserResponse.Builder> implements MessageLiteOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;
    private static final UserResponse DEFAULT_INSTANCE = new UserResponse();
    private static volatile Parser<UserResponse> PARSER;
    private int bitField0_;
    private UserAccount user_;

    private UserResponse() {
    }

    public static UserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setUser(UserAccount value) {
        value.getClass();
        this.user_ = value;
        this.bitField0_ |= 0x1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(UserResponse.getDefaultInstance());
        }

        public final Builder setUser(UserAccount value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserResponse();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "user_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<UserResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserResponse>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    public static UserResponse getEmptyInstance() {
        // DEFAULT_INSTANCE is never null.
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserResponse.class, DEFAULT_INSTANCE);
    }

    public final UserAccount getUser() {
        if (user_ == null) {
            return UserAccount.getEmptyInstance();
        } else {
            return user_;
        }
    }
}
