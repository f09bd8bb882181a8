package app.history2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VersionInfo extends GeneratedMessageLite<VersionInfo, VersionInfo.VersionInfoBuilder> implements MessageLiteOrBuilder {
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    private static volatile Parser<VersionInfo> PARSER = null;
    public static final int VERSIONS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private long version_;
    private int versionsMemoizedSerializedSize = -1;
    private Internal.LongList versions_ = GeneratedMessageLite.emptyLongList();

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    private VersionInfo() {
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionInfo defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionInfo();
            case NEW_BUILDER:
                return new VersionInfoBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0003\u0002&", new Object[]{"version_", "versions_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VersionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionInfo.class) {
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

    private void setVersion(long value) {
        this.version_ = value;
    }

    private void addAllVersions(Iterable<? extends Long> values) {
        if (!this.versions_.isModifiable()) {
            this.versions_ = GeneratedMessageLite.mutableCopy(this.versions_);
        }
        AbstractMessageLite.addAll(values, this.versions_);
    }

    public static VersionInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VersionInfoBuilder extends GeneratedMessageLite.Builder<VersionInfo, VersionInfoBuilder> implements MessageLiteOrBuilder {
        public VersionInfoBuilder(int i1) {
            this();
        }

        private VersionInfoBuilder() {
            super(VersionInfo.getDefaultInstance());
        }

        public final VersionInfoBuilder setVersion(long value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public final VersionInfoBuilder addAllVersions(Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllVersions(values);
            return this;
        }
    }
}
