package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ViewerCountResponse2 extends GeneratedMessageLite<ViewerCountResponse2, ViewerCountResponse2.ViewerCountResponseBuilder>  implements MessageLiteOrBuilder {
    public static final int VIEWER_COUNT_FIELD_NUMBER = 1;
    private static final ViewerCountResponse2 DEFAULT_INSTANCE;
    private static volatile Parser<ViewerCountResponse2> PARSER;
    private long viewerCount_;

    private ViewerCountResponse2() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ViewerCountResponse2();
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
                    synchronized (ViewerCountResponse2.class) {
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

    public static ViewerCountResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ViewerCountResponse2 getPrototype() {
        return DEFAULT_INSTANCE;
    }

    static {
        ViewerCountResponse2 defaultInstance = new ViewerCountResponse2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ViewerCountResponse2.class, defaultInstance);
    }

    private void setViewerCount(long value) {
        this.viewerCount_ = value;
    }

    public static ViewerCountResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class ViewerCountResponseBuilder
            extends GeneratedMessageLite.Builder<ViewerCountResponse2, ViewerCountResponseBuilder>
            implements MessageLiteOrBuilder {
        private ViewerCountResponseBuilder() {
            super(ViewerCountResponse2.getDefaultInstance());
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
