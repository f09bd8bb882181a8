package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoDetail extends GeneratedMessageLite<VideoDetail, VideoDetail.Builder> implements MessageLiteOrBuilder {
    public static final int DETAIL_FIELD_NUMBER = 1;
    private static final VideoDetail DEFAULT_INSTANCE = new VideoDetail();
    private static volatile Parser<VideoDetail> PARSER = null;
    private int bitField0_;
    private VodDetail detail_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoDetail.class, DEFAULT_INSTANCE);
    }

    private VideoDetail() {
    }

    public static VideoDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoDetail getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final VodDetail getDetail() {
        VodDetail vodDetail = this.detail_;
        return vodDetail != null ? vodDetail : VodDetail.getVodInstance();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "detail_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case 3:
                return new VideoDetail();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VideoDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoDetail.class) {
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

    private void setDetail(VodDetail value) {
        value.getClass();
        this.detail_ = value;
        this.bitField0_ |= 0x1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoDetail, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setDetail(VodDetail value) {
            copyOnWrite();
            instance.setDetail(value);
            return this;
        }
    }
}
