package app.collection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

public final class CollectionItem extends GeneratedMessageLite<CollectionItem, CollectionItem.Builder> implements MessageLiteOrBuilder {
    public static final int FOLLOWED_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int METADATA_FIELD_NUMBER = 5;
    private static volatile Parser<CollectionItem> PARSER;
    public static final int RESOURCE_SNAPSHOT_FIELD_NUMBER = 7;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int TARGET_FIELD_NUMBER = 2;
    public static final int UPDATED_AT_FIELD_NUMBER = 6;
    private static final CollectionItem DEFAULT_INSTANCE = new CollectionItem();
    private int bitField0_;
    private boolean followed_;
    private long id_;
    private Struct resourceSnapshot_;
    private int status_;
    private DeleteAnimeItem target_;
    private Timestamp updatedAt_;
    private Internal.ProtobufList<MetadataEntry> metadata_ = emptyProtobufList();

    private CollectionItem() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CollectionItem.class, DEFAULT_INSTANCE);
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setTarget(DeleteAnimeItem value) {
        value.getClass();
        this.target_ = value;
        this.bitField0_ |= 0x1;
    }

    private void setStatus(CollectionStatus value) {
        this.status_ = value.getNumber();
    }

    private void setFollowed(boolean value) {
        this.followed_ = value;
    }

    private void setUpdatedAt(Timestamp value) {
        value.getClass();
        this.updatedAt_ = value;
        this.bitField0_ |= 0x2;
    }

    private void setResourceSnapshot(Struct value) {
        value.getClass();
        this.resourceSnapshot_ = value;
        this.bitField0_ |= 0x4;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CollectionItem, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(CollectionItem.getDefaultInstance());
        }

        public final Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public final Builder setTarget(DeleteAnimeItem value) {
            copyOnWrite();
            instance.setTarget(value);
            return this;
        }

        public final Builder setStatus(CollectionStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public final Builder setFollowed(boolean value) {
            copyOnWrite();
            instance.setFollowed(value);
            return this;
        }

        public final Builder setUpdatedAt(Timestamp value) {
            copyOnWrite();
            instance.setUpdatedAt(value);
            return this;
        }

        public final Builder setResourceSnapshot(Struct value) {
            copyOnWrite();
            instance.setResourceSnapshot(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CollectionItem();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0003\u0002\u1009\u0000\u0003\f\u0004\u0007\u0005\u001b\u0006\u1009\u0001\u0007\u1009\u0002", new Object[]{"bitField0_", "id_", "target_", "status_", "followed_", "metadata_", MetadataEntry.class, "updatedAt_", "resourceSnapshot_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CollectionItem> parser = PARSER;
                if (parser == null) {
                    synchronized (CollectionItem.class) {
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

    public static CollectionItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getId() {
        return this.id_;
    }

    public final DeleteAnimeItem getTarget() {
        DeleteAnimeItem target;
        if (this.target_ == null) {
            target = DeleteAnimeItem.getDefaultInstance();
        } else {
            target = this.target_;
        }
        return target;
    }

    public final CollectionStatus getStatus() {
        CollectionStatus status;
        switch (this.status_) {
            case 0:
                status = CollectionStatus.COLLECTION_STATUS_UNSPECIFIED;
                break;
            case 1:
                status = CollectionStatus.COLLECTION_STATUS_FAVORITED;
                break;
            case 2:
                status = CollectionStatus.COLLECTION_STATUS_UNFAVORITED;
                break;
            default:
                status = null;
                break;
        }
        // Numbers without a known constant map to UNRECOGNIZED.
        if (status == null) {
            return CollectionStatus.UNRECOGNIZED;
        }
        return status;
    }

    public final Internal.ProtobufList<MetadataEntry> getMetadataList() {
        return this.metadata_;
    }

    public final Timestamp getUpdatedAt() {
        Timestamp timestamp;
        if (this.updatedAt_ == null) {
            timestamp = Timestamp.getDefaultInstance();
        } else {
            timestamp = this.updatedAt_;
        }
        return timestamp;
    }

    public final Struct getResourceSnapshot() {
        Struct struct;
        if (this.resourceSnapshot_ == null) {
            struct = Struct.getDefaultInstance();
        } else {
            struct = this.resourceSnapshot_;
        }
        return struct;
    }
}
