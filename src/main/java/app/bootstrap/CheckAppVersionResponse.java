package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

public final class CheckAppVersionResponse extends
        GeneratedMessageLite<CheckAppVersionResponse, CheckAppVersionResponse.UpdateInfoBuilder> implements MessageLiteOrBuilder {
    private CheckAppVersionResponse() {
        updateType_ = 0;
        latestVersion_ = "";
        downloadUrl_ = "";
        releaseNotes_ = "";
    }
    public static final int UPDATE_TYPE_FIELD_NUMBER = 1;
    private int updateType_;

    public final UpdateType getUpdateType() {
        UpdateType result;
        switch (updateType_) {
            case 0:
                result = UpdateType.UPDATE_TYPE_UNSPECIFIED;
                break;
            case 1:
                result = UpdateType.UPDATE_TYPE_NONE;
                break;
            case 2:
                result = UpdateType.UPDATE_TYPE_OPTIONAL;
                break;
            case 3:
                result = UpdateType.UPDATE_TYPE_FORCE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? UpdateType.UNRECOGNIZED : result;
    }

    public static final int LATEST_VERSION_FIELD_NUMBER = 2;
    private String latestVersion_;

    public final String getLatestVersion() {
        return latestVersion_;
    }

    public static final int DOWNLOAD_URL_FIELD_NUMBER = 3;
    private String downloadUrl_;

    public final String getDownloadUrl() {
        return downloadUrl_;
    }

    public static final int RELEASE_NOTES_FIELD_NUMBER = 4;
    private String releaseNotes_;

    public final String getReleaseNotes() {
        return releaseNotes_;
    }

    public static final int EXTRAS_FIELD_NUMBER = 10;
    private Struct extras_;

    public static CheckAppVersionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CheckAppVersionResponse getDefault() {
        return DEFAULT_INSTANCE;
    }

    private void setUpdateType(UpdateType value) {
        this.updateType_ = value.getNumber();
    }

    private void setLatestVersion(String value) {
        value.getClass();
        this.latestVersion_ = value;
    }

    private void setDownloadUrl(String value) {
        value.getClass();
        this.downloadUrl_ = value;
    }

    private void setReleaseNotes(String value) {
        value.getClass();
        this.releaseNotes_ = value;
    }

    public static UpdateInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class UpdateInfoBuilder extends GeneratedMessageLite.Builder<CheckAppVersionResponse, UpdateInfoBuilder>
            implements MessageLiteOrBuilder {

        public UpdateInfoBuilder(int i) {
            this();
        }

        private UpdateInfoBuilder() {
            super(CheckAppVersionResponse.getDefaultInstance());
        }

        public final UpdateInfoBuilder setUpdateType(UpdateType value) {
            copyOnWrite();
            instance.setUpdateType(value);
            return this;
        }

        public final UpdateInfoBuilder setLatestVersion(String value) {
            copyOnWrite();
            instance.setLatestVersion(value);
            return this;
        }

        public final UpdateInfoBuilder setDownloadUrl(String value) {
            copyOnWrite();
            instance.setDownloadUrl(value);
            return this;
        }

        public final UpdateInfoBuilder setReleaseNotes(String value) {
            copyOnWrite();
            instance.setReleaseNotes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "updateType_",
                        "latestVersion_",
                        "downloadUrl_",
                        "releaseNotes_",
                        "extras_",
                };
                String info =
                        "\0\u0005\0\u0001\u0001\n\u0005\0\0\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\n\u1009\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new CheckAppVersionResponse();
            }
            case NEW_BUILDER: {
                return new UpdateInfoBuilder(0);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CheckAppVersionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckAppVersionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private final static CheckAppVersionResponse DEFAULT_INSTANCE;
    static {
        CheckAppVersionResponse defaultInstance = new CheckAppVersionResponse();

        DEFAULT_INSTANCE = defaultInstance;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CheckAppVersionResponse.class, DEFAULT_INSTANCE);
    }
    private static volatile Parser<CheckAppVersionResponse> PARSER;
    private int bitField0_;
}
