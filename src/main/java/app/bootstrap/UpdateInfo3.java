package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UpdateInfo3 extends GeneratedMessageLite<UpdateInfo3, UpdateInfo3.UpdateInfoBuilder> implements MessageLiteOrBuilder {
    private static final UpdateInfo3 DEFAULT_INSTANCE;
    public static final int DOWNLOAD_URL_FIELD_NUMBER = 3;
    public static final int LATEST_VERSION_FIELD_NUMBER = 1;
    private static volatile Parser<UpdateInfo3> PARSER = null;
    public static final int RELEASE_NOTES_FIELD_NUMBER = 4;
    public static final int UPDATE_TYPE_FIELD_NUMBER = 2;
    private String downloadUrl_;
    private String latestVersion_;
    private String releaseNotes_;
    private int updateType_;

    private UpdateInfo3() {
        this.latestVersion_ = "";
        this.downloadUrl_ = "";
        this.releaseNotes_ = "";
    }

    public static UpdateInfo3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class UpdateInfoBuilder extends GeneratedMessageLite.Builder<UpdateInfo3, UpdateInfoBuilder> implements MessageLiteOrBuilder {
        public UpdateInfoBuilder(int i) {
            this();
        }

        private UpdateInfoBuilder() {
            super(UpdateInfo3.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateInfo3();
            case NEW_BUILDER:
                return new UpdateInfoBuilder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\f\u0003\u0208\u0004\u0208", new Object[]{"latestVersion_", "updateType_", "downloadUrl_", "releaseNotes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateInfo3> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateInfo3.class) {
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
        UpdateInfo3 defaultInstance = new UpdateInfo3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateInfo3.class, defaultInstance);
    }
}
