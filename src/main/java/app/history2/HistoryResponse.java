package app.history2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 通用单条历史响应。
 */
public final class HistoryResponse extends GeneratedMessageLite<HistoryResponse, HistoryResponse.HistoryResponseBuilder> implements MessageLiteOrBuilder {

  private int bitField0_;

  public static final int HISTORY_FIELD_NUMBER = 1;
  private WatchHistory history_;

  private HistoryResponse() {}

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HistoryResponse();
      case NEW_BUILDER:
        return new HistoryResponseBuilder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bitField0_",
            "history_"
        };
        String info =
            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000"
                + "\u0000\u0001\u1009\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<HistoryResponse> parser = PARSER;
        if (parser == null) {
          synchronized (HistoryResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<HistoryResponse>(DEFAULT_INSTANCE);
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

  public static HistoryResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
  /** Same as {@link #getDefaultInstance()}. */
  public static HistoryResponse getSharedInstance() { return DEFAULT_INSTANCE; }

  private static final HistoryResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HistoryResponse();
    GeneratedMessageLite.registerDefaultInstance(HistoryResponse.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.Parser<HistoryResponse> PARSER;

    private void setHistory(WatchHistory value) {
        value.getClass();
        this.history_ = value;
        this.bitField0_ |= 0x1;
    }

    public static HistoryResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

  public static final class HistoryResponseBuilder
      extends GeneratedMessageLite.Builder<HistoryResponse, HistoryResponseBuilder>
      implements MessageLiteOrBuilder {
    private HistoryResponseBuilder() { super(HistoryResponse.getDefaultInstance()); }

        public final HistoryResponseBuilder setHistory(WatchHistory value) {
            copyOnWrite();
            instance.setHistory(value);
            return this;
        }
  }
}
