package app.history2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

/**
 * 点播播放历史单条记录。
 */
public final class WatchHistory extends GeneratedMessageLite<WatchHistory, WatchHistory.WatchHistoryBuilder> implements MessageLiteOrBuilder {

  private int bitField0_;

  public static final int USER_ID_FIELD_NUMBER = 1;
  private long userId_;

  public static final int CONTENT_FIELD_NUMBER = 2;
  private KeyedMessage content_;

  public static final int TITLE_FIELD_NUMBER = 3;
  private String title_ = "";

  public static final int LAST_EPISODE_ID_FIELD_NUMBER = 4;
  private String lastEpisodeId_ = "";

  public static final int LAST_EPISODE_INDEX_FIELD_NUMBER = 5;
  private int lastEpisodeIndex_;

  public static final int LAST_LINE_ID_FIELD_NUMBER = 6;
  private String lastLineId_ = "";

  public static final int PROGRESS_SECONDS_FIELD_NUMBER = 7;
  private int progressSeconds_;

  public static final int PROGRESS_PERCENT_FIELD_NUMBER = 8;
  private float progressPercent_;

  public static final int TOTAL_DURATION_SECONDS_FIELD_NUMBER = 9;
  private int totalDurationSeconds_;

  public static final int STATUS_FIELD_NUMBER = 10;
  private int status_;

  public static final int VERSION_FIELD_NUMBER = 11;
  private long version_;

  public static final int ATTRIBUTES_FIELD_NUMBER = 12;
  private Struct attributes_;

  public static final int UPDATED_AT_FIELD_NUMBER = 13;
  private Timestamp updatedAt_;

  public static final int RESOURCE_SNAPSHOT_FIELD_NUMBER = 14;
  private Struct resourceSnapshot_;

  private WatchHistory() {}

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new WatchHistory();
      case NEW_BUILDER:
        return new WatchHistoryBuilder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bitField0_",
            "userId_",
            "content_",
            "title_",
            "lastEpisodeId_",
            "lastEpisodeIndex_",
            "lastLineId_",
            "progressSeconds_",
            "progressPercent_",
            "totalDurationSeconds_",
            "status_",
            "version_",
            "attributes_",
            "updatedAt_",
            "resourceSnapshot_"
        };
        String info =
            "\0\u000e\0\u0001\u0001\u000e\u000e\0\0\0\u0001\u0003\u0002\u1009\0\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208\u0007\u000b\b\u0001\t\u000b\n\f\u000b\u0003\f\u1009\u0001\r\u1009\u0002\u000e\u1009\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<WatchHistory> parser = PARSER;
        if (parser == null) {
          synchronized (WatchHistory.class) {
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

  public final Struct getAttributes() {
    return attributes_ == null ? Struct.getDefaultInstance() : attributes_;
  }

  public final KeyedMessage getContent() {
    return content_ == null ? KeyedMessage.getDefaultInstance() : content_;
  }

  public final String getTitle() { return title_; }

  public final int getProgressSeconds() { return progressSeconds_; }

  public final int getTotalDurationSeconds() { return totalDurationSeconds_; }

  public final Timestamp getUpdatedAt() {
    return updatedAt_ == null ? Timestamp.getDefaultInstance() : updatedAt_;
  }

  public final Struct getResourceSnapshot() {
    return resourceSnapshot_ == null ? Struct.getDefaultInstance() : resourceSnapshot_;
  }

  public static WatchHistory getDefaultInstance() { return DEFAULT_INSTANCE; }
  private static final WatchHistory DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WatchHistory();
    GeneratedMessageLite.registerDefaultInstance(WatchHistory.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.Parser<WatchHistory> PARSER;

    private void setUserId(long value) {
        this.userId_ = value;
    }

    private void setContent(KeyedMessage value) {
        value.getClass();
        this.content_ = value;
        this.bitField0_ |= 0x1;
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setLastEpisodeId(String value) {
        value.getClass();
        this.lastEpisodeId_ = value;
    }

    private void setLastEpisodeIndex(int value) {
        this.lastEpisodeIndex_ = value;
    }

    private void setLastLineId(String value) {
        value.getClass();
        this.lastLineId_ = value;
    }

    private void setProgressSeconds(int value) {
        this.progressSeconds_ = value;
    }

    private void setProgressPercent(float value) {
        this.progressPercent_ = value;
    }

    private void setTotalDurationSeconds(int value) {
        this.totalDurationSeconds_ = value;
    }

    private void setVersion(long value) {
        this.version_ = value;
    }

    private void setAttributes(Struct value) {
        value.getClass();
        this.attributes_ = value;
        this.bitField0_ |= 0x2;
    }

    private void setUpdatedAt(Timestamp value) {
        value.getClass();
        this.updatedAt_ = value;
        this.bitField0_ |= 0x4;
    }

    private void setResourceSnapshot(Struct value) {
        value.getClass();
        this.resourceSnapshot_ = value;
        this.bitField0_ |= 0x8;
    }

    public static WatchHistoryBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final long getVersion() {
        return this.version_;
    }

  public static final class WatchHistoryBuilder
      extends GeneratedMessageLite.Builder<WatchHistory, WatchHistoryBuilder>
      implements MessageLiteOrBuilder {
    private WatchHistoryBuilder() { super(DEFAULT_INSTANCE); }

        public final WatchHistoryBuilder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public final WatchHistoryBuilder setContent(KeyedMessage value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public final WatchHistoryBuilder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public final WatchHistoryBuilder setLastEpisodeId(String value) {
            copyOnWrite();
            instance.setLastEpisodeId(value);
            return this;
        }

        public final WatchHistoryBuilder setLastEpisodeIndex(int value) {
            copyOnWrite();
            instance.setLastEpisodeIndex(value);
            return this;
        }

        public final WatchHistoryBuilder setLastLineId(String value) {
            copyOnWrite();
            instance.setLastLineId(value);
            return this;
        }

        public final WatchHistoryBuilder setProgressSeconds(int value) {
            copyOnWrite();
            instance.setProgressSeconds(value);
            return this;
        }

        public final WatchHistoryBuilder setProgressPercent(float value) {
            copyOnWrite();
            instance.setProgressPercent(value);
            return this;
        }

        public final WatchHistoryBuilder setTotalDurationSeconds(int value) {
            copyOnWrite();
            instance.setTotalDurationSeconds(value);
            return this;
        }

        public final WatchHistoryBuilder setVersion(long value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public final WatchHistoryBuilder setAttributes(Struct value) {
            copyOnWrite();
            instance.setAttributes(value);
            return this;
        }

        public final WatchHistoryBuilder setUpdatedAt(Timestamp value) {
            copyOnWrite();
            instance.setUpdatedAt(value);
            return this;
        }

        public final WatchHistoryBuilder setResourceSnapshot(Struct value) {
            copyOnWrite();
            instance.setResourceSnapshot(value);
            return this;
        }
  }
}
