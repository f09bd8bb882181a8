package app.comment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CommentStyle extends GeneratedMessageLite<CommentStyle, CommentStyle.CommentStyleBuilder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int EFFECT_FIELD_NUMBER = 2;
    private static final CommentStyle DEFAULT_INSTANCE = new CommentStyle();
    private static volatile Parser<CommentStyle> PARSER;
    private String code_ = "";
    private String effect_ = "";

    private CommentStyle() {
    }

    private void setCode(String value) {
        value.getClass();
        this.code_ = value;
    }

    public static CommentStyleBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class CommentStyleBuilder extends GeneratedMessageLite.Builder<CommentStyle, CommentStyleBuilder> implements MessageLiteOrBuilder {
        public CommentStyleBuilder(int i) {
            this();
        }

        private CommentStyleBuilder() {
            super(CommentStyle.getDefaultInstance());
        }

        public final CommentStyleBuilder setCode(String value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
    }

    static {
        registerDefaultInstance(CommentStyle.class, DEFAULT_INSTANCE);
    }

    public static CommentStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object[] objects;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommentStyle();
            case NEW_BUILDER:
                return new CommentStyleBuilder(0);
            case BUILD_MESSAGE_INFO:
                objects = new Object[]{"code_", "effect_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommentStyle> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentStyle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static CommentStyle getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final String getCode() {
        return this.code_;
    }
}
