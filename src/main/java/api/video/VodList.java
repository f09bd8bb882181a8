package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VodList extends GeneratedMessageLite<VodList, VodList.VodListBuilder> implements MessageLiteOrBuilder {
    private static final VodList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<VodList> PARSER = null;
    private Internal.ProtobufList<VodItem> items_ = GeneratedMessageLite.emptyProtobufList();

    private void addAllItems(Iterable<? extends VodItem> values) {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
        AbstractMessageLite.addAll(values, this.items_);
    }

    public static VodListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VodListBuilder extends GeneratedMessageLite.Builder<VodList, VodListBuilder> implements MessageLiteOrBuilder {
        public VodListBuilder(int i) {
            this();
        }

        private VodListBuilder() {
            super(VodList.getDefaultList());
        }

        public final VodListBuilder addAllItems(Iterable<? extends VodItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
    }

    private VodList() {
    }

    public final Internal.ProtobufList<VodItem> getItemsList() {
        return this.items_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VodList();
            case NEW_BUILDER:
                return new VodListBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"items_", VodItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VodList> parser = PARSER;
                if (parser == null) {
                    synchronized (VodList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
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

    public static VodList getDefaultList() {
        return DEFAULT_INSTANCE;
    }

    static {
        VodList vodList = new VodList();
        DEFAULT_INSTANCE = vodList;
        GeneratedMessageLite.registerDefaultInstance(VodList.class, vodList);
    }

    public static VodList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
