package app.history2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.ArrayList;

public final class ContentBundle extends GeneratedMessageLite<ContentBundle, ContentBundle.ContentBundleBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENTS_FIELD_NUMBER = 2;
    public static final int CONTENT_FIELD_NUMBER = 1;
    private static final ContentBundle DEFAULT_INSTANCE = new ContentBundle();
    private static volatile Parser<ContentBundle> PARSER;
    private int bitField0_;
    private KeyedMessage content_;
    private Internal.ProtobufList<KeyedMessage> contents_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentBundle.class, DEFAULT_INSTANCE);
    }

    private ContentBundle() {
    }

    public static void addAllContents(ContentBundle contentBundle, Iterable<? extends KeyedMessage> arrayList) {
        Internal.ProtobufList<KeyedMessage> protobufList = contentBundle.contents_;
        if (!protobufList.isModifiable()) {
            contentBundle.contents_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, contentBundle.contents_);
    }

    public static ContentBundleBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ContentBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentBundle defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentBundle();
            case NEW_BUILDER:
                return new ContentBundleBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1009\0\u0002\u001b", new Object[]{"bitField0_", "content_", "contents_", KeyedMessage.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContentBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentBundle.class) {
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

    public final java.util.List<KeyedMessage> getContentsList() {
        return this.contents_;
    }

    public static final class ContentBundleBuilder extends GeneratedMessageLite.Builder<ContentBundle, ContentBundleBuilder> implements MessageLiteOrBuilder {
        public ContentBundleBuilder(int i) {
            this();
        }

        private ContentBundleBuilder() {
            super(ContentBundle.getDefaultInstance());
        }

        public final ContentBundleBuilder addAllContents(Iterable<? extends KeyedMessage> arrayList) {
            copyOnWrite();
            ContentBundle.addAllContents((ContentBundle) instance, arrayList);
            return this;
        }
    }
}
