package com.quanonor.tvapp.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class RequestMessage extends GeneratedMessageLite<RequestMessage, RequestMessage.Builder> implements RequestMessageOrBuilder {
    public static final int PATH_FIELD_NUMBER = 1;
    public static final int METHOD_FIELD_NUMBER = 2;
    public static final int HEADERS_FIELD_NUMBER = 3;
    public static final int BODY_FIELD_NUMBER = 4;
    private static final RequestMessage DEFAULT_INSTANCE;
    private static volatile Parser<RequestMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new RequestMessage();
        GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    private MapFieldLite<String, String> headers_ = MapFieldLite.emptyMapField();
    private String path_ = "";
    private String method_ = "";
    private String body_ = "";

    private RequestMessage() {
    }

    public static RequestMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequestMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RequestMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RequestMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getPath() {
        return this.path_;
    }

    @Override
    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(this.path_);
    }

    @Override
    public String getMethod() {
        return this.method_;
    }

    @Override
    public ByteString getMethodBytes() {
        return ByteString.copyFromUtf8(this.method_);
    }

    @Override
    public int getHeadersCount() {
        return internalGetHeaders().size();
    }

    @Override
    public boolean containsHeaders(String key) {
        Objects.requireNonNull(key);
        return internalGetHeaders().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getHeaders() {
        return getHeadersMap();
    }

    @Override
    public Map<String, String> getHeadersMap() {
        return Collections.unmodifiableMap(internalGetHeaders());
    }

    @Override
    public String getHeadersOrDefault(String key, String defaultValue) {
        Objects.requireNonNull(key);
        MapFieldLite<String, String> map = internalGetHeaders();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getHeadersOrThrow(String key) {
        Objects.requireNonNull(key);
        MapFieldLite<String, String> map = internalGetHeaders();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private MapFieldLite<String, String> internalGetHeaders() {
        return this.headers_;
    }

    private MapFieldLite<String, String> internalGetMutableHeaders() {
        if (!this.headers_.isMutable()) {
            this.headers_ = this.headers_.mutableCopy();
        }
        return this.headers_;
    }

    @Override
    public String getBody() {
        return this.body_;
    }

    @Override
    public ByteString getBodyBytes() {
        return ByteString.copyFromUtf8(this.body_);
    }

    private void setPath(String value) {
        value.getClass();
        this.path_ = value;
    }

    private void setPathBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.path_ = value.toStringUtf8();
    }

    private void clearPath() {
        this.path_ = getDefaultInstance().getPath();
    }

    private void setMethod(String value) {
        value.getClass();
        this.method_ = value;
    }

    private void setMethodBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.method_ = value.toStringUtf8();
    }

    private void clearMethod() {
        this.method_ = getDefaultInstance().getMethod();
    }

    private Map<String, String> getMutableHeadersMap() {
        return internalGetMutableHeaders();
    }

    private void setBody(String value) {
        value.getClass();
        this.body_ = value;
    }

    private void setBodyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.body_ = value.toStringUtf8();
    }

    private void clearBody() {
        this.body_ = getDefaultInstance().getBody();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        if (method == MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new RequestMessage();
        }
        if (method == MethodToInvoke.NEW_BUILDER) {
            return new Builder(0);
        }
        if (method == MethodToInvoke.BUILD_MESSAGE_INFO) {
            Object[] objects = new Object[]{"path_", "method_", "headers_", HeadersDefaultEntryHolder.defaultEntry, "body_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u0208\u0002\u0208\u00032\u0004\u0208", objects);
        }
        if (method == MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        }
        if (method == MethodToInvoke.GET_PARSER) {
            Parser<RequestMessage> parser = PARSER;
            if (parser == null) {
                synchronized (RequestMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }
        if (method == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
            return (byte) 1;
        }
        if (method == MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
            return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RequestMessage, Builder> implements RequestMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getPath() {
            return ((RequestMessage) this.instance).getPath();
        }

        @Override
        public ByteString getPathBytes() {
            return ((RequestMessage) this.instance).getPathBytes();
        }

        public Builder setPath(String value) {
            this.copyOnWrite();
            ((RequestMessage) this.instance).setPath(value);
            return this;
        }

        public Builder clearPath() {
            this.copyOnWrite();
            ((RequestMessage) this.instance).clearPath();
            return this;
        }

        public Builder setPathBytes(ByteString value) {
            this.copyOnWrite();
            ((RequestMessage) this.instance).setPathBytes(value);
            return this;
        }

        @Override
        public String getMethod() {
            return ((RequestMessage) this.instance).getMethod();
        }

        @Override
        public ByteString getMethodBytes() {
            return ((RequestMessage) this.instance).getMethodBytes();
        }

        public Builder setMethod(String value) {
            this.copyOnWrite();
            ((RequestMessage) this.instance).setMethod(value);
            return this;
        }

        public Builder clearMethod() {
            this.copyOnWrite();
            ((RequestMessage) this.instance).clearMethod();
            return this;
        }

        public Builder setMethodBytes(ByteString value) {
            this.copyOnWrite();
            ((RequestMessage) this.instance).setMethodBytes(value);
            return this;
        }

        @Override
        public int getHeadersCount() {
            return ((RequestMessage) this.instance).getHeadersMap().size();
        }

        @Override
        public boolean containsHeaders(String key) {
            Objects.requireNonNull(key);
            return ((RequestMessage) this.instance).getHeadersMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getHeaders() {
            return this.getHeadersMap();
        }

        @Override
        public Map<String, String> getHeadersMap() {
            return Collections.unmodifiableMap(((RequestMessage) this.instance).getHeadersMap());
        }

        @Override
        public String getHeadersOrDefault(String key, String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map = ((RequestMessage) this.instance).getHeadersMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getHeadersOrThrow(String key) {
            Objects.requireNonNull(key);
            Map<String, String> map = ((RequestMessage) this.instance).getHeadersMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public String getBody() {
            return ((RequestMessage) this.instance).getBody();
        }

        @Override
        public ByteString getBodyBytes() {
            return ((RequestMessage) this.instance).getBodyBytes();
        }

        public Builder setBody(String value) {
            this.copyOnWrite();
            ((RequestMessage) this.instance).setBody(value);
            return this;
        }

        public Builder clearBody() {
            this.copyOnWrite();
            ((RequestMessage) this.instance).clearBody();
            return this;
        }

        public Builder setBodyBytes(ByteString value) {
            this.copyOnWrite();
            ((RequestMessage) this.instance).setBodyBytes(value);
            return this;
        }

        public Builder clearHeaders() {
            this.copyOnWrite();
            ((RequestMessage) this.instance).getMutableHeadersMap().clear();
            return this;
        }

        public Builder removeHeaders(String key) {
            Objects.requireNonNull(key);
            this.copyOnWrite();
            ((RequestMessage) this.instance).getMutableHeadersMap().remove(key);
            return this;
        }

        public Builder putHeaders(String key, String value) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            this.copyOnWrite();
            ((RequestMessage) this.instance).getMutableHeadersMap().put(key, value);
            return this;
        }

        public Builder putAllHeaders(Map<String, String> values) {
            this.copyOnWrite();
            ((RequestMessage) this.instance).getMutableHeadersMap().putAll(values);
            return this;
        }

        public Builder(int ignored) {
            this();
        }
    }

    public static final class HeadersDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private HeadersDefaultEntryHolder() {
        }
    }
}
