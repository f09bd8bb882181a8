package app.comment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CommentRangeRequest extends GeneratedMessageLite<CommentRangeRequest, CommentRangeRequest.CommentRangeRequestBuilder> implements MessageLiteOrBuilder {
    public static final int EPISODE_KEY_FIELD_NUMBER = 2;
    public static final int FROM_MS_FIELD_NUMBER = 3;
    public static final int LIMIT_FIELD_NUMBER = 5;
    private static final CommentRangeRequest DEFAULT_INSTANCE = new CommentRangeRequest();
    private static volatile Parser<CommentRangeRequest> PARSER;
    public static final int TO_MS_FIELD_NUMBER = 4;
    public static final int VOD_ID_FIELD_NUMBER = 1;
    private int fromMs_;
    private int limit_;
    private int toMs_;
    private long vodId_;
    private String episodeKey_ = "";

    private CommentRangeRequest() {
    }

    public final long getVodId() {
        return this.vodId_;
    }

    public final String getEpisodeKey() {
        return this.episodeKey_;
    }

    public final int getFromMs() {
        return this.fromMs_;
    }

    public final int getToMs() {
        return this.toMs_;
    }

    public final int getLimit() {
        return this.limit_;
    }

    public static final class CommentRangeRequestBuilder extends GeneratedMessageLite.Builder<CommentRangeRequest, CommentRangeRequestBuilder> implements MessageLiteOrBuilder {
        public CommentRangeRequestBuilder(int i) {
            this();
        }

        public final CommentRangeRequestBuilder setEpisodeKey(String value) {
            copyOnWrite();
            CommentRangeRequest.setEpisodeKey((CommentRangeRequest) instance, value);
            return this;
        }

        public final CommentRangeRequestBuilder setFromMs(int value) {
            copyOnWrite();
            CommentRangeRequest.setFromMs((CommentRangeRequest) instance, value);
            return this;
        }

        public final CommentRangeRequestBuilder setLimit(int value) {
            copyOnWrite();
            CommentRangeRequest.setLimit((CommentRangeRequest) instance, value);
            return this;
        }

        public final CommentRangeRequestBuilder setToMs(int value) {
            copyOnWrite();
            CommentRangeRequest.setToMs((CommentRangeRequest) instance, value);
            return this;
        }

        public final CommentRangeRequestBuilder setVodId(long value) {
            copyOnWrite();
            CommentRangeRequest.setVodId((CommentRangeRequest) instance, value);
            return this;
        }

        private CommentRangeRequestBuilder() {
            super(CommentRangeRequest.getDefaultInstance());
        }
    }

    static {
        registerDefaultInstance(CommentRangeRequest.class, DEFAULT_INSTANCE);
    }

    public static CommentRangeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommentRangeRequestBuilder newBuilder() {
        return (CommentRangeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object[] objects;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommentRangeRequest();
            case NEW_BUILDER:
                return new CommentRangeRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                objects = new Object[]{"vodId_", "episodeKey_", "fromMs_", "toMs_", "limit_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommentRangeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentRangeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public static CommentRangeRequest getDefaultRequest() {
        return DEFAULT_INSTANCE;
    }

    public static void setVodId(CommentRangeRequest request, long value) {
        request.vodId_ = value;
    }

    public static void setEpisodeKey(CommentRangeRequest request, String value) {
        // Rejects a null key with a NullPointerException
        value.getClass();
        request.episodeKey_ = value;
    }

    public static void setFromMs(CommentRangeRequest request, int value) {
        request.fromMs_ = value;
    }

    public static void setToMs(CommentRangeRequest request, int value) {
        request.toMs_ = value;
    }

    public static void setLimit(CommentRangeRequest request, int value) {
        request.limit_ = value;
    }
}
