package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Limit extends GeneratedMessageLite<Limit, Limit.Builder> implements MessageLiteOrBuilder {
    private static final Limit DEFAULT_INSTANCE = new Limit();
    public static final int LIMIT_FIELD_NUMBER = 1;
    private static volatile Parser<Limit> PARSER;
    private int limit_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Limit.class, DEFAULT_INSTANCE);
    }

    private Limit() {
    }

    public static void setLimit(Limit limit, int i) {
        limit.limit_ = i;
    }

    public static Limit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Limit getDefault() {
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
                Object[] objects = {"limit_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            case 3:
                return new Limit();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Limit> parser = PARSER;
                if (parser == null) {
                    synchronized (Limit.class) {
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

    public final int getLimit() {
        return this.limit_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Limit, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Limit.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setLimit(int i) {
            copyOnWrite();
            Limit.setLimit((Limit) this.instance, i);
            return this;
        }
    }
}
