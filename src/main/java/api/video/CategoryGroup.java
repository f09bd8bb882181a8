package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CategoryGroup extends GeneratedMessageLite<CategoryGroup, CategoryGroup.Builder> implements MessageLiteOrBuilder {
    public static final int CATEGORY_ID_FIELD_NUMBER = 1;
    public static final int CATEGORY_NAME_FIELD_NUMBER = 2;
    private static final CategoryGroup DEFAULT_INSTANCE = new CategoryGroup();
    public static final int ITEMS_FIELD_NUMBER = 3;
    private static volatile Parser<CategoryGroup> PARSER;
    private long categoryId_;
    private String categoryName_ = "";
    private Internal.ProtobufList<VodItem> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(CategoryGroup.class, DEFAULT_INSTANCE);
    }

    private void setCategoryId(long value) {
        this.categoryId_ = value;
    }

    private void setCategoryName(String value) {
        value.getClass();
        this.categoryName_ = value;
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

    public static final class Builder extends GeneratedMessageLite.Builder<CategoryGroup, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(CategoryGroup.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setCategoryId(long value) {
            copyOnWrite();
            instance.setCategoryId(value);
            return this;
        }

        public final Builder setCategoryName(String value) {
            copyOnWrite();
            instance.setCategoryName(value);
            return this;
        }

        public final Builder addAllItems(Iterable<? extends VodItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
    }

    private CategoryGroup() {
    }

    public static CategoryGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getCategoryId() {
        return this.categoryId_;
    }

    public final String getCategoryName() {
        return this.categoryName_;
    }

    public final Internal.ProtobufList<VodItem> getItemsList() {
        return this.items_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CategoryGroup();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names and element class described by the lite runtime's message info
                Object[] objects = {"categoryId_", "categoryName_", "items_", VodItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0003\u0002\u0208\u0003\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CategoryGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
