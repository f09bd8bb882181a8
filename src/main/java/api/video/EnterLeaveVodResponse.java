package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnterLeaveVodResponse extends GeneratedMessageLite<EnterLeaveVodResponse, EnterLeaveVodResponse.ViewerCountResponseBuilder>  implements MessageLiteOrBuilder {
    public static final int VIEWER_COUNT_FIELD_NUMBER = 1;
    private static final EnterLeaveVodResponse DEFAULT_INSTANCE;
    private static volatile Parser<EnterLeaveVodResponse> PARSER;
    private long viewerCount_;

    private EnterLeaveVodResponse() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterLeaveVodResponse();
            case NEW_BUILDER:
                return new ViewerCountResponseBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"viewerCount_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EnterLeaveVodResponse.class) {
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

    public static EnterLeaveVodResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnterLeaveVodResponse getPrototype() {
        return DEFAULT_INSTANCE;
    }

    static {
        EnterLeaveVodResponse defaultInstance = new EnterLeaveVodResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EnterLeaveVodResponse.class, defaultInstance);
    }

    private void setViewerCount(long value) {
        this.viewerCount_ = value;
    }

    public static ViewerCountResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class ViewerCountResponseBuilder
            extends GeneratedMessageLite.Builder<EnterLeaveVodResponse, ViewerCountResponseBuilder>
            implements MessageLiteOrBuilder {
        private ViewerCountResponseBuilder() {
            super(EnterLeaveVodResponse.getDefaultInstance());
        }


        public ViewerCountResponseBuilder(int i) {
            this();
        }

        public final ViewerCountResponseBuilder setViewerCount(long value) {
            copyOnWrite();
            instance.setViewerCount(value);
            return this;
        }
    }
}
