package app.history2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

/**
 * 观看进度更新。
 */
public final class ProgressUpdate extends GeneratedMessageLite<ProgressUpdate, ProgressUpdate.ProgressUpdateBuilder> implements MessageLiteOrBuilder {

  private int bitField0_;

  public static final int EPISODE_ID_FIELD_NUMBER = 1;
  private String episodeId_ = "";

  public static final int EPISODE_INDEX_FIELD_NUMBER = 2;
  private int episodeIndex_;

  public static final int LINE_ID_FIELD_NUMBER = 3;
  private String lineId_ = "";

  public static final int POSITION_SECONDS_FIELD_NUMBER = 4;
  private int positionSeconds_;

  public static final int POSITION_PERCENT_FIELD_NUMBER = 5;
  private float positionPercent_;

  public static final int TOTAL_SECONDS_FIELD_NUMBER = 6;
  private int totalSeconds_;

  public static final int METADATA_FIELD_NUMBER = 7;
  private Struct metadata_;

  public static final int MARK_COMPLETED_FIELD_NUMBER = 8;
  private boolean markCompleted_;

  private ProgressUpdate() {}

  public static void applyEpisodeId(ProgressUpdate update, String episodeId) {
    episodeId.getClass(); // null check
    update.episodeId_ = episodeId;
  }

  public static void applyEpisodeIndex(ProgressUpdate update, int episodeIndex) {
    update.episodeIndex_ = episodeIndex;
  }

  public static void applyLineId(ProgressUpdate update, String lineId) {
    lineId.getClass(); // null check
    update.lineId_ = lineId;
  }

  public static void applyMarkCompleted(ProgressUpdate update, boolean markCompleted) {
    update.markCompleted_ = markCompleted;
  }

  public static void applyPositionPercent(ProgressUpdate update, float positionPercent) {
    update.positionPercent_ = positionPercent;
  }

  public static void applyPositionSeconds(ProgressUpdate update, int positionSeconds) {
    update.positionSeconds_ = positionSeconds;
  }

  public static void applyTotalSeconds(ProgressUpdate update, int totalSeconds) {
    update.totalSeconds_ = totalSeconds;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ProgressUpdate();
      case NEW_BUILDER:
        return new ProgressUpdateBuilder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bitField0_",
            "episodeId_",
            "episodeIndex_",
            "lineId_",
            "positionSeconds_",
            "positionPercent_",
            "totalSeconds_",
            "metadata_",
            "markCompleted_"
        };
        String info =
            "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000"
                + "\u0000\u0001\u0208"
                + "\u0002\u0004"
                + "\u0003\u0208"
                + "\u0004\u000b"
                + "\u0005\u0001"
                + "\u0006\u000b"
                + "\u0007\u1009\u0000"
                + "\b\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ProgressUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (ProgressUpdate.class) {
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

  public static ProgressUpdate getDefaultInstance() { return DEFAULT_INSTANCE; }
  private static final ProgressUpdate DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProgressUpdate();
    GeneratedMessageLite.registerDefaultInstance(ProgressUpdate.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.Parser<ProgressUpdate> PARSER;

    public final String getEpisodeId() {
        return this.episodeId_;
    }

    public final int getEpisodeIndex() {
        return this.episodeIndex_;
    }

    public final String getLineId() {
        return this.lineId_;
    }

    public final int getPositionSeconds() {
        return this.positionSeconds_;
    }

    public final float getPositionPercent() {
        return this.positionPercent_;
    }

    public final int getTotalSeconds() {
        return this.totalSeconds_;
    }

  public static final class ProgressUpdateBuilder
      extends GeneratedMessageLite.Builder<ProgressUpdate, ProgressUpdateBuilder>
      implements MessageLiteOrBuilder {
    private ProgressUpdateBuilder() { super(DEFAULT_INSTANCE); }

    public final ProgressUpdateBuilder setEpisodeId(String id) {
      copyOnWrite();
      ProgressUpdate.applyEpisodeId((ProgressUpdate) instance, id);
        return this;
    }

    public final ProgressUpdateBuilder setEpisodeIndex(int index) {
      copyOnWrite();
      ProgressUpdate.applyEpisodeIndex((ProgressUpdate) instance, index);
        return this;
    }

    public final ProgressUpdateBuilder setLineId(String lineId) {
      copyOnWrite();
      ProgressUpdate.applyLineId((ProgressUpdate) instance, lineId);
        return this;
    }

    public final ProgressUpdateBuilder setPositionSeconds(int seconds) {
      copyOnWrite();
      ProgressUpdate.applyPositionSeconds((ProgressUpdate) instance, seconds);
        return this;
    }

    public final ProgressUpdateBuilder setPositionPercent(float percent) {
      copyOnWrite();
      ProgressUpdate.applyPositionPercent((ProgressUpdate) instance, percent);
        return this;
    }

    public final ProgressUpdateBuilder setTotalSeconds(int seconds) {
      copyOnWrite();
      ProgressUpdate.applyTotalSeconds((ProgressUpdate) instance, seconds);
        return this;
    }

    public final ProgressUpdateBuilder setMarkCompleted(boolean completed) {
      copyOnWrite();
      ProgressUpdate.applyMarkCompleted((ProgressUpdate) instance, completed);
        return this;
    }
  }

  public static ProgressUpdateBuilder newBuilder() {
    return (ProgressUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
