package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class VodDetail extends GeneratedMessageLite<VodDetail, VodDetail.VodDetailBuilder> implements MessageLiteOrBuilder {
    public static final int ACTOR_FIELD_NUMBER = 6;
    public static final int AREA_FIELD_NUMBER = 11;
    public static final int BEHIND_FIELD_NUMBER = 9;
    public static final int BLURB_FIELD_NUMBER = 10;
    public static final int CLASS_FIELD_NUMBER = 5;
    public static final int COMMENT_COUNT_FIELD_NUMBER = 17;
    private static final VodDetail DEFAULT_INSTANCE;
    public static final int DIRECTOR_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_END_FIELD_NUMBER = 14;
    public static final int IS_FAVORED_FIELD_NUMBER = 15;
    public static final int LANG_FIELD_NUMBER = 12;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<VodDetail> PARSER = null;
    public static final int PIC_FIELD_NUMBER = 4;
    public static final int PLAY_DATA_FIELD_NUMBER = 16;
    public static final int SUB_FIELD_NUMBER = 3;
    public static final int WRITER_FIELD_NUMBER = 8;
    public static final int YEAR_FIELD_NUMBER = 13;
    private long commentCount_;
    private long id_;
    private boolean isEnd_;
    private boolean isFavored_;
    private MapFieldLite<String, SortedSeasons> playData_ = MapFieldLite.emptyMapField();
    private String name_ = "";
    private String sub_ = "";
    private String pic_ = "";
    private String class__ = "";
    private String actor_ = "";
    private String director_ = "";
    private String writer_ = "";
    private String behind_ = "";
    private String blurb_ = "";
    private String area_ = "";
    private String lang_ = "";
    private String year_ = "";

    private void setId(long value) {
        this.id_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setSub(String value) {
        value.getClass();
        this.sub_ = value;
    }

    private void setPic(String value) {
        value.getClass();
        this.pic_ = value;
    }

    private void setClass_(String value) {
        value.getClass();
        this.class__ = value;
    }

    private void setActor(String value) {
        value.getClass();
        this.actor_ = value;
    }

    private void setDirector(String value) {
        value.getClass();
        this.director_ = value;
    }

    private void setBlurb(String value) {
        value.getClass();
        this.blurb_ = value;
    }

    private void setArea(String value) {
        value.getClass();
        this.area_ = value;
    }

    private void setLang(String value) {
        value.getClass();
        this.lang_ = value;
    }

    private void setYear(String value) {
        value.getClass();
        this.year_ = value;
    }

    private void setIsEnd(boolean value) {
        this.isEnd_ = value;
    }

    private void setIsFavored(boolean value) {
        this.isFavored_ = value;
    }

    private void putAllPlayData(java.util.Map<String, SortedSeasons> values) {
        if (!this.playData_.isMutable()) {
            this.playData_ = this.playData_.mutableCopy();
        }
        this.playData_.putAll(values);
    }

    public static VodDetailBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VodDetailBuilder extends GeneratedMessageLite.Builder<VodDetail, VodDetailBuilder> implements MessageLiteOrBuilder {
        public VodDetailBuilder(int i) {
            this();
        }

        private VodDetailBuilder() {
            super(VodDetail.getVodInstance());
        }

        public final VodDetailBuilder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final VodDetailBuilder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final VodDetailBuilder setSub(String value) {
            copyOnWrite();
            instance.setSub(value);
            return this;
        }

        public final VodDetailBuilder setPic(String value) {
            copyOnWrite();
            instance.setPic(value);
            return this;
        }

        public final VodDetailBuilder setClass_(String value) {
            copyOnWrite();
            instance.setClass_(value);
            return this;
        }

        public final VodDetailBuilder setActor(String value) {
            copyOnWrite();
            instance.setActor(value);
            return this;
        }

        public final VodDetailBuilder setDirector(String value) {
            copyOnWrite();
            instance.setDirector(value);
            return this;
        }

        public final VodDetailBuilder setBlurb(String value) {
            copyOnWrite();
            instance.setBlurb(value);
            return this;
        }

        public final VodDetailBuilder setArea(String value) {
            copyOnWrite();
            instance.setArea(value);
            return this;
        }

        public final VodDetailBuilder setLang(String value) {
            copyOnWrite();
            instance.setLang(value);
            return this;
        }

        public final VodDetailBuilder setYear(String value) {
            copyOnWrite();
            instance.setYear(value);
            return this;
        }

        public final VodDetailBuilder setIsEnd(boolean value) {
            copyOnWrite();
            instance.setIsEnd(value);
            return this;
        }

        public final VodDetailBuilder setIsFavored(boolean value) {
            copyOnWrite();
            instance.setIsFavored(value);
            return this;
        }

        public final VodDetailBuilder putAllPlayData(java.util.Map<String, SortedSeasons> values) {
            copyOnWrite();
            instance.putAllPlayData(values);
            return this;
        }
    }

    // Default map entry used by the lite runtime for the playData_ field.
    public static final class PlayDataDefaults {
        public static final MapEntryLite<String, SortedSeasons> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, SortedSeasons.getDefaultInstance());

        private PlayDataDefaults() {
        }
    }

    private VodDetail() {
    }

    public final long getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getSub() {
        return this.sub_;
    }

    public final boolean isFavored() {
        return this.isFavored_;
    }

    public final Map<String, SortedSeasons> getPlayDataMap() {
        return Collections.unmodifiableMap(this.playData_);
    }

    public final String getPic() {
        return this.pic_;
    }

    public final String getClass_() {
        return this.class__;
    }

    public final String getActor() {
        return this.actor_;
    }

    public final String getDirector() {
        return this.director_;
    }

    public final String getWriter() {
        return this.writer_;
    }

    public final String getBehind() {
        return this.behind_;
    }

    public final String getBlurb() {
        return this.blurb_;
    }

    public final String getArea() {
        return this.area_;
    }

    public final String getLang() {
        return this.lang_;
    }

    public final String getYear() {
        return this.year_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VodDetail();
            case NEW_BUILDER:
                return new VodDetailBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0011\0\0\u0001\u0011\u0011\u0001\0\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0007\u000f\u0007\u00102\u0011\u0003", new Object[]{"id_", "name_", "sub_", "pic_", "class__", "actor_", "director_", "writer_", "behind_", "blurb_", "area_", "lang_", "year_", "isEnd_", "isFavored_", "playData_", PlayDataDefaults.defaultEntry, "commentCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VodDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (VodDetail.class) {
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
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VodDetail getVodInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        VodDetail vodDetail = new VodDetail();
        DEFAULT_INSTANCE = vodDetail;
        GeneratedMessageLite.registerDefaultInstance(VodDetail.class, vodDetail);
    }

    public static VodDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
