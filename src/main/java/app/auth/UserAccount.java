package app.auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class UserAccount extends GeneratedMessageLite<UserAccount, UserAccount.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int USERNAME_FIELD_NUMBER = 2;
    public static final int NICKNAME_FIELD_NUMBER = 3;
    public static final int EMAIL_FIELD_NUMBER = 4;
    public static final int PHONE_FIELD_NUMBER = 5;
    public static final int PORTRAIT_FIELD_NUMBER = 6;
    public static final int PORTRAIT_THUMB_FIELD_NUMBER = 7;
    public static final int QQ_FIELD_NUMBER = 8;
    public static final int QUIZ_VERIFIED_FIELD_NUMBER = 9;
    public static final int STATUS_FIELD_NUMBER = 20;
    public static final int POINTS_FIELD_NUMBER = 21;
    public static final int LOGIN_COUNT_FIELD_NUMBER = 22;
    public static final int REGISTERED_AT_FIELD_NUMBER = 40;
    public static final int REGISTER_IP_FIELD_NUMBER = 41;
    public static final int LOGIN_AT_FIELD_NUMBER = 42;
    public static final int LOGIN_IP_FIELD_NUMBER = 43;
    public static final int LAST_LOGIN_AT_FIELD_NUMBER = 44;
    public static final int LAST_LOGIN_IP_FIELD_NUMBER = 45;
    public static final int EXPIRES_AT_FIELD_NUMBER = 46;
    public static final int IDENTITIES_FIELD_NUMBER = 60;
    private static final UserAccount DEFAULT_INSTANCE = new UserAccount();
    private static volatile Parser<UserAccount> PARSER;
    private int bitField0_;
    private long id_;
    private String username_;
    private String nickname_;
    private String email_;
    private String phone_;
    private String portrait_;
    private String portraitThumb_;
    private String qq_;
    private boolean quizVerified_;
    private int status_;
    private int points_;
    private int loginCount_;
    private Timestamp registeredAt_;
    private String registerIp_;
    private Timestamp loginAt_;
    private String loginIp_;
    private Timestamp lastLoginAt_;
    private String lastLoginIp_;
    private Timestamp expiresAt_;
    private Internal.ProtobufList<Identity> identities_;

    private UserAccount() {
        username_ = "";
        nickname_ = "";
        email_ = "";
        phone_ = "";
        portrait_ = "";
        portraitThumb_ = "";
        qq_ = "";
        registerIp_ = "";
        loginIp_ = "";
        lastLoginIp_ = "";
        identities_ = emptyProtobufList();
    }

    public static UserAccount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setUsername(String value) {
        value.getClass();
        this.username_ = value;
    }

    private void setNickname(String value) {
        value.getClass();
        this.nickname_ = value;
    }

    private void setEmail(String value) {
        value.getClass();
        this.email_ = value;
    }

    private void setPhone(String value) {
        value.getClass();
        this.phone_ = value;
    }

    private void setPortrait(String value) {
        value.getClass();
        this.portrait_ = value;
    }

    private void setQq(String value) {
        value.getClass();
        this.qq_ = value;
    }

    private void setPoints(int value) {
        this.points_ = value;
    }

    private void addAllIdentities(Iterable<? extends Identity> values) {
        if (!this.identities_.isModifiable()) {
            this.identities_ = GeneratedMessageLite.mutableCopy(this.identities_);
        }
        AbstractMessageLite.addAll(values, this.identities_);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserAccount, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(UserAccount.getDefaultInstance());
        }

        public final Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final Builder setUsername(String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        public final Builder setNickname(String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        public final Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public final Builder setPhone(String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        public final Builder setPortrait(String value) {
            copyOnWrite();
            instance.setPortrait(value);
            return this;
        }

        public final Builder setQq(String value) {
            copyOnWrite();
            instance.setQq(value);
            return this;
        }

        public final Builder setPoints(int value) {
            copyOnWrite();
            instance.setPoints(value);
            return this;
        }

        public final Builder addAllIdentities(Iterable<? extends Identity> values) {
            copyOnWrite();
            instance.addAllIdentities(values);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserAccount();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "id_",
                        "username_",
                        "nickname_",
                        "email_",
                        "phone_",
                        "portrait_",
                        "portraitThumb_",
                        "qq_",
                        "quizVerified_",
                        "status_",
                        "points_",
                        "loginCount_",
                        "registeredAt_",
                        "registerIp_",
                        "loginAt_",
                        "loginIp_",
                        "lastLoginAt_",
                        "lastLoginIp_",
                        "expiresAt_",
                        "identities_",
                        Identity.class,
                };
                String info =
                        "\u0000\u0014\u0000\u0001\u0001<\u0014\u0000\u0001\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004" +
                                "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0007\u0014\u000b\u0015\u000b\u0016\u000b" +
                                "(\u1009\u0000)\u0208*\u1009\u0001+\u0208,\u1009\u0002-\u0208.\u1009\u0003<\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<UserAccount> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAccount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserAccount>(DEFAULT_INSTANCE);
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

    public static UserAccount getEmptyInstance() {
        // DEFAULT_INSTANCE is never null.
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserAccount.class, DEFAULT_INSTANCE);
    }

    public final long getId() {
        return id_;
    }

    public final String getUsername() {
        return username_;
    }

    public final String getNickname() {
        return nickname_;
    }

    public final String getEmail() {
        return email_;
    }

    public final String getPhone() {
        return phone_;
    }

    public final String getPortrait() {
        return portrait_;
    }

    public final String getQq() {
        return qq_;
    }

    public final int getPoints() {
        return points_;
    }

    public final com.google.protobuf.Internal.ProtobufList<Identity> getIdentitiesList() {
        return identities_;
    }
}
