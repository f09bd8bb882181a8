package app.bootstrap;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class SettingDefinition extends
        com.google.protobuf.GeneratedMessageLite<SettingDefinition,
                SettingDefinition.Builder> implements
        MessageLiteOrBuilder {

    private SettingDefinition() {
        name_ = "";
        displayName_ = "";
        values_ = emptyProtobufList();
        default_ = "";
    }

    private String name_ = "";

    private String displayName_ = "";

    private Internal.ProtobufList<java.lang.String> values_;

    private String default_ = "";

    public static final int NAME_FIELD_NUMBER = 1;

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;

    public static final int VALUES_FIELD_NUMBER = 3;

    public static final int DEFAULT_FIELD_NUMBER = 4;

    public static SettingDefinition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDefault() {
        return default_;
    }

    public final String getDisplayName() {
        return displayName_;
    }

    public final String getName() {
        return name_;
    }

    public final List<String> getValuesList() {
        return values_;
    }

    private static final SettingDefinition DEFAULT_INSTANCE;

    static {
        SettingDefinition defaultInstance = new SettingDefinition();
        GeneratedMessageLite.registerDefaultInstance(SettingDefinition.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SettingDefinition();
            }
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "name_",
                        "displayName_",
                        "values_",
                        "default_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u021a\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SettingDefinition> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingDefinition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SettingDefinition>(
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

    private static volatile Parser<SettingDefinition> PARSER;

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setDisplayName(String value) {
        value.getClass();
        this.displayName_ = value;
    }

    private void addAllValues(Iterable<? extends String> values) {
        if (!this.values_.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(this.values_);
        }
        AbstractMessageLite.addAll(values, this.values_);
    }

    private void setDefault(String value) {
        value.getClass();
        this.default_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SettingDefinition, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final Builder setDisplayName(String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        public final Builder addAllValues(Iterable<? extends String> values) {
            copyOnWrite();
            instance.addAllValues(values);
            return this;
        }

        public final Builder setDefault(String value) {
            copyOnWrite();
            instance.setDefault(value);
            return this;
        }
    }

}
