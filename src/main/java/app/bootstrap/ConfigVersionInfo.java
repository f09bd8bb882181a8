package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigVersionInfo extends GeneratedMessageLite<ConfigVersionInfo, ConfigVersionInfo.UpdateInfoBuilder> implements MessageLiteOrBuilder {
    private static final ConfigVersionInfo DEFAULT_INSTANCE;
    public static final int DOWNLOAD_URL_FIELD_NUMBER = 3;
    public static final int LATEST_VERSION_FIELD_NUMBER = 1;
    private static volatile Parser<ConfigVersionInfo> PARSER = null;
    public static final int RELEASE_NOTES_FIELD_NUMBER = 4;
    public static final int UPDATE_TYPE_FIELD_NUMBER = 2;
    private String downloadUrl_;
    private String latestVersion_;
    private String releaseNotes_;
    private int updateType_;

    private ConfigVersionInfo() {
        this.latestVersion_ = "";
        this.downloadUrl_ = "";
        this.releaseNotes_ = "";
    }

    public static ConfigVersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class UpdateInfoBuilder extends GeneratedMessageLite.Builder<ConfigVersionInfo, UpdateInfoBuilder> implements MessageLiteOrBuilder {
        public UpdateInfoBuilder(int i) {
            this();
        }

        private UpdateInfoBuilder() {
            super(ConfigVersionInfo.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigVersionInfo();
            case NEW_BUILDER:
                return new UpdateInfoBuilder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\f\u0003\u0208\u0004\u0208", new Object[]{"latestVersion_", "updateType_", "downloadUrl_", "releaseNotes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfigVersionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigVersionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ConfigVersionInfo defaultInstance = new ConfigVersionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigVersionInfo.class, defaultInstance);
    }
}
