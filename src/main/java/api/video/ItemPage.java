package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemPage extends GeneratedMessageLite<ItemPage, ItemPage.ItemPageBuilder>  implements MessageLiteOrBuilder {
    public static final int TOTAL_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 2;
    public static final int NEXT_CURSOR_FIELD_NUMBER = 3;
    public static final int HAS_MORE_FIELD_NUMBER = 4;
    private static final ItemPage DEFAULT_INSTANCE;
    private static volatile Parser<ItemPage> PARSER = null;
    private long total_;
    private Internal.ProtobufList<VodItem> items_ = emptyProtobufList();
    private String nextCursor_ = "";
    private boolean hasMore_;

    private ItemPage() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemPage();
            case NEW_BUILDER:
                return new ItemPageBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"total_", "items_", VodItem.class, "nextCursor_", "hasMore_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002\u0002\u001B\u0003\u0208\u0004\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemPage> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemPage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static ItemPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemPage getPrototype() {
        return DEFAULT_INSTANCE;
    }

    static {
        ItemPage defaultInstance = new ItemPage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ItemPage.class, defaultInstance);
    }

    private void setTotal(long value) {
        this.total_ = value;
    }

    private void addAllItems(Iterable<? extends VodItem> values) {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void setNextCursor(String value) {
        value.getClass();
        this.nextCursor_ = value;
    }

    private void setHasMore(boolean value) {
        this.hasMore_ = value;
    }

    public static ItemPageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class ItemPageBuilder
            extends GeneratedMessageLite.Builder<ItemPage, ItemPageBuilder>
            implements MessageLiteOrBuilder {
        private ItemPageBuilder() {
            super(ItemPage.getDefaultInstance());
        }


        public ItemPageBuilder(int i) {
            this();
        }

        public final ItemPageBuilder setTotal(long value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }

        public final ItemPageBuilder addAllItems(Iterable<? extends VodItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }

        public final ItemPageBuilder setNextCursor(String value) {
            copyOnWrite();
            instance.setNextCursor(value);
            return this;
        }

        public final ItemPageBuilder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }
    }

    public final boolean getHasMore() {
        return hasMore_;
    }

    public final Internal.ProtobufList<VodItem> getItemsList() {
        return items_;
    }

    public final String getNextCursor() {
        return nextCursor_;
    }

    public final long getTotal() {
        return total_;
    }
}
