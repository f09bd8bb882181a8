package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Items extends GeneratedMessageLite<Items, Items.Builder> implements MessageLiteOrBuilder {
    private static final Items DEFAULT_INSTANCE = new Items();
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<Items> PARSER;
    private Internal.ProtobufList<VodItem> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Items.class, DEFAULT_INSTANCE);
    }

    private Items() {
    }

    public static Items getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Items getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<VodItem> getItemsList() {
        return this.items_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"items_", VodItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new Items();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Items> parser = PARSER;
                if (parser == null) {
                    synchronized (Items.class) {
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

    private void addAllItems(Iterable<? extends VodItem> values) {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
        AbstractMessageLite.addAll(values, this.items_);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Items, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(Items.getDefaultInstance());
        }

        public final Builder addAllItems(Iterable<? extends VodItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
    }
}
