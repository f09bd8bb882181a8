package app.history2;

import io.grpc.MethodDescriptor;

// Lazily created gRPC method descriptors of the service.
public final class MethodDescriptors {
    /**
     * Volatile so a descriptor set by one thread is visible to others.
     */
    public static volatile MethodDescriptor clientStreamMethod;
    public static volatile MethodDescriptor serverStreamMethod;
    public static volatile MethodDescriptor unaryMethod;

    private MethodDescriptors() {
    }
}
