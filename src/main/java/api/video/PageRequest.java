package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageRequest extends GeneratedMessageLite<PageRequest, PageRequest.PageRequestBuilder>  implements MessageLiteOrBuilder {
    public static final int LIMIT_FIELD_NUMBER = 2;
    public static final int CURSOR_FIELD_NUMBER = 3;
    private static final PageRequest DEFAULT_INSTANCE;
    private static volatile Parser<PageRequest> PARSER;
    private int limit_;
    private String cursor_ = "";

    private PageRequest() {
    }

    public static void setLimit(PageRequest pageRequest, int i) {
        pageRequest.limit_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageRequest();
            case NEW_BUILDER:
                return new PageRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"limit_", "cursor_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0004\u0003\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PageRequest.class) {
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

    public static PageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageRequest getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static PageRequestBuilder newBuilder() {
        return (PageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        PageRequest defaultInstance = new PageRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PageRequest.class, defaultInstance);
    }

    public final int getLimit() {
        return this.limit_;
    }

    public final String getCursor() {
        return this.cursor_;
    }

    public static final class PageRequestBuilder
            extends GeneratedMessageLite.Builder<PageRequest, PageRequestBuilder>
            implements MessageLiteOrBuilder {
        private PageRequestBuilder() {
            super(PageRequest.getDefaultInstance());
        }

        public final PageRequestBuilder setLimit(int i) {
            copyOnWrite();
            PageRequest.setLimit((PageRequest) instance, i);
            return this;
        }


        public PageRequestBuilder(int i) {
            this();
        }
    }
}
