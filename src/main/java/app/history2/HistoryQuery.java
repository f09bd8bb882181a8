package app.history2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 历史查询参数（服务端查询游标/过滤）。
 */
public final class HistoryQuery extends GeneratedMessageLite<HistoryQuery, HistoryQuery.HistoryQueryBuilder> implements MessageLiteOrBuilder {

  public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
  private String contentType_ = "";

  public static final int STATUS_FIELD_NUMBER = 2;
  private int status_;

  public static final int CURSOR_ID_FIELD_NUMBER = 3;
  private long cursorId_;

  public static final int CURSOR_VERSION_FIELD_NUMBER = 4;
  private long cursorVersion_;

  public static final int LIMIT_FIELD_NUMBER = 5;
  private int limit_;

  public static final int ORDER_DESC_FIELD_NUMBER = 6;
  private boolean orderDesc_;

  public static final int INCLUDE_RESOURCE_FIELD_NUMBER = 7;
  private boolean includeResource_;

  private HistoryQuery() {}

  public static void applyContentTypeToVod(HistoryQuery query) {
    query.contentType_ = "vod";
  }

  public static void applyCursorId(HistoryQuery query, long cursorId) {
    query.cursorId_ = cursorId;
  }

  public static void applyCursorVersion(HistoryQuery query, long cursorVersion) {
    query.cursorVersion_ = cursorVersion;
  }

  public static void applyIncludeResource(HistoryQuery query) {
    query.includeResource_ = true;
  }

  /** Sets the page size to 100. */
  public static void applyLimit(HistoryQuery query) {
    query.limit_ = 100;
  }

  public static void applyOrderDesc(HistoryQuery query) {
    query.orderDesc_ = true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HistoryQuery();
      case NEW_BUILDER:
        return new HistoryQueryBuilder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "contentType_",
            "status_",
            "cursorId_",
            "cursorVersion_",
            "limit_",
            "orderDesc_",
            "includeResource_"
        };
        String info =
            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000"
                + "\u0000\u0001\u0208"
                + "\u0002\f"
                + "\u0003\u0003"
                + "\u0004\u0003"
                + "\u0005\u0004"
                + "\u0006\u0007"
                + "\u0007\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<HistoryQuery> parser = PARSER;
        if (parser == null) {
          synchronized (HistoryQuery.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  public static HistoryQuery getDefaultInstance() { return DEFAULT_INSTANCE; }
  /** Same as {@link #getDefaultInstance()}. */
  public static HistoryQuery getSharedInstance() { return DEFAULT_INSTANCE; }

  private static final HistoryQuery DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HistoryQuery();
    GeneratedMessageLite.registerDefaultInstance(HistoryQuery.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.Parser<HistoryQuery> PARSER;

    public final String getContentType() {
        return this.contentType_;
    }

    public final long getCursorVersion() {
        return this.cursorVersion_;
    }

    public final int getLimit() {
        return this.limit_;
    }

    public final boolean getOrderDesc() {
        return this.orderDesc_;
    }

    public final boolean getIncludeResource() {
        return this.includeResource_;
    }

  public static final class HistoryQueryBuilder
      extends GeneratedMessageLite.Builder<HistoryQuery, HistoryQueryBuilder>
      implements MessageLiteOrBuilder {
    private HistoryQueryBuilder() { super(DEFAULT_INSTANCE); }

    public final HistoryQueryBuilder setContentTypeToVod() {
      copyOnWrite();
      HistoryQuery.applyContentTypeToVod((HistoryQuery) instance);
        return this;
    }

    public final HistoryQueryBuilder setCursorId(long cursorId) {
      copyOnWrite();
      HistoryQuery.applyCursorId((HistoryQuery) instance, cursorId);
        return this;
    }

    public final HistoryQueryBuilder setCursorVersion(long cursorVersion) {
      copyOnWrite();
      HistoryQuery.applyCursorVersion((HistoryQuery) instance, cursorVersion);
        return this;
    }

    public final HistoryQueryBuilder setIncludeResource() {
      copyOnWrite();
      HistoryQuery.applyIncludeResource((HistoryQuery) instance);
        return this;
    }

    public final HistoryQueryBuilder setLimit() {
      copyOnWrite();
      HistoryQuery.applyLimit((HistoryQuery) instance);
        return this;
    }

    public final HistoryQueryBuilder setOrderDesc() {
      copyOnWrite();
      HistoryQuery.applyOrderDesc((HistoryQuery) instance);
        return this;
    }
  }

  public static HistoryQueryBuilder newBuilder() {
    return (HistoryQueryBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
