package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TraceSettings extends
        com.google.protobuf.GeneratedMessageLite<TraceSettings,
                TraceSettings.Builder> implements
        MessageLiteOrBuilder {

    private TraceSettings() {
        traceRules_ = emptyProtobufList();
        soList_ = emptyProtobufList();
    }

    private Internal.ProtobufList<java.lang.String> traceRules_;

    private boolean compatCheck_;

    private Internal.ProtobufList<java.lang.String> soList_;

    public static final int TRACE_RULES_FIELD_NUMBER = 1;

    public static final int COMPAT_CHECK_FIELD_NUMBER = 2;

    public static final int SO_LIST_FIELD_NUMBER = 3;

    public static TraceSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final TraceSettings DEFAULT_INSTANCE;

    static {
        TraceSettings defaultInstance = new TraceSettings();
        GeneratedMessageLite.registerDefaultInstance(TraceSettings.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TraceSettings();
            }
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "traceRules_",
                        "compatCheck_",
                        "soList_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u021a" +
                                "\u0002\u0007\u0003\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TraceSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (TraceSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TraceSettings>(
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

    private static volatile Parser<TraceSettings> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TraceSettings, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
