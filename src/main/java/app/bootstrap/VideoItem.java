package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class VideoItem extends GeneratedMessageLite<VideoItem, VideoItem.VideoItemBuilder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int SNIPPET_FIELD_NUMBER = 3;
    public static final int PUBLISHED_AT_FIELD_NUMBER = 4;

    private VideoItem() {
    }

    private String id_="",title_="",snippet_="";
    private Timestamp publishedAt_;
    private int bitField0_;

    public final String getTitle() {
        return title_;
    }

    public final String getSnippet() {
        return snippet_;
    }

    public static VideoItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoItem getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setSnippet(String value) {
        value.getClass();
        this.snippet_ = value;
    }

    public static VideoItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VideoItemBuilder extends GeneratedMessageLite.Builder<VideoItem, VideoItemBuilder>
            implements
            MessageLiteOrBuilder {
        public VideoItemBuilder(int i) {
            this();
        }

        private VideoItemBuilder() {
            super(VideoItem.getDefaultInstance());
        }

        public final VideoItemBuilder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final VideoItemBuilder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public final VideoItemBuilder setSnippet(String value) {
            copyOnWrite();
            instance.setSnippet(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "title_",
                        "snippet_",
                        "publishedAt_",
                };
                String info =
                        "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new VideoItem();
            }
            case NEW_BUILDER: {
                return new VideoItemBuilder(0);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VideoItem> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final VideoItem DEFAULT_INSTANCE =  new VideoItem();
    static {
        GeneratedMessageLite.registerDefaultInstance(VideoItem.class, DEFAULT_INSTANCE);
    }
    private static volatile Parser<VideoItem> PARSER;

}
