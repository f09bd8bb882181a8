package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TopicPage extends GeneratedMessageLite<TopicPage, TopicPage.TopicPageBuilder>  implements MessageLiteOrBuilder {
    public static final int TOPICS_FIELD_NUMBER = 1;
    public static final int NEXT_CURSOR_FIELD_NUMBER = 2;
    public static final int HAS_MORE_FIELD_NUMBER = 3;
    private static final TopicPage DEFAULT_INSTANCE;
    private static volatile Parser<TopicPage> PARSER;
    private Internal.ProtobufList<ItemSummary> topics_ = emptyProtobufList();
    private String nextCursor_ = "";
    private boolean hasMore_;

    private TopicPage() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TopicPage();
            case NEW_BUILDER:
                return new TopicPageBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"topics_", ItemSummary.class, "nextCursor_", "hasMore_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TopicPage.class) {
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

    public static TopicPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TopicPage getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<ItemSummary> getTopicsList() {
        return this.topics_;
    }

    static {
        TopicPage defaultInstance = new TopicPage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TopicPage.class, defaultInstance);
    }

    private void addAllTopics(Iterable<? extends ItemSummary> values) {
        if (!this.topics_.isModifiable()) {
            this.topics_ = GeneratedMessageLite.mutableCopy(this.topics_);
        }
        AbstractMessageLite.addAll(values, this.topics_);
    }

    private void setNextCursor(String value) {
        value.getClass();
        this.nextCursor_ = value;
    }

    private void setHasMore(boolean value) {
        this.hasMore_ = value;
    }

    public static TopicPageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class TopicPageBuilder
            extends GeneratedMessageLite.Builder<TopicPage, TopicPageBuilder>
            implements MessageLiteOrBuilder {
        private TopicPageBuilder() {
            super(TopicPage.getDefaultInstance());
        }


        public TopicPageBuilder(int i) {
            this();
        }

        public final TopicPageBuilder addAllTopics(Iterable<? extends ItemSummary> values) {
            copyOnWrite();
            instance.addAllTopics(values);
            return this;
        }

        public final TopicPageBuilder setNextCursor(String value) {
            copyOnWrite();
            instance.setNextCursor(value);
            return this;
        }

        public final TopicPageBuilder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }
    }
}
