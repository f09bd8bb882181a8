package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VodId extends GeneratedMessageLite<VodId, VodId.Builder> implements MessageLiteOrBuilder {
    private static final VodId DEFAULT_INSTANCE = new VodId();
    private static volatile Parser<VodId> PARSER = null;
    public static final int VOD_ID_FIELD_NUMBER = 1;
    private long vodId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VodId.class, DEFAULT_INSTANCE);
    }

    private VodId() {
    }

    public static void setVodId(VodId vodId, long value) {
        vodId.vodId_ = value;
    }

    public static VodId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VodId getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"vodId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", objects);
            case 3:
                return new VodId();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VodId> parser = PARSER;
                if (parser == null) {
                    synchronized (VodId.class) {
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

    public final long getVodId() {
        return this.vodId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VodId, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(VodId.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setVodId(long value) {
            copyOnWrite();
            VodId.setVodId((VodId) this.instance, value);
            return this;
        }
    }
}
