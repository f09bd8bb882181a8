package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnterLeaveVodRequest extends GeneratedMessageLite<EnterLeaveVodRequest, EnterLeaveVodRequest.VodIdRequestBuilder>  implements MessageLiteOrBuilder {
    public static final int VOD_ID_FIELD_NUMBER = 1;
    private static final EnterLeaveVodRequest DEFAULT_INSTANCE;
    private static volatile Parser<EnterLeaveVodRequest> PARSER;
    private long vodId_;

    private EnterLeaveVodRequest() {
    }

    public static void setVodId(EnterLeaveVodRequest request, long j) {
        request.vodId_ = j;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterLeaveVodRequest();
            case NEW_BUILDER:
                return new VodIdRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"vodId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EnterLeaveVodRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Parser parser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                            parser = parser2;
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

    public static EnterLeaveVodRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnterLeaveVodRequest getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static VodIdRequestBuilder newBuilder() {
        return (VodIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        EnterLeaveVodRequest defaultInstance = new EnterLeaveVodRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EnterLeaveVodRequest.class, defaultInstance);
    }

    public final long getVodId() {
        return this.vodId_;
    }

    public static final class VodIdRequestBuilder
            extends GeneratedMessageLite.Builder<EnterLeaveVodRequest, VodIdRequestBuilder>
            implements MessageLiteOrBuilder {
        private VodIdRequestBuilder() {
            super(EnterLeaveVodRequest.getDefaultInstance());
        }

        public final VodIdRequestBuilder setVodId(long j) {
            copyOnWrite();
            EnterLeaveVodRequest.setVodId((EnterLeaveVodRequest) instance, j);
            return this;
        }


        public VodIdRequestBuilder(int i) {
            this();
        }
    }
}
