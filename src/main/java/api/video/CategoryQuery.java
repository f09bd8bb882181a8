package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.ArrayList;

public final class CategoryQuery extends GeneratedMessageLite<CategoryQuery, CategoryQuery.Builder> implements MessageLiteOrBuilder {
    public static final int CATEGORY_IDS_FIELD_NUMBER = 1;
    private static final CategoryQuery DEFAULT_INSTANCE = new CategoryQuery();
    public static final int LIMIT_PER_CATEGORY_FIELD_NUMBER = 2;
    private static volatile Parser<CategoryQuery> PARSER = null;
    private int categoryIdsMemoizedSerializedSize = -1;
    private Internal.LongList categoryIds_ = GeneratedMessageLite.emptyLongList();
    private int limitPerCategory_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CategoryQuery.class, DEFAULT_INSTANCE);
    }

    private CategoryQuery() {
    }

    public static void addAllCategoryIds(CategoryQuery categoryQuery, Iterable<? extends Long> arrayList) {
        Internal.LongList longList = categoryQuery.categoryIds_;
        if (!longList.isModifiable()) {
            categoryQuery.categoryIds_ = GeneratedMessageLite.mutableCopy(longList);
        }
        AbstractMessageLite.addAll(arrayList, categoryQuery.categoryIds_);
    }

    public static void setLimitPerCategory(CategoryQuery categoryQuery, int i) {
        categoryQuery.limitPerCategory_ = i;
    }

    public static CategoryQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CategoryQuery getDefault() {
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
                Object[] objects = {"categoryIds_", "limitPerCategory_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001&\u0002\u0004", objects);
            case 3:
                return new CategoryQuery();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CategoryQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryQuery.class) {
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

    public final java.util.List<Long> getCategoryIdsList() {
        return this.categoryIds_;
    }

    public final int getLimitPerCategory() {
        return this.limitPerCategory_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CategoryQuery, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CategoryQuery.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder addAllCategoryIds(Iterable<? extends Long> arrayList) {
            copyOnWrite();
            CategoryQuery.addAllCategoryIds((CategoryQuery) this.instance, arrayList);
            return this;
        }

        public final Builder setLimitPerCategory(int i) {
            copyOnWrite();
            CategoryQuery.setLimitPerCategory((CategoryQuery) this.instance, i);
            return this;
        }
    }
}
