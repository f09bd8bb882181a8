package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientInfo extends
        com.google.protobuf.GeneratedMessageLite<ClientInfo,
                ClientInfo.Builder> implements
        MessageLiteOrBuilder {

    private ClientInfo() {
    }

    // Numeric value of the client's Platform.
    private int platform_;

    private String appVersion_ = "";

    private String locale_ = "";

    private String lastEtag_ = "";

    public static final int PLATFORM_FIELD_NUMBER = 1;

    public static final int APP_VERSION_FIELD_NUMBER = 2;

    public static final int LOCALE_FIELD_NUMBER = 3;

    public static final int LAST_ETAG_FIELD_NUMBER = 4;

    public static ClientInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final ClientInfo DEFAULT_INSTANCE;

    static {
        ClientInfo defaultInstance = new ClientInfo();
        GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientInfo();
            }
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "platform_",
                        "appVersion_",
                        "locale_",
                        "lastEtag_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ClientInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ClientInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<ClientInfo> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ClientInfo, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setPlatform(Platform value) {
            copyOnWrite();
            ClientInfo.setPlatform(instance, value);
            return this;
        }
    }

    public static void setPlatform(ClientInfo $this, Platform value) {
        $this.platform_ = value.getNumber();
    }
}
