package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// ParseTvResource request: which episode of which play line of a vod, and the asking client.
public final class ParseTvResourceRequest extends GeneratedMessageLite<ParseTvResourceRequest, ParseTvResourceRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ParseTvResourceRequest> PARSER;
    public static final int VOD_ID_FIELD_NUMBER = 1;
    public static final int PLAYER_NAME_FIELD_NUMBER = 2;
    public static final int EPISODE_FIELD_NUMBER = 3;
    public static final int CLIENT_INFO_FIELD_NUMBER = 4;
    private static final ParseTvResourceRequest DEFAULT_INSTANCE = new ParseTvResourceRequest();
    private int bitField0_;
    private long vodId_;
    private String playerName_ = "";
    private int episode_;
    private ClientInfo clientInfo_;

    private ParseTvResourceRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ParseTvResourceRequest.class, DEFAULT_INSTANCE);
    }

    public final long getVodId() {
        return this.vodId_;
    }

    public final String getPlayerName() {
        return this.playerName_;
    }

    public final int getEpisode() {
        return this.episode_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ParseTvResourceRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setVodId(long value) {
            copyOnWrite();
            this.instance.vodId_ = value;
            return this;
        }

        public final Builder setPlayerName(String value) {
            value.getClass();
            copyOnWrite();
            this.instance.playerName_ = value;
            return this;
        }

        public final Builder setEpisode(int value) {
            copyOnWrite();
            this.instance.episode_ = value;
            return this;
        }

        public final Builder setClientInfo(ClientInfo value) {
            value.getClass();
            copyOnWrite();
            this.instance.clientInfo_ = value;
            this.instance.bitField0_ |= 1;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParseTvResourceRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0004\u0004\u1009\u0000", new Object[]{"bitField0_", "vodId_", "playerName_", "episode_", "clientInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParseTvResourceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ParseTvResourceRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public static ParseTvResourceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
