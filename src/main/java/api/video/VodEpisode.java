package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VodEpisode extends GeneratedMessageLite<VodEpisode, VodEpisode.VodEpisodeBuilder> implements MessageLiteOrBuilder {
    public static final int INDEX_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final VodEpisode DEFAULT_INSTANCE;
    private static volatile Parser<VodEpisode> PARSER = null;
    public static final int URL_FIELD_NUMBER = 2;
    private int index_;
    private String name_ = "";
    private String url_ = "";

    public final int getIndex() {
        return this.index_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getUrl() {
        return this.url_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VodEpisode();
            case NEW_BUILDER:
                return new VodEpisodeBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b", new Object[]{"name_", "url_", "index_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VodEpisode> parser = PARSER;
                if (parser == null) {
                    synchronized (VodEpisode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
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

    private VodEpisode() {
    }

    static {
        VodEpisode vodEpisode = new VodEpisode();
        DEFAULT_INSTANCE = vodEpisode;
        GeneratedMessageLite.registerDefaultInstance(VodEpisode.class, vodEpisode);
    }

    public static VodEpisode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void setIndex(int value) {
        this.index_ = value;
    }

    public static VodEpisodeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VodEpisodeBuilder extends GeneratedMessageLite.Builder<VodEpisode, VodEpisodeBuilder> implements MessageLiteOrBuilder {
        public VodEpisodeBuilder(int i) {
            this();
        }

        private VodEpisodeBuilder() {
            super(VodEpisode.getDefaultInstance());
        }

        public final VodEpisodeBuilder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final VodEpisodeBuilder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public final VodEpisodeBuilder setIndex(int value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }
    }
}
