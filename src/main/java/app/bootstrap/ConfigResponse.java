package app.bootstrap;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

public final class ConfigResponse extends
        com.google.protobuf.GeneratedMessageLite<ConfigResponse,
                ConfigResponse.Builder> implements
        MessageLiteOrBuilder {

    private ConfigResponse() {
        etag_ = "";
        categories_ = emptyProtobufList();
        banners_ = emptyProtobufList();
        hotSearches_ = emptyProtobufList();
    }

    private int bitField0_;

    private String etag_ = "";

    private Timestamp generatedAt_;

    private ConfigVersionInfo versionInfo_;

    private VideoItem announcement_;

    private ColorPalette palette_;

    private EmoteSnapshot emoteSnapshot_;

    private Internal.ProtobufList<FilterListMessage> categories_;

    private OptionList style_;

    private Internal.ProtobufList<PromoBanner> banners_;

    private Struct extras_;

    // List of hot search terms.
    private Internal.ProtobufList<java.lang.String> hotSearches_;

    // Ad cooldown, in seconds.
    private int adCooldownSeconds_;

    private TraceSettings profile_;

    public static final int ETAG_FIELD_NUMBER = 1;

    public static final int GENERATED_AT_FIELD_NUMBER = 2;

    public static final int VERSION_INFO_FIELD_NUMBER = 3;

    public static final int ANNOUNCEMENT_FIELD_NUMBER = 4;

    public static final int PALETTE_FIELD_NUMBER = 5;

    public static final int EMOTE_SNAPSHOT_FIELD_NUMBER = 6;

    public static final int CATEGORIES_FIELD_NUMBER = 7;

    public static final int STYLE_FIELD_NUMBER = 8;

    public static final int BANNERS_FIELD_NUMBER = 9;

    public static final int EXTRAS_FIELD_NUMBER = 10;

    public static final int HOT_SEARCHES_FIELD_NUMBER = 11;

    public static final int AD_COOLDOWN_SECONDS_FIELD_NUMBER = 12;

    public static final int PROFILE_FIELD_NUMBER = 13;

    public static ConfigResponse getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final VideoItem getAnnouncement() {
        return announcement_ == null ? VideoItem.getDefaultValue() : announcement_;
    }

    public final Internal.ProtobufList<PromoBanner> getBannersList() {
        return banners_;
    }

    public final Internal.ProtobufList<FilterListMessage> getCategoriesList() {
        return categories_;
    }

    public final Internal.ProtobufList<String> getHotSearchesList() {
        return hotSearches_;
    }

    private void addAllCategories(Iterable<? extends FilterListMessage> values) {
        if (!this.categories_.isModifiable()) {
            this.categories_ = GeneratedMessageLite.mutableCopy(this.categories_);
        }
        AbstractMessageLite.addAll(values, this.categories_);
    }

    private void addAllBanners(Iterable<? extends PromoBanner> values) {
        if (!this.banners_.isModifiable()) {
            this.banners_ = GeneratedMessageLite.mutableCopy(this.banners_);
        }
        AbstractMessageLite.addAll(values, this.banners_);
    }

    private void setAnnouncement(VideoItem value) {
        value.getClass();
        this.announcement_ = value;
        this.bitField0_ |= 0x4;
    }

    private void addAllHotSearches(Iterable<? extends String> values) {
        if (!this.hotSearches_.isModifiable()) {
            this.hotSearches_ = GeneratedMessageLite.mutableCopy(this.hotSearches_);
        }
        AbstractMessageLite.addAll(values, this.hotSearches_);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ConfigResponse, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder addAllCategories(Iterable<? extends FilterListMessage> values) {
            copyOnWrite();
            instance.addAllCategories(values);
            return this;
        }

        public final Builder addAllBanners(Iterable<? extends PromoBanner> values) {
            copyOnWrite();
            instance.addAllBanners(values);
            return this;
        }

        public final Builder setAnnouncement(VideoItem value) {
            copyOnWrite();
            instance.setAnnouncement(value);
            return this;
        }

        public final Builder addAllHotSearches(Iterable<? extends String> values) {
            copyOnWrite();
            instance.addAllHotSearches(values);
            return this;
        }
    }

    private static final ConfigResponse DEFAULT_INSTANCE;

    static {
        ConfigResponse defaultInstance = new ConfigResponse();
        GeneratedMessageLite.registerDefaultInstance(
                ConfigResponse.class,
                defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConfigResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[] {
                                "bitField0_",
                                "etag_",
                                "generatedAt_",
                                "versionInfo_",
                                "announcement_",
                                "palette_",
                                "emoteSnapshot_",
                                "categories_",
                                FilterListMessage.class,
                                "style_",
                                "banners_",
                                PromoBanner.class,
                                "extras_",
                                "hotSearches_",
                                "adCooldownSeconds_",
                                "profile_",
                        };
                String info =
                        "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0003\u0000\u0001\u0208\u0002\u1009" +
                                "\u0000\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0003\u0006" +
                                "\u1009\u0004\u0007\u001b\b\u1009\u0005\t\u001b\n\u1009\u0006\u000b\u021a" +
                                "\f\u0004\r\u1009\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<ConfigResponse>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<ConfigResponse> PARSER;
}
