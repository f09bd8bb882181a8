package app.history2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

/**
 * 创建或更新历史记录。
 */
public final class HistoryUpsert extends GeneratedMessageLite<HistoryUpsert, HistoryUpsert.HistoryUpsertBuilder> implements MessageLiteOrBuilder {

  private int bitField0_;

  public static final int CONTENT_FIELD_NUMBER = 1;
  private KeyedMessage content_;

  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_ = "";

  public static final int SNAPSHOT_FIELD_NUMBER = 3;
  private ProgressUpdate snapshot_;

  public static final int ATTRIBUTES_FIELD_NUMBER = 4;
  private Struct attributes_;

  public static final int CLIENT_VERSION_FIELD_NUMBER = 5;
  private long clientVersion_;

  private HistoryUpsert() {}

  public static void applyAttributes(HistoryUpsert upsert, Struct attributes) {
    attributes.getClass(); // null check
    upsert.attributes_ = attributes;
    upsert.bitField0_ |= 4;
  }

  public static void applyClientVersion(HistoryUpsert upsert, long clientVersion) {
    upsert.clientVersion_ = clientVersion;
  }

  public static void applyContent(HistoryUpsert upsert, KeyedMessage content) {
    content.getClass(); // null check
    upsert.content_ = content;
    upsert.bitField0_ |= 1;
  }

  public static void applySnapshot(HistoryUpsert upsert, ProgressUpdate snapshot) {
    snapshot.getClass(); // null check
    upsert.snapshot_ = snapshot;
    upsert.bitField0_ |= 2;
  }

  public static void applyTitle(HistoryUpsert upsert, String title) {
    title.getClass(); // null check
    upsert.title_ = title;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new HistoryUpsert();
      case NEW_BUILDER:
        return new HistoryUpsertBuilder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bitField0_",
            "content_",
            "title_",
            "snapshot_",
            "attributes_",
            "clientVersion_"
        };
        String info =
            "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<HistoryUpsert> parser = PARSER;
        if (parser == null) {
          synchronized (HistoryUpsert.class) {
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

  public static HistoryUpsert getDefaultInstance() { return DEFAULT_INSTANCE; }
  /** Same as {@link #getDefaultInstance()}. */
  public static HistoryUpsert getFallbackInstance() { return DEFAULT_INSTANCE; }

  private static final HistoryUpsert DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HistoryUpsert();
    GeneratedMessageLite.registerDefaultInstance(HistoryUpsert.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.Parser<HistoryUpsert> PARSER;

    public final KeyedMessage getContent() {
        KeyedMessage value = this.content_;
        return value == null ? KeyedMessage.getDefaultInstance() : value;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final ProgressUpdate getSnapshot() {
        ProgressUpdate value = this.snapshot_;
        return value == null ? ProgressUpdate.getDefaultInstance() : value;
    }

    public final Struct getAttributes() {
        Struct value = this.attributes_;
        return value == null ? Struct.getDefaultInstance() : value;
    }

  public static final class HistoryUpsertBuilder
      extends GeneratedMessageLite.Builder<HistoryUpsert, HistoryUpsertBuilder>
      implements MessageLiteOrBuilder {
    private HistoryUpsertBuilder() { super(DEFAULT_INSTANCE); }

    public final HistoryUpsertBuilder setContent(KeyedMessage content) {
      this.copyOnWrite();
      HistoryUpsert.applyContent((HistoryUpsert) this.instance, content);
        return this;
    }

    public final HistoryUpsertBuilder setTitle(String title) {
      this.copyOnWrite();
      HistoryUpsert.applyTitle((HistoryUpsert) this.instance, title);
        return this;
    }

    public final HistoryUpsertBuilder setSnapshot(ProgressUpdate snapshot) {
      this.copyOnWrite();
      HistoryUpsert.applySnapshot((HistoryUpsert) this.instance, snapshot);
        return this;
    }

    public final HistoryUpsertBuilder setAttributes(Struct attrs) {
      this.copyOnWrite();
      HistoryUpsert.applyAttributes((HistoryUpsert) this.instance, attrs);
        return this;
    }

    public final HistoryUpsertBuilder setClientVersion(long version) {
      this.copyOnWrite();
      HistoryUpsert.applyClientVersion((HistoryUpsert) this.instance, version);
        return this;
    }
  }

  public static HistoryUpsertBuilder newBuilder() {
    return (HistoryUpsertBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
