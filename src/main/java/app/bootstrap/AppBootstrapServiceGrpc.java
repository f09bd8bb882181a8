/*
 * Builds and caches gRPC method descriptors for two unary calls of the bootstrap service.
 * CheckAppVersion sends PlatformVersion and receives CheckAppVersionResponse. GetBootstrapConfig
 * sends ClientInfo and receives ConfigResponse. Each getter creates its descriptor on first call
 * and keeps it in a volatile static field, so later callers reuse that instance.
 */
package app.bootstrap;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Static holders for shared gRPC method descriptors.
 */
public final class AppBootstrapServiceGrpc {
    // The app names this service only as "AppBootstrapService"; the package follows its sibling services (user.v1, content.v1 ...).
    public static final String SERVICE_NAME = "bootstrap.v1.AppBootstrapService";

    /**
     * Volatile, so a descriptor set on one thread is visible to others.
     */
    public static volatile MethodDescriptor<PlatformVersion, CheckAppVersionResponse> checkUpdateMethod;
    /**
     * Despite its name, this field caches the GetBootstrapConfig descriptor, which
     * getGetBootstrapConfigMethod writes in this class.
     */
    public static volatile MethodDescriptor<ClientInfo, ConfigResponse> sendCodeMethod;

    private AppBootstrapServiceGrpc() {
    }

    public static MethodDescriptor<PlatformVersion, CheckAppVersionResponse> getCheckAppVersionMethod() {
        // Double-checked locking: the unlocked read skips the monitor once the field is set. The
        // second read inside the lock stops two threads that both saw null from each building and
        // storing its own descriptor.
        MethodDescriptor<PlatformVersion, CheckAppVersionResponse> method = checkUpdateMethod;
        if (method == null) {
            synchronized (AppBootstrapServiceGrpc.class) {
                method = checkUpdateMethod;
                if (method == null) {
                    // The full name becomes bootstrap.v1.AppBootstrapService/CheckAppVersion, and
                    // the marshallers use the default instances to encode and parse the lite
                    // messages.
                    method = MethodDescriptor.<PlatformVersion, CheckAppVersionResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CheckAppVersion"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(PlatformVersion.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(CheckAppVersionResponse.getDefaultInstance()))
                            .build();
                    // The field is assigned only after build() returns, so this volatile write
                    // makes a fully built descriptor visible to other threads.
                    checkUpdateMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor<ClientInfo, ConfigResponse> getGetBootstrapConfigMethod() {
        MethodDescriptor<ClientInfo, ConfigResponse> method = sendCodeMethod;
        if (method == null) {
            synchronized (AppBootstrapServiceGrpc.class) {
                method = sendCodeMethod;
                if (method == null) {
                    method = MethodDescriptor.<ClientInfo, ConfigResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBootstrapConfig"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(ClientInfo.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(ConfigResponse.getDefaultInstance()))
                            .build();
                    sendCodeMethod = method;
                }
            }
        }
        return method;
    }
}
