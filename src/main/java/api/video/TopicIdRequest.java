package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TopicIdRequest extends GeneratedMessageLite<TopicIdRequest, TopicIdRequest.TopicIdRequestBuilder> implements MessageLiteOrBuilder {
    private static final TopicIdRequest DEFAULT_INSTANCE;
    private static volatile Parser<TopicIdRequest> PARSER = null;
    public static final int TOPIC_ID_FIELD_NUMBER = 1;
    private long topicId_;

    public final long getTopicId() {
        return this.topicId_;
    }

    public static final class TopicIdRequestBuilder extends GeneratedMessageLite.Builder<TopicIdRequest, TopicIdRequestBuilder> implements MessageLiteOrBuilder {
        public TopicIdRequestBuilder(int i) {
            this();
        }

        private TopicIdRequestBuilder() {
            super(TopicIdRequest.getRequestInstance());
        }

        public final TopicIdRequestBuilder setTopicId(long topicId) {
            copyOnWrite();
            TopicIdRequest.setTopicId((TopicIdRequest) this.instance, topicId);
            return this;
        }
    }

    public static void setTopicId(TopicIdRequest topicIdRequest, long topicId) {
        topicIdRequest.topicId_ = topicId;
    }

    private TopicIdRequest() {
    }

    public static TopicIdRequest getRequestInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TopicIdRequestBuilder newBuilder() {
        return (TopicIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TopicIdRequest();
            case NEW_BUILDER:
                return new TopicIdRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new Object[]{"topicId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TopicIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TopicIdRequest.class) {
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
        TopicIdRequest topicIdRequest = new TopicIdRequest();
        DEFAULT_INSTANCE = topicIdRequest;
        GeneratedMessageLite.registerDefaultInstance(TopicIdRequest.class, topicIdRequest);
    }

    public static TopicIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
