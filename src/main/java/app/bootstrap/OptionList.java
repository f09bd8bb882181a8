package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OptionList extends
        com.google.protobuf.GeneratedMessageLite<OptionList,
                OptionList.Builder> implements
        MessageLiteOrBuilder {

    private OptionList() {
        options_ = emptyProtobufList();
    }

    private Internal.ProtobufList<CodeMessage> options_;

    public static final int OPTIONS_FIELD_NUMBER = 1;

    public static OptionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final OptionList DEFAULT_INSTANCE;

    static {
        OptionList defaultInstance = new OptionList();
        GeneratedMessageLite.registerDefaultInstance(OptionList.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OptionList();
            }
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "options_",
                        CodeMessage.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<OptionList> parser = PARSER;
                if (parser == null) {
                    synchronized (OptionList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OptionList>(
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

    private static volatile Parser<OptionList> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OptionList, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
