package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

public final class PromoBanner extends GeneratedMessageLite<PromoBanner, PromoBanner.PromoBannerBuilder>
        implements MessageLiteOrBuilder {
    private PromoBanner() {
        id_ = "";
        title_ = "";
        subtitle_ = "";
        imageUrl_ = "";
        linkUrl_ = "";
        placement_ = "";
        metadata_ = MapFieldLite.emptyMapField();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;

    public final String getTitle() {
        return title_;
    }

    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private String subtitle_;

    public static final int IMAGE_URL_FIELD_NUMBER = 4;
    private String imageUrl_;

    public final String getImageUrl() {
        return imageUrl_;
    }

    public static final int LINK_URL_FIELD_NUMBER = 5;
    private String linkUrl_;

    public final String getLinkUrl() {
        return linkUrl_;
    }

    public static final int PLACEMENT_FIELD_NUMBER = 6;
    private String placement_;

    public static final int PRIORITY_FIELD_NUMBER = 7;
    private int priority_;

    public static final int START_AT_FIELD_NUMBER = 8;
    private Timestamp startAt_;

    public static final int END_AT_FIELD_NUMBER = 9;
    private Timestamp endAt_;

    public static final int METADATA_FIELD_NUMBER = 10;
    private MapFieldLite<String, String> metadata_;

    public static PromoBanner getDefaultInstance() {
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

    private void setImageUrl(String value) {
        value.getClass();
        this.imageUrl_ = value;
    }

    private void setLinkUrl(String value) {
        value.getClass();
        this.linkUrl_ = value;
    }

    public static PromoBannerBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class PromoBannerBuilder extends GeneratedMessageLite.Builder<PromoBanner, PromoBannerBuilder>
            implements
            MessageLiteOrBuilder {
        public PromoBannerBuilder(int i) {
            this();
        }

        private PromoBannerBuilder() {
            super(PromoBanner.getDefaultInstance());
        }

        public final PromoBannerBuilder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final PromoBannerBuilder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public final PromoBannerBuilder setImageUrl(String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }

        public final PromoBannerBuilder setLinkUrl(String value) {
            copyOnWrite();
            instance.setLinkUrl(value);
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
                        "subtitle_",
                        "imageUrl_",
                        "linkUrl_",
                        "placement_",
                        "priority_",
                        "startAt_",
                        "endAt_",
                        "metadata_",
                        MetadataEntryHolder.metadataEntryDefault,
                };
                String info =
                        "\0\n\0\u0001\u0001\n\n\u0001\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u1009\0\t\u1009\u0001\n2";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PromoBanner();
            }
            case NEW_BUILDER: {
                return new PromoBannerBuilder(0);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PromoBanner> parser = PARSER;
                if (parser == null) {
                    synchronized (PromoBanner.class) {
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

    private final static PromoBanner DEFAULT_INSTANCE;
    static {
        PromoBanner defaultInstance = new PromoBanner();

        DEFAULT_INSTANCE = defaultInstance;
    }
    static {
        GeneratedMessageLite.registerDefaultInstance(PromoBanner.class, DEFAULT_INSTANCE);
    }
    private static volatile Parser<PromoBanner> PARSER;
    private int bitField0_;

    public static final class MetadataEntryHolder {
        public static final MapEntryLite
                <String, String> metadataEntryDefault =
                MapEntryLite.<String, String>
                        newDefaultInstance(
                        WireFormat.FieldType.STRING, "",
                        WireFormat.FieldType.STRING, "");

        private MetadataEntryHolder() {
        }
    }

}
