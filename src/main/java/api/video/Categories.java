package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Categories extends GeneratedMessageLite<Categories, Categories.Builder> implements MessageLiteOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 1;
    private static final Categories DEFAULT_INSTANCE = new Categories();
    private static volatile Parser<Categories> PARSER = null;
    private Internal.ProtobufList<VodCategory> categories_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Categories.class, DEFAULT_INSTANCE);
    }

    private Categories() {
    }

    public static Categories getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Categories getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<VodCategory> getCategoriesList() {
        return this.categories_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"categories_", VodCategory.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new Categories();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Categories> parser = PARSER;
                if (parser == null) {
                    synchronized (Categories.class) {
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

    private void addAllCategories(Iterable<? extends VodCategory> values) {
        if (!this.categories_.isModifiable()) {
            this.categories_ = GeneratedMessageLite.mutableCopy(this.categories_);
        }
        AbstractMessageLite.addAll(values, this.categories_);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Categories, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Categories.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder addAllCategories(Iterable<? extends VodCategory> values) {
            copyOnWrite();
            instance.addAllCategories(values);
            return this;
        }
    }
}
