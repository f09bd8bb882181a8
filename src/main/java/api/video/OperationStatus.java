package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OperationStatus extends GeneratedMessageLite<OperationStatus, OperationStatus.OperationStatusBuilder>  implements MessageLiteOrBuilder {
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int DURATION_FIELD_NUMBER = 4;
    public static final int RESOURCE_FIELD_NUMBER = 5;
    private static final OperationStatus DEFAULT_INSTANCE;
    private static volatile Parser<OperationStatus> PARSER = null;
    private int bitField0_;
    private int status_;
    private String message_ = "";
    private long timestamp_;
    private long duration_;
    private HttpRequest resource_;

    private OperationStatus() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OperationStatus();
            case NEW_BUILDER:
                return new OperationStatusBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "status_", "message_", "timestamp_", "duration_", "resource_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0002\u0004\u0002\u0005\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OperationStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (OperationStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static OperationStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OperationStatus getPrototype() {
        return DEFAULT_INSTANCE;
    }

    static {
        OperationStatus defaultInstance = new OperationStatus();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(OperationStatus.class, defaultInstance);
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setResource(HttpRequest value) {
        value.getClass();
        this.resource_ = value;
        this.bitField0_ |= 0x1;
    }

    public static OperationStatusBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class OperationStatusBuilder
            extends GeneratedMessageLite.Builder<OperationStatus, OperationStatusBuilder>
            implements MessageLiteOrBuilder {
        private OperationStatusBuilder() {
            super(OperationStatus.getDefaultInstance());
        }


        public OperationStatusBuilder(int i) {
            this();
        }

        public final OperationStatusBuilder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public final OperationStatusBuilder setMessage(String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        public final OperationStatusBuilder setResource(HttpRequest value) {
            copyOnWrite();
            instance.setResource(value);
            return this;
        }
    }

    public final String getMessage() {
        return message_;
    }

    public final HttpRequest getResource() {
        HttpRequest httpRequest = resource_;
        if (httpRequest == null) {
            return HttpRequest.getDefaultInstance();
        }
        return httpRequest;
    }

    public final int getStatus() {
        return status_;
    }
}
