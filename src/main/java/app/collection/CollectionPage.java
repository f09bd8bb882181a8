package app.collection;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CollectionPage extends GeneratedMessageLite<CollectionPage, CollectionPage.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXT_CURSOR_FIELD_NUMBER = 2;
    private static volatile Parser<CollectionPage> PARSER;
    private static final CollectionPage DEFAULT_INSTANCE = new CollectionPage();
    private long nextCursor_;
    private Internal.ProtobufList<CollectionItem> items_ = emptyProtobufList();

    private CollectionPage() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CollectionPage.class, DEFAULT_INSTANCE);
    }

    private void addAllItems(Iterable<? extends CollectionItem> values) {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void setNextCursor(long value) {
        this.nextCursor_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CollectionPage, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(CollectionPage.defaultInstance());
        }

        public final Builder addAllItems(Iterable<? extends CollectionItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }

        public final Builder setNextCursor(long value) {
            copyOnWrite();
            instance.setNextCursor(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CollectionPage();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0003", new Object[]{"items_", CollectionItem.class, "nextCursor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CollectionPage> parser = PARSER;
                if (parser == null) {
                    synchronized (CollectionPage.class) {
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

    public static CollectionPage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CollectionPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<CollectionItem> getItemsList() {
        return this.items_;
    }

    public final long getNextCursor() {
        return this.nextCursor_;
    }
}
