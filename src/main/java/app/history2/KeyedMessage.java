package app.history2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyedMessage extends GeneratedMessageLite<KeyedMessage, KeyedMessage.KeyedMessageBuilder> implements MessageLiteOrBuilder {
    private static final KeyedMessage DEFAULT_INSTANCE = new KeyedMessage();
    public static final int ID_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 3;
    private static volatile Parser<KeyedMessage> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private long id_;
    private String key_ = "";
    private String type_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyedMessage.class, DEFAULT_INSTANCE);
    }

    private KeyedMessage() {
    }

    public final long getId() {
        return this.id_;
    }

    public static void setId(KeyedMessage message, long j) {
        message.id_ = j;
    }

    public static void setKey(KeyedMessage message, String str) {
        message.getClass();
        str.getClass();
        message.key_ = str;
    }

    public static void setType(KeyedMessage message, String str) {
        message.getClass();
        str.getClass();
        message.type_ = str;
    }

    public static KeyedMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyedMessage defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyedMessage();
            case NEW_BUILDER:
                return new KeyedMessageBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0003\u0003\u0208", new Object[]{"type_", "id_", "key_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final String getType() {
        return this.type_;
    }

    public static final class KeyedMessageBuilder extends GeneratedMessageLite.Builder<KeyedMessage, KeyedMessageBuilder> implements MessageLiteOrBuilder {
        public KeyedMessageBuilder(int i) {
            this();
        }

        private KeyedMessageBuilder() {
            super(KeyedMessage.getDefaultInstance());
        }

        public final KeyedMessageBuilder setId(long j) {
            copyOnWrite();
            KeyedMessage.setId((KeyedMessage) instance, j);
            return this;
        }

        public final KeyedMessageBuilder setKey(String str) {
            copyOnWrite();
            KeyedMessage.setKey((KeyedMessage) instance, str);
            return this;
        }

        public final KeyedMessageBuilder setType(String str) {
            copyOnWrite();
            KeyedMessage.setType((KeyedMessage) instance, str);
            return this;
        }
    }
}
