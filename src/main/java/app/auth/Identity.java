package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class Identity extends GeneratedMessageLite<Identity, Identity.Builder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int PRIMARY_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int EFFECTIVE_AT_FIELD_NUMBER = 6;
    public static final int EXPIRES_AT_FIELD_NUMBER = 7;
    public static final int SOURCE_FIELD_NUMBER = 8;
    public static final int LEVEL_FIELD_NUMBER = 9;
    private static final Identity DEFAULT_INSTANCE = new Identity();
    private static volatile Parser<Identity> PARSER;
    private int bitField0_;
    private String code_;
    private String name_;
    private String description_;
    private boolean primary_;
    private String status_;
    private Timestamp effectiveAt_;
    private Timestamp expiresAt_;
    private String source_;
    private int level_;

    private Identity() {
        code_ = "";
        name_ = "";
        description_ = "";
        status_ = "";
        source_ = "";
    }

    public static Identity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setCode(String value) {
        value.getClass();
        this.code_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setLevel(int value) {
        this.level_ = value;
    }

    private void setStatus(String value) {
        value.getClass();
        this.status_ = value;
    }

    private void setPrimary(boolean value) {
        this.primary_ = value;
    }

    private void setEffectiveAt(Timestamp value) {
        value.getClass();
        this.effectiveAt_ = value;
        this.bitField0_ |= 0x1;
    }

    private void setExpiresAt(Timestamp value) {
        value.getClass();
        this.expiresAt_ = value;
        this.bitField0_ |= 0x2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Identity, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(Identity.getDefaultInstance());
        }

        public final Builder setCode(String value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public final Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final Builder setLevel(int value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }

        public final Builder setStatus(String value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public final Builder setPrimary(boolean value) {
            copyOnWrite();
            instance.setPrimary(value);
            return this;
        }

        public final Builder setEffectiveAt(Timestamp value) {
            copyOnWrite();
            instance.setEffectiveAt(value);
            return this;
        }

        public final Builder setExpiresAt(Timestamp value) {
            copyOnWrite();
            instance.setExpiresAt(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Identity();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "code_",
                        "name_",
                        "description_",
                        "primary_",
                        "status_",
                        "effectiveAt_",
                        "expiresAt_",
                        "source_",
                        "level_",
                };
                String info =
                        "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208\u0006\u1009\u0000" +
                                "\u0007\u1009\u0001\b\u0208\t\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<Identity> parser = PARSER;
                if (parser == null) {
                    synchronized (Identity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Identity>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Identity.class, DEFAULT_INSTANCE);
    }

    public final String getCode() {
        return code_;
    }

    public final String getName() {
        return name_;
    }

    public final boolean isPrimary() {
        return primary_;
    }

    public final String getStatus() {
        return status_;
    }

    public final Timestamp getEffectiveAt() {
        if (effectiveAt_ == null) {
            return Timestamp.getDefaultInstance();
        } else {
            return effectiveAt_;
        }
    }

    public final Timestamp getExpiresAt() {
        if (expiresAt_ == null) {
            return Timestamp.getDefaultInstance();
        } else {
            return expiresAt_;
        }
    }

    public final int getLevel() {
        return level_;
    }
}
