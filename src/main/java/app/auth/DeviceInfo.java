package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_IP_FIELD_NUMBER = 2;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 1;
    private static final DeviceInfo DEFAULT_INSTANCE;
    public static final int METADATA_FIELD_NUMBER = 4;
    private static volatile Parser<DeviceInfo> PARSER = null;
    public static final int USER_AGENT_FIELD_NUMBER = 3;
    private String clientIp_ = "";
    private String deviceType_ = "";
    private MapFieldLite<String, String> metadata_ = MapFieldLite.emptyMapField();
    private String userAgent_ = "";

    public static final class MetadataEntryDefaults {
        public static final MapEntryLite<String, String> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private MetadataEntryDefaults() {
        }
    }

    static {
        DEFAULT_INSTANCE = new DeviceInfo();
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    private DeviceInfo() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new DeviceInfoBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u00042", new Object[]{"deviceType_", "clientIp_", "userAgent_", "metadata_", MetadataEntryDefaults.DEFAULT_ENTRY});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDeviceType() {
        return this.deviceType_;
    }

    public static final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder> implements MessageLiteOrBuilder {
        public DeviceInfoBuilder(int unused) {
            this();
        }

        private DeviceInfoBuilder() {
            super(DeviceInfo.getDefaultInstance());
        }

        // The device id is carried as an entry of the metadata map.
        public final DeviceInfoBuilder setDeviceId(String value) {
            value.getClass();
            copyOnWrite();
            DeviceInfo.getMutableMetadata((DeviceInfo) this.instance).put("device_id", value);
            return this;
        }

        public final DeviceInfoBuilder setDeviceTypeValue(String value) {
            copyOnWrite();
            DeviceInfo.setDeviceType((DeviceInfo) this.instance, value);
            return this;
        }
    }

    public static void setDeviceType(DeviceInfo deviceInfo, String str) {
        str.getClass();
        deviceInfo.deviceType_ = str;
    }

    public static MapFieldLite getMutableMetadata(DeviceInfo deviceInfo) {
        if (!deviceInfo.metadata_.isMutable()) {
            deviceInfo.metadata_ = deviceInfo.metadata_.mutableCopy();
        }
        return deviceInfo.metadata_;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
