package api.video;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SortedSeasons extends GeneratedMessageLite<SortedSeasons, SortedSeasons.Builder> implements MessageLiteOrBuilder {
    private static final SortedSeasons DEFAULT_INSTANCE = new SortedSeasons();
    private static volatile Parser<SortedSeasons> PARSER = null;
    public static final int SEASONS_FIELD_NUMBER = 3;
    public static final int SORT_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<VodEpisode> seasons_ = GeneratedMessageLite.emptyProtobufList();
    private int sort_;
    private String status_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SortedSeasons.class, DEFAULT_INSTANCE);
    }

    private void setSort(int value) {
        this.sort_ = value;
    }

    private void setStatus(String value) {
        value.getClass();
        this.status_ = value;
    }

    private void addAllSeasons(Iterable<? extends VodEpisode> values) {
        if (!this.seasons_.isModifiable()) {
            this.seasons_ = GeneratedMessageLite.mutableCopy(this.seasons_);
        }
        AbstractMessageLite.addAll(values, this.seasons_);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SortedSeasons, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(SortedSeasons.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setSort(int value) {
            copyOnWrite();
            instance.setSort(value);
            return this;
        }

        public final Builder setStatus(String value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public final Builder addAllSeasons(Iterable<? extends VodEpisode> values) {
            copyOnWrite();
            instance.addAllSeasons(values);
            return this;
        }
    }

    private SortedSeasons() {
    }

    // Default instance handed to the builder.
    public static SortedSeasons defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SortedSeasons getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<VodEpisode> getSeasonsList() {
        return this.seasons_;
    }

    public final int getSort() {
        return this.sort_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SortedSeasons();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names and element class described by the lite runtime's message info
                Object[] objects = {"sort_", "status_", "seasons_", VodEpisode.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0004\u0002\u0208\u0003\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SortedSeasons> parser = PARSER;
                if (parser == null) {
                    synchronized (SortedSeasons.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getStatus() {
        return this.status_;
    }

}
