package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class EmoteSnapshot extends
        com.google.protobuf.GeneratedMessageLite<EmoteSnapshot,
                EmoteSnapshot.Builder> implements
        MessageLiteOrBuilder {

    private EmoteSnapshot() {
        featuredPackCodes_ = emptyProtobufList();
    }

    private int bitField0_;

    private long version_;

    private Internal.ProtobufList<java.lang.String> featuredPackCodes_;

    private Timestamp updatedAt_;

    public static final int VERSION_FIELD_NUMBER = 1;

    public static final int FEATURED_PACK_CODES_FIELD_NUMBER = 2;

    public static final int UPDATED_AT_FIELD_NUMBER = 3;

    public static EmoteSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final EmoteSnapshot DEFAULT_INSTANCE;

    static {
        EmoteSnapshot defaultInstance = new EmoteSnapshot();
        GeneratedMessageLite.registerDefaultInstance(EmoteSnapshot.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EmoteSnapshot();
            }
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "version_",
                        "featuredPackCodes_",
                        "updatedAt_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0003" +
                                "\u0002\u021a\u0003\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EmoteSnapshot> parser = PARSER;
                if (parser == null) {
                    synchronized (EmoteSnapshot.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmoteSnapshot>(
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

    private static volatile Parser<EmoteSnapshot> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EmoteSnapshot, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
