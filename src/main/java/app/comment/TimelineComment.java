package app.comment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class TimelineComment extends GeneratedMessageLite<TimelineComment, TimelineComment.TimelineCommentBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int CREATED_AT_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int STYLE_FIELD_NUMBER = 5;
    public static final int TIMELINE_MS_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final TimelineComment DEFAULT_INSTANCE = new TimelineComment();
    private static volatile Parser<TimelineComment> PARSER;
    private int bitField0_;
    private Timestamp createdAt_;
    private long id_;
    private CommentStyle style_;
    private int timelineMs_;
    private long userId_;
    private String content_ = "";

    private TimelineComment() {
    }

    public static TimelineComment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setUserId(long value) {
        this.userId_ = value;
    }

    private void setTimelineMs(int value) {
        this.timelineMs_ = value;
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void setStyle(CommentStyle value) {
        value.getClass();
        this.style_ = value;
        this.bitField0_ |= 0x1;
    }

    private void setCreatedAt(Timestamp value) {
        value.getClass();
        this.createdAt_ = value;
        this.bitField0_ |= 0x2;
    }

    public static TimelineCommentBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class TimelineCommentBuilder extends GeneratedMessageLite.Builder<TimelineComment, TimelineCommentBuilder> implements MessageLiteOrBuilder {
        public TimelineCommentBuilder(int i) {
            this();
        }

        private TimelineCommentBuilder() {
            super(TimelineComment.getDefaultInstance());
        }

        public final TimelineCommentBuilder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final TimelineCommentBuilder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public final TimelineCommentBuilder setTimelineMs(int value) {
            copyOnWrite();
            instance.setTimelineMs(value);
            return this;
        }

        public final TimelineCommentBuilder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public final TimelineCommentBuilder setStyle(CommentStyle value) {
            copyOnWrite();
            instance.setStyle(value);
            return this;
        }

        public final TimelineCommentBuilder setCreatedAt(Timestamp value) {
            copyOnWrite();
            instance.setCreatedAt(value);
            return this;
        }
    }

    static {
        registerDefaultInstance(TimelineComment.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object[] objects;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimelineComment();
            case NEW_BUILDER:
                return new TimelineCommentBuilder(0);
            case BUILD_MESSAGE_INFO:
                objects = new Object[]{"bitField0_", "id_", "userId_", "timelineMs_", "content_", "style_", "createdAt_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0004\u0004\u0208\u0005\u1009\u0000\u0006\u1009\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimelineComment> parser = PARSER;
                if (parser == null) {
                    synchronized (TimelineComment.class) {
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

    public final long getId() {
        return this.id_;
    }

    public final int getTimelineMs() {
        return this.timelineMs_;
    }

    public final String getContent() {
        return this.content_;
    }

    public final CommentStyle getStyle() {
        return this.style_ == null ? CommentStyle.getDefault() : this.style_;
    }
}
