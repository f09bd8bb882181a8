package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VodIdRequest2 extends GeneratedMessageLite<VodIdRequest2, VodIdRequest2.VodIdRequestBuilder>  implements MessageLiteOrBuilder {
    public static final int VOD_ID_FIELD_NUMBER = 1;
    private static final VodIdRequest2 DEFAULT_INSTANCE;
    private static volatile Parser<VodIdRequest2> PARSER;
    private long vodId_;

    private VodIdRequest2() {
    }

    public static void setVodId(VodIdRequest2 vodIdRequest2, long j) {
        vodIdRequest2.vodId_ = j;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VodIdRequest2();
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
                    synchronized (VodIdRequest2.class) {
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

    public static VodIdRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VodIdRequest2 getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static VodIdRequestBuilder newBuilder() {
        return (VodIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        VodIdRequest2 defaultInstance = new VodIdRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VodIdRequest2.class, defaultInstance);
    }

    public final long getVodId() {
        return this.vodId_;
    }

    public static final class VodIdRequestBuilder
            extends GeneratedMessageLite.Builder<VodIdRequest2, VodIdRequestBuilder>
            implements MessageLiteOrBuilder {
        private VodIdRequestBuilder() {
            super(VodIdRequest2.getDefaultInstance());
        }

        public final VodIdRequestBuilder setVodId(long j) {
            copyOnWrite();
            VodIdRequest2.setVodId((VodIdRequest2) instance, j);
            return this;
        }


        public VodIdRequestBuilder(int i) {
            this();
        }
    }
}
