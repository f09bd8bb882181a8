package app.collection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetMetadata extends GeneratedMessageLite<TargetMetadata, TargetMetadata.Builder> implements MessageLiteOrBuilder {
    public static final int METADATA_FIELD_NUMBER = 2;
    private static volatile Parser<TargetMetadata> PARSER;
    public static final int TARGET_FIELD_NUMBER = 1;
    private static final TargetMetadata DEFAULT_INSTANCE = new TargetMetadata();
    private int bitField0_;
    private DeleteAnimeItem target_;
    private Internal.ProtobufList<MetadataEntry> metadata_ = emptyProtobufList();

    private TargetMetadata() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetMetadata.class, DEFAULT_INSTANCE);
    }

    public static void setTarget(TargetMetadata message, DeleteAnimeItem value) {
        value.getClass();
        message.target_ = value;
        message.bitField0_ |= 1;
    }

    public final DeleteAnimeItem getTarget() {
        DeleteAnimeItem value = this.target_;
        return value == null ? DeleteAnimeItem.getDefaultInstance() : value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TargetMetadata, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(TargetMetadata.defaultInstance());
        }
        public final Builder setTarget(DeleteAnimeItem value) {
            copyOnWrite();
            TargetMetadata.setTarget((TargetMetadata) this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetMetadata();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", new Object[]{"bitField0_", "target_", "metadata_", MetadataEntry.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TargetMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static TargetMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TargetMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
