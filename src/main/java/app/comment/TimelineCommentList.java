package app.comment;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimelineCommentList extends GeneratedMessageLite<TimelineCommentList, TimelineCommentList.TimelineCommentListBuilder> implements MessageLiteOrBuilder {
    private static final TimelineCommentList DEFAULT_INSTANCE = new TimelineCommentList();
    public static final int MESSAGES_FIELD_NUMBER = 1;
    private static volatile Parser<TimelineCommentList> PARSER;
    private Internal.ProtobufList<TimelineComment> messages_ = emptyProtobufList();

    private TimelineCommentList() {
    }

    private void addAllMessages(Iterable<? extends TimelineComment> values) {
        if (!this.messages_.isModifiable()) {
            this.messages_ = GeneratedMessageLite.mutableCopy(this.messages_);
        }
        AbstractMessageLite.addAll(values, this.messages_);
    }

    public static TimelineCommentListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class TimelineCommentListBuilder extends GeneratedMessageLite.Builder<TimelineCommentList, TimelineCommentListBuilder> implements MessageLiteOrBuilder {
        public TimelineCommentListBuilder(int i) {
            this();
        }

        private TimelineCommentListBuilder() {
            super(TimelineCommentList.getDefaultInstance());
        }

        public final TimelineCommentListBuilder addAllMessages(Iterable<? extends TimelineComment> values) {
            copyOnWrite();
            instance.addAllMessages(values);
            return this;
        }
    }

    static {
        registerDefaultInstance(TimelineCommentList.class, DEFAULT_INSTANCE);
    }

    public static TimelineCommentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object[] objects;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimelineCommentList();
            case NEW_BUILDER:
                return new TimelineCommentListBuilder(0);
            case BUILD_MESSAGE_INFO:
                objects = new Object[]{"messages_", TimelineComment.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimelineCommentList> parser = PARSER;
                if (parser == null) {
                    synchronized (TimelineCommentList.class) {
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

    public static TimelineCommentList getDefaultList() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<TimelineComment> getMessagesList() {
        return this.messages_;
    }
}
