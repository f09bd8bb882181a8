package app.collection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CollectionListRequest extends GeneratedMessageLite<CollectionListRequest, CollectionListRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CURSOR_FIELD_NUMBER = 2;
    public static final int FOLLOW_ONLY_FIELD_NUMBER = 4;
    public static final int INCLUDE_RESOURCE_FIELD_NUMBER = 5;
    public static final int LIMIT_FIELD_NUMBER = 3;
    private static volatile Parser<CollectionListRequest> PARSER;
    public static final int TARGET_TYPE_FIELD_NUMBER = 1;
    private static final CollectionListRequest DEFAULT_INSTANCE = new CollectionListRequest();
    private long cursor_;
    private boolean followOnly_;
    private boolean includeResource_;
    private int limit_;
    private String targetType_ = "";

    private CollectionListRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CollectionListRequest.class, DEFAULT_INSTANCE);
    }

    public static void setCursor(CollectionListRequest message, long value) {
        message.cursor_ = value;
    }

    public static void setLimit(CollectionListRequest message, int value) {
        message.limit_ = value;
    }

    public static void setFollowOnly(CollectionListRequest message, boolean value) {
        message.followOnly_ = value;
    }

    public static void setIncludeResource(CollectionListRequest message) {
        message.includeResource_ = true;
    }

    public static void setTargetTypeToVod(CollectionListRequest message) {
        message.targetType_ = "vod";
    }

    public final String getTargetType() {
        return this.targetType_;
    }

    public final long getCursor() {
        return this.cursor_;
    }

    public final int getLimit() {
        return this.limit_;
    }

    public final boolean getIncludeResource() {
        return this.includeResource_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CollectionListRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(CollectionListRequest.defaultInstance());
        }
        public final Builder setCursor(long value) {
            copyOnWrite();
            CollectionListRequest.setCursor((CollectionListRequest) this.instance, value);
            return this;
        }
        public final Builder setLimit(int value) {
            copyOnWrite();
            CollectionListRequest.setLimit((CollectionListRequest) this.instance, value);
            return this;
        }
        public final Builder setFollowOnly(boolean value) {
            copyOnWrite();
            CollectionListRequest.setFollowOnly((CollectionListRequest) this.instance, value);
            return this;
        }
        public final Builder setIncludeResource() {
            copyOnWrite();
            CollectionListRequest.setIncludeResource((CollectionListRequest) this.instance);
            return this;
        }
        public final Builder setTargetTypeToVod() {
            copyOnWrite();
            CollectionListRequest.setTargetTypeToVod((CollectionListRequest) this.instance);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CollectionListRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0003\u0003\u0004\u0004\u0007\u0005\u0007", new Object[]{"targetType_", "cursor_", "limit_", "followOnly_", "includeResource_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CollectionListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CollectionListRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static CollectionListRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CollectionListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
