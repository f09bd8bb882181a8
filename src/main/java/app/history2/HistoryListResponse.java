package app.history2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 批量历史响应。
 */
public final class HistoryListResponse extends GeneratedMessageLite<HistoryListResponse, HistoryListResponse.HistoryListBuilder> implements MessageLiteOrBuilder {

  public static final int HISTORIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<WatchHistory> histories_ = emptyProtobufList();

  public static final int NEXT_CURSOR_FIELD_NUMBER = 2;
  private long nextCursor_;

  public static final int NEXT_VERSION_FIELD_NUMBER = 3;
  private long nextVersion_;

  private HistoryListResponse() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HistoryListResponse();
      case NEW_BUILDER:
        return new HistoryListBuilder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "histories_",
            WatchHistory.class,
            "nextCursor_",
            "nextVersion_"
        };
        String info =
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000"
                + "\u0001\u001b"
                + "\u0002\u0003"
                + "\u0003\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<HistoryListResponse> parser = PARSER;
        if (parser == null) {
          synchronized (HistoryListResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<HistoryListResponse>(DEFAULT_INSTANCE);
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

  public final Internal.ProtobufList<WatchHistory> getHistoriesList() { return histories_; }

  public final int getHistoriesCount() { return histories_.size(); }

  public final long getNextCursor() { return nextCursor_; }

  public final long getNextVersion() { return nextVersion_; }

  private static final HistoryListResponse DEFAULT_INSTANCE;
  public static HistoryListResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
  /** Same as {@link #getDefaultInstance()}. */
  public static HistoryListResponse getSharedInstance() { return DEFAULT_INSTANCE; }
  static {
    DEFAULT_INSTANCE = new HistoryListResponse();
    GeneratedMessageLite.registerDefaultInstance(HistoryListResponse.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.Parser<HistoryListResponse> PARSER;

    private void addAllHistories(Iterable<? extends WatchHistory> values) {
        if (!this.histories_.isModifiable()) {
            this.histories_ = GeneratedMessageLite.mutableCopy(this.histories_);
        }
        AbstractMessageLite.addAll(values, this.histories_);
    }

    private void setNextCursor(long value) {
        this.nextCursor_ = value;
    }

    private void setNextVersion(long value) {
        this.nextVersion_ = value;
    }

    public static HistoryListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

  public static final class HistoryListBuilder
      extends GeneratedMessageLite.Builder<HistoryListResponse, HistoryListBuilder>
      implements MessageLiteOrBuilder {
    private HistoryListBuilder() { super(HistoryListResponse.getDefaultInstance()); }

        public final HistoryListBuilder addAllHistories(Iterable<? extends WatchHistory> values) {
            copyOnWrite();
            instance.addAllHistories(values);
            return this;
        }

        public final HistoryListBuilder setNextCursor(long value) {
            copyOnWrite();
            instance.setNextCursor(value);
            return this;
        }

        public final HistoryListBuilder setNextVersion(long value) {
            copyOnWrite();
            instance.setNextVersion(value);
            return this;
        }
  }
}
