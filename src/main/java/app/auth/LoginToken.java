package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class LoginToken extends GeneratedMessageLite<LoginToken, LoginToken.Builder> implements MessageLiteOrBuilder {
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 2;
    public static final int STATE_FIELD_NUMBER = 3;
    public static final int CREATED_AT_FIELD_NUMBER = 4;
    public static final int EXPIRES_AT_FIELD_NUMBER = 5;
    public static final int SCANNED_AT_FIELD_NUMBER = 6;
    public static final int APPROVED_AT_FIELD_NUMBER = 7;
    public static final int REJECTED_AT_FIELD_NUMBER = 8;
    public static final int CONSUMED_AT_FIELD_NUMBER = 9;
    public static final int SCANNED_BY_FIELD_NUMBER = 10;
    public static final int APPROVED_BY_FIELD_NUMBER = 11;
    public static final int REJECTED_BY_FIELD_NUMBER = 12;
    public static final int REJECTED_REASON_FIELD_NUMBER = 13;
    public static final int METADATA_FIELD_NUMBER = 14;
    public static final int CLIENT_IP_FIELD_NUMBER = 15;
    public static final int USER_AGENT_FIELD_NUMBER = 16;
    private static final LoginToken DEFAULT_INSTANCE = new LoginToken();
    private static volatile Parser<LoginToken> PARSER;
    private MapFieldLite<String, String> metadata_;
    private int bitField0_;
    private String token_;
    private String deviceType_;
    private int state_;
    private Timestamp createdAt_;
    private Timestamp expiresAt_;
    private Timestamp scannedAt_;
    private Timestamp approvedAt_;
    private Timestamp rejectedAt_;
    private Timestamp consumedAt_;
    private long scannedBy_;
    private long approvedBy_;
    private long rejectedBy_;
    private String rejectedReason_;
    private String clientIp_;
    private String userAgent_;

    private LoginToken() {
        metadata_ = MapFieldLite.emptyMapField();
        token_ = "";
        deviceType_ = "";
        rejectedReason_ = "";
        clientIp_ = "";
        userAgent_ = "";
    }

    public static LoginToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setToken(String value) {
        value.getClass();
        this.token_ = value;
    }

    private void setDeviceType(String value) {
        value.getClass();
        this.deviceType_ = value;
    }

    private void setState(LoginSessionState value) {
        this.state_ = value.getNumber();
    }

    private void setCreatedAt(Timestamp value) {
        value.getClass();
        this.createdAt_ = value;
        this.bitField0_ |= 0x1;
    }

    private void setExpiresAt(Timestamp value) {
        value.getClass();
        this.expiresAt_ = value;
        this.bitField0_ |= 0x2;
    }

    private void putAllMetadata(java.util.Map<String, String> values) {
        if (!this.metadata_.isMutable()) {
            this.metadata_ = this.metadata_.mutableCopy();
        }
        this.metadata_.putAll(values);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoginToken, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(LoginToken.getDefaultInstance());
        }

        public final Builder setToken(String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        public final Builder setDeviceType(String value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }

        public final Builder setState(LoginSessionState value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        public final Builder setCreatedAt(Timestamp value) {
            copyOnWrite();
            instance.setCreatedAt(value);
            return this;
        }

        public final Builder setExpiresAt(Timestamp value) {
            copyOnWrite();
            instance.setExpiresAt(value);
            return this;
        }

        public final Builder putAllMetadata(java.util.Map<String, String> values) {
            copyOnWrite();
            instance.putAllMetadata(values);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginToken();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "token_",
                        "deviceType_",
                        "state_",
                        "createdAt_",
                        "expiresAt_",
                        "scannedAt_",
                        "approvedAt_",
                        "rejectedAt_",
                        "consumedAt_",
                        "scannedBy_",
                        "approvedBy_",
                        "rejectedBy_",
                        "rejectedReason_",
                        "metadata_",
                        MetadataEntry.defaultEntry,
                        "clientIp_",
                        "userAgent_",
                };
                String info =
                        "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\f\u0004\u1009\u0000" +
                                "\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0003\b\u1009\u0004\t\u1009\u0005\n\u0003\u000b\u0003\f\u0003" +
                                "\r\u0208\u000e2\u000f\u0208\u0010\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<LoginToken> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginToken.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LoginToken>(DEFAULT_INSTANCE);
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

    public static LoginToken getEmptyInstance() {
        // DEFAULT_INSTANCE is never null.
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LoginToken.class, DEFAULT_INSTANCE);
    }

    public final String getToken() {
        return token_;
    }

    public final LoginSessionState getState() {
        LoginSessionState result = LoginSessionState.forNumber(state_);
        return result == null ? LoginSessionState.UNRECOGNIZED : result;
    }

    public final Timestamp getExpiresAt() {
        if (expiresAt_ == null) {
            return Timestamp.getDefaultInstance();
        } else {
            return expiresAt_;
        }
    }

    public final Map<String, String> getMetadata() {
        return Collections.unmodifiableMap(
                metadata_);
    }

    public static final class MetadataEntry {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite.<String, String>newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");

        private MetadataEntry() {
        }
    }
}
