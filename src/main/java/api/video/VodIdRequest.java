package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VodIdRequest extends GeneratedMessageLite<VodIdRequest, VodIdRequest.VodIdRequestBuilder> implements MessageLiteOrBuilder {
    private static final VodIdRequest DEFAULT_INSTANCE;
    private static volatile Parser<VodIdRequest> PARSER = null;
    public static final int VOD_ID_FIELD_NUMBER = 1;
    private long vodId_;

    public final long getVodId() {
        return this.vodId_;
    }

    public static final class VodIdRequestBuilder extends GeneratedMessageLite.Builder<VodIdRequest, VodIdRequestBuilder> implements MessageLiteOrBuilder {
        public VodIdRequestBuilder(int i) {
            this();
        }

        private VodIdRequestBuilder() {
            super(VodIdRequest.getRequestInstance());
        }

        public final VodIdRequestBuilder setVodId(long vodId) {
            copyOnWrite();
            VodIdRequest.setVodId((VodIdRequest) this.instance, vodId);
            return this;
        }
    }

    public static void setVodId(VodIdRequest vodIdRequest, long vodId) {
        vodIdRequest.vodId_ = vodId;
    }

    private VodIdRequest() {
    }

    public static VodIdRequest getRequestInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VodIdRequestBuilder newBuilder() {
        return (VodIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VodIdRequest();
            case NEW_BUILDER:
                return new VodIdRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new Object[]{"vodId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VodIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VodIdRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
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
        VodIdRequest vodIdRequest = new VodIdRequest();
        DEFAULT_INSTANCE = vodIdRequest;
        GeneratedMessageLite.registerDefaultInstance(VodIdRequest.class, vodIdRequest);
    }

    public static VodIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
