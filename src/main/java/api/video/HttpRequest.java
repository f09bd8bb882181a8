package api.video;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class HttpRequest extends GeneratedMessageLite<HttpRequest, HttpRequest.Builder> implements MessageLiteOrBuilder {
    public static final int HEADERS_FIELD_NUMBER = 2;
    public static final int P2P_FIELD_NUMBER = 3;
    private static final HttpRequest DEFAULT_INSTANCE = new HttpRequest();
    private static volatile Parser<HttpRequest> PARSER = null;
    public static final int URL_FIELD_NUMBER = 1;
    private MapFieldLite<String, String> headers_ = MapFieldLite.emptyMapField();
    private boolean p2P_;
    private String url_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HttpRequest.class, DEFAULT_INSTANCE);
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void putAllHeaders(java.util.Map<String, String> values) {
        if (!this.headers_.isMutable()) {
            this.headers_ = this.headers_.mutableCopy();
        }
        this.headers_.putAll(values);
    }

    private void setP2P(boolean value) {
        this.p2P_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HttpRequest, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(HttpRequest.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public final Builder putAllHeaders(java.util.Map<String, String> values) {
            copyOnWrite();
            instance.putAllHeaders(values);
            return this;
        }

        public final Builder setP2P(boolean value) {
            copyOnWrite();
            instance.setP2P(value);
            return this;
        }
    }

    public static final class HeadersDefaultEntry {
        public static final MapEntryLite<String, String> headersEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private HeadersDefaultEntry() {
        }
    }

    private HttpRequest() {
    }

    // Default instance handed to the builder.
    public static HttpRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HttpRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers_);
    }

    public final boolean getP2P() {
        return this.p2P_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HttpRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names and map entry described by the lite runtime's message info
                Object[] objects = {"url_", "headers_", HeadersDefaultEntry.headersEntry, "p2P_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\u0001\0\0\u0001\u0208\u00022\u0003\u0007", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<HttpRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (HttpRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getUrl() {
        return this.url_;
    }

}
