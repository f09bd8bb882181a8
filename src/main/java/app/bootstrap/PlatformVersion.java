package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlatformVersion extends GeneratedMessageLite<PlatformVersion, PlatformVersion.PlatformVersionBuilder> implements MessageLiteOrBuilder
{
    private PlatformVersion() {
        currentVersion_ = "";
    }
    public static final int PLATFORM_FIELD_NUMBER= 1;
    private int platform_;
    public static void setPlatform(
            PlatformVersion platformVersion,
            Platform value) {
        // getClass() acts as a null check
        platformVersion.getClass();
        platformVersion.platform_ = value.getNumber();
    }
    public static final int CURRENT_VERSION_FIELD_NUMBER= 2;
    private String currentVersion_;
    public static void setCurrentVersion(PlatformVersion version, String value) {
        // getClass() acts as a null check
        version.getClass();
        value.getClass();
        version.currentVersion_ = value;
    }
    public static PlatformVersionBuilder newBuilder() {
        return (PlatformVersionBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PlatformVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static PlatformVersion getDefaultValue() {
        return DEFAULT_INSTANCE;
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
                        "platform_",
                        "currentVersion_",
                };
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PlatformVersion();
            }
            case NEW_BUILDER: {
                return new PlatformVersionBuilder(0);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PlatformVersion> parser = PARSER;
                if (parser == null) {
                    synchronized (PlatformVersion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final PlatformVersion DEFAULT_INSTANCE;
    static {

        DEFAULT_INSTANCE = new PlatformVersion();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PlatformVersion.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<PlatformVersion> PARSER;

    public final String getCurrentVersion() {
        return this.currentVersion_;
    }

    public static final class PlatformVersionBuilder extends GeneratedMessageLite.Builder<PlatformVersion, PlatformVersionBuilder>
            implements
            MessageLiteOrBuilder {
        public PlatformVersionBuilder(int i) {
            this();
        }

        private PlatformVersionBuilder() {
            super(PlatformVersion.getDefaultInstance());
        }

        public final PlatformVersionBuilder setCurrentVersion(String version) {
            copyOnWrite();
            PlatformVersion.setCurrentVersion((PlatformVersion) instance, version);
            return this;
        }

        public final PlatformVersionBuilder setPlatform(Platform value) {
            copyOnWrite();
            PlatformVersion.setPlatform((PlatformVersion) instance, value);
            return this;
        }
    }

}
