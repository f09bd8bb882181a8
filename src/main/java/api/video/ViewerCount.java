package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ViewerCount extends GeneratedMessageLite<ViewerCount, ViewerCount.Builder> implements MessageLiteOrBuilder {
    private static final ViewerCount DEFAULT_INSTANCE = new ViewerCount();
    private static volatile Parser<ViewerCount> PARSER = null;
    public static final int VIEWER_COUNT_FIELD_NUMBER = 1;
    private long viewerCount_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ViewerCount.class, DEFAULT_INSTANCE);
    }

    private ViewerCount() {
    }

    public static ViewerCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ViewerCount getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final long getViewerCount() {
        return this.viewerCount_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"viewerCount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", objects);
            case 3:
                return new ViewerCount();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ViewerCount> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewerCount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void setViewerCount(long value) {
        this.viewerCount_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ViewerCount, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ViewerCount.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setViewerCount(long value) {
            copyOnWrite();
            instance.setViewerCount(value);
            return this;
        }
    }
}
