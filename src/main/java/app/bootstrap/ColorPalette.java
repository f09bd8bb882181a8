package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class ColorPalette extends
        com.google.protobuf.GeneratedMessageLite<ColorPalette,
                ColorPalette.Builder> implements
        MessageLiteOrBuilder {

    private ColorPalette() {
        colors_ = emptyProtobufList();
    }

    private int bitField0_;

    private Timestamp updatedAt_;

    private Internal.ProtobufList<java.lang.String> colors_;

    public static final int COLORS_FIELD_NUMBER = 1;

    public static final int UPDATED_AT_FIELD_NUMBER = 2;

    public static ColorPalette getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ColorPalette DEFAULT_INSTANCE;

    static {
        ColorPalette defaultInstance = new ColorPalette();
        GeneratedMessageLite.registerDefaultInstance(ColorPalette.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ColorPalette();
            }
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "colors_",
                        "updatedAt_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a" +
                                "\u0002\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ColorPalette> parser = PARSER;
                if (parser == null) {
                    synchronized (ColorPalette.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ColorPalette>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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

    private static volatile Parser<ColorPalette> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ColorPalette, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
