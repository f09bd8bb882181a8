package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Highlights extends GeneratedMessageLite<Highlights, Highlights.Builder> implements MessageLiteOrBuilder {
    private static final Highlights DEFAULT_INSTANCE = new Highlights();
    public static final int HIGHLIGHTS_FIELD_NUMBER = 1;
    private static volatile Parser<Highlights> PARSER;
    private Internal.ProtobufList<CategoryGroup> highlights_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Highlights.class, DEFAULT_INSTANCE);
    }

    private Highlights() {
    }

    public static Highlights getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Highlights getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<CategoryGroup> getHighlightsList() {
        return this.highlights_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"highlights_", CategoryGroup.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new Highlights();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Highlights> parser = PARSER;
                if (parser == null) {
                    synchronized (Highlights.class) {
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

    private void addAllHighlights(Iterable<? extends CategoryGroup> values) {
        if (!this.highlights_.isModifiable()) {
            this.highlights_ = GeneratedMessageLite.mutableCopy(this.highlights_);
        }
        AbstractMessageLite.addAll(values, this.highlights_);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Highlights, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(Highlights.getDefaultInstance());
        }

        public final Builder addAllHighlights(Iterable<? extends CategoryGroup> values) {
            copyOnWrite();
            instance.addAllHighlights(values);
            return this;
        }
    }
}
