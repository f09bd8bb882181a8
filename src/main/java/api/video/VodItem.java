package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VodItem extends GeneratedMessageLite<VodItem, VodItem.VodItemBuilder> implements MessageLiteOrBuilder {
    public static final int AREA_FIELD_NUMBER = 7;
    public static final int BLURB_FIELD_NUMBER = 9;
    public static final int CLASS_FIELD_NUMBER = 5;
    private static final VodItem DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_END_FIELD_NUMBER = 10;
    public static final int LANG_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<VodItem> PARSER = null;
    public static final int PIC_FIELD_NUMBER = 3;
    public static final int REMARK_FIELD_NUMBER = 4;
    public static final int YEAR_FIELD_NUMBER = 6;
    private long id_;
    private boolean isEnd_;
    private String name_ = "";
    private String pic_ = "";
    private String remark_ = "";
    private String class__ = "";
    private String year_ = "";
    private String area_ = "";
    private String lang_ = "";
    private String blurb_ = "";

    private void setId(long value) {
        this.id_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setPic(String value) {
        value.getClass();
        this.pic_ = value;
    }

    private void setRemark(String value) {
        value.getClass();
        this.remark_ = value;
    }

    private void setClass_(String value) {
        value.getClass();
        this.class__ = value;
    }

    private void setYear(String value) {
        value.getClass();
        this.year_ = value;
    }

    private void setArea(String value) {
        value.getClass();
        this.area_ = value;
    }

    private void setLang(String value) {
        value.getClass();
        this.lang_ = value;
    }

    private void setBlurb(String value) {
        value.getClass();
        this.blurb_ = value;
    }

    private void setIsEnd(boolean value) {
        this.isEnd_ = value;
    }

    public static VodItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VodItemBuilder extends GeneratedMessageLite.Builder<VodItem, VodItemBuilder> implements MessageLiteOrBuilder {
        public VodItemBuilder(int i) {
            this();
        }

        private VodItemBuilder() {
            super(VodItem.getDefaultInstance());
        }

        public final VodItemBuilder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final VodItemBuilder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final VodItemBuilder setPic(String value) {
            copyOnWrite();
            instance.setPic(value);
            return this;
        }

        public final VodItemBuilder setRemark(String value) {
            copyOnWrite();
            instance.setRemark(value);
            return this;
        }

        public final VodItemBuilder setClass_(String value) {
            copyOnWrite();
            instance.setClass_(value);
            return this;
        }

        public final VodItemBuilder setYear(String value) {
            copyOnWrite();
            instance.setYear(value);
            return this;
        }

        public final VodItemBuilder setArea(String value) {
            copyOnWrite();
            instance.setArea(value);
            return this;
        }

        public final VodItemBuilder setLang(String value) {
            copyOnWrite();
            instance.setLang(value);
            return this;
        }

        public final VodItemBuilder setBlurb(String value) {
            copyOnWrite();
            instance.setBlurb(value);
            return this;
        }

        public final VodItemBuilder setIsEnd(boolean value) {
            copyOnWrite();
            instance.setIsEnd(value);
            return this;
        }
    }

    private VodItem() {
    }

    public final long getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getPic() {
        return this.pic_;
    }

    public final String getRemark() {
        return this.remark_;
    }

    public final String getClass_() {
        return this.class__;
    }

    public final String getYear() {
        return this.year_;
    }

    public final String getArea() {
        return this.area_;
    }

    public final String getLang() {
        return this.lang_;
    }

    public final String getBlurb() {
        return this.blurb_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VodItem();
            case NEW_BUILDER:
                return new VodItemBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ\tȈ\n\u0007", new Object[]{"id_", "name_", "pic_", "remark_", "class__", "year_", "area_", "lang_", "blurb_", "isEnd_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VodItem> parser = PARSER;
                if (parser == null) {
                    synchronized (VodItem.class) {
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

    static {
        VodItem vodItem = new VodItem();
        DEFAULT_INSTANCE = vodItem;
        GeneratedMessageLite.registerDefaultInstance(VodItem.class, vodItem);
    }

    public static VodItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
