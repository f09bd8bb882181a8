package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoQuery extends GeneratedMessageLite<VideoQuery, VideoQuery.VideoQueryBuilder>  implements MessageLiteOrBuilder {
    public static final int TYPE_ID_FIELD_NUMBER = 1;
    public static final int PLOT_FIELD_NUMBER = 2;
    public static final int YEAR_FIELD_NUMBER = 3;
    public static final int AREA_FIELD_NUMBER = 4;
    public static final int SORT_FIELD_NUMBER = 5;
    public static final int LIMIT_FIELD_NUMBER = 7;
    public static final int CURSOR_FIELD_NUMBER = 8;
    private static final VideoQuery DEFAULT_INSTANCE;
    private static volatile Parser<VideoQuery> PARSER;
    private long typeId_;
    private String plot_ = "";
    private String year_ = "";
    private String area_ = "";
    private String sort_ = "";
    private int limit_;
    private String cursor_ = "";

    private VideoQuery() {
    }

    public static void setArea(VideoQuery videoQuery, String str) {
        videoQuery.getClass();
        videoQuery.area_ = str;
    }

    public static void setCursor(VideoQuery videoQuery, String str) {
        videoQuery.getClass();
        str.getClass();
        videoQuery.cursor_ = str;
    }

    public static void setLimit(VideoQuery videoQuery, int i) {
        videoQuery.limit_ = i;
    }

    public static void setPlot(VideoQuery videoQuery, String str) {
        videoQuery.getClass();
        videoQuery.plot_ = str;
    }

    public static void setSort(VideoQuery videoQuery, String str) {
        videoQuery.getClass();
        videoQuery.sort_ = str;
    }

    public static void setTypeId(VideoQuery videoQuery, long j) {
        videoQuery.typeId_ = j;
    }

    public static void setYear(VideoQuery videoQuery, String str) {
        videoQuery.getClass();
        videoQuery.year_ = str;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoQuery();
            case NEW_BUILDER:
                return new VideoQueryBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"typeId_", "plot_", "year_", "area_", "sort_", "limit_", "cursor_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0007\u0004\b\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VideoQuery.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Parser parser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                            parser = parser2;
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

    public static VideoQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoQuery getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static VideoQueryBuilder newBuilder() {
        return (VideoQueryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        VideoQuery defaultInstance = new VideoQuery();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VideoQuery.class, defaultInstance);
    }

    public final long getTypeId() {
        return this.typeId_;
    }

    public final String getPlot() {
        return this.plot_;
    }

    public final String getYear() {
        return this.year_;
    }

    public final String getArea() {
        return this.area_;
    }

    public final String getSort() {
        return this.sort_;
    }

    public final int getLimit() {
        return this.limit_;
    }

    public final String getCursor() {
        return this.cursor_;
    }

    public static final class VideoQueryBuilder
            extends GeneratedMessageLite.Builder<VideoQuery, VideoQueryBuilder>
            implements MessageLiteOrBuilder {
        private VideoQueryBuilder() {
            super(VideoQuery.getDefaultInstance());
        }

        public final VideoQueryBuilder setArea(String str) {
            copyOnWrite();
            VideoQuery.setArea((VideoQuery) instance, str);
            return this;
        }

        public final VideoQueryBuilder setCursor(String str) {
            copyOnWrite();
            VideoQuery.setCursor((VideoQuery) instance, str);
            return this;
        }

        public final VideoQueryBuilder setLimit(int i) {
            copyOnWrite();
            VideoQuery.setLimit((VideoQuery) instance, i);
            return this;
        }

        public final VideoQueryBuilder setPlot(String str) {
            copyOnWrite();
            VideoQuery.setPlot((VideoQuery) instance, str);
            return this;
        }

        public final VideoQueryBuilder setSort(String str) {
            copyOnWrite();
            VideoQuery.setSort((VideoQuery) instance, str);
            return this;
        }

        public final VideoQueryBuilder setTypeId(long j) {
            copyOnWrite();
            VideoQuery.setTypeId((VideoQuery) instance, j);
            return this;
        }

        public final VideoQueryBuilder setYear(String str) {
            copyOnWrite();
            VideoQuery.setYear((VideoQuery) instance, str);
            return this;
        }


        public VideoQueryBuilder(int i) {
            this();
        }
    }
}
