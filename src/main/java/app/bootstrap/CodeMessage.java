package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CodeMessage extends GeneratedMessageLite<CodeMessage, CodeMessage.CodeMessageBuilder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 2;
    private static final CodeMessage DEFAULT_INSTANCE;
    private static volatile Parser<CodeMessage> PARSER = null;
    public static final int PRIVILEGE_CODE_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VALUES_FIELD_NUMBER = 3;
    private String code_;
    private String privilegeCode_;
    private Internal.ProtobufList<String> values_;
    private String type_;

    private CodeMessage() {
        this.type_ = "";
        this.code_ = "";
        this.values_ = GeneratedMessageLite.emptyProtobufList();
        this.privilegeCode_ = "";
    }

    public static CodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class CodeMessageBuilder extends GeneratedMessageLite.Builder<CodeMessage, CodeMessageBuilder> implements MessageLiteOrBuilder {
        public CodeMessageBuilder(int i) {
            this();
        }

        private CodeMessageBuilder() {
            super(CodeMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CodeMessage();
            case NEW_BUILDER:
                return new CodeMessageBuilder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208", new Object[]{"type_", "code_", "values_", "privilegeCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CodeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CodeMessage.class) {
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

    static {
        CodeMessage defaultInstance = new CodeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CodeMessage.class, defaultInstance);
    }
}
