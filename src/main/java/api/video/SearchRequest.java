package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchRequest extends GeneratedMessageLite<SearchRequest, SearchRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CURSOR_FIELD_NUMBER = 4;
    private static final SearchRequest DEFAULT_INSTANCE = new SearchRequest();
    public static final int KEYWORD_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 3;
    private static volatile Parser<SearchRequest> PARSER;
    private String cursor_ = "";
    private String keyword_ = "";
    private int limit_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchRequest.class, DEFAULT_INSTANCE);
    }

    public final String getKeyword() {
        return this.keyword_;
    }

    public final int getLimit() {
        return this.limit_;
    }

    public final String getCursor() {
        return this.cursor_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SearchRequest, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(SearchRequest.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setCursor(String cursor) {
            copyOnWrite();
            SearchRequest.setCursor(instance, cursor);
            return this;
        }

        public final Builder setKeyword(String keyword) {
            copyOnWrite();
            SearchRequest.setKeyword(instance, keyword);
            return this;
        }

        public final Builder setLimit(int limit) {
            copyOnWrite();
            SearchRequest.setLimit(instance, limit);
            return this;
        }

    }

    private SearchRequest() {
    }

    public static void setCursor(SearchRequest request, String cursor) {
        request.cursor_ = cursor;
    }

    public static void setKeyword(SearchRequest request, String keyword) {
        keyword.getClass();
        request.keyword_ = keyword;
    }

    public static void setLimit(SearchRequest request, int limit) {
        request.limit_ = limit;
    }

    // Default instance handed to the builder.
    public static SearchRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names described by the lite runtime's message info
                Object[] objects = {"keyword_", "limit_", "cursor_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0004\u0003\0\0\0\u0001\u0208\u0003\u0004\u0004\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SearchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchRequest.class) {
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
