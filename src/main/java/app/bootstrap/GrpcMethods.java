package app.bootstrap;

import io.grpc.MethodDescriptor;

/**
 * Static holders for shared gRPC method descriptors.
 */
public final class GrpcMethods {
    /**
     * Volatile, so a descriptor set on one thread is visible to others.
     */
    public static volatile MethodDescriptor checkUpdateMethod;
    public static volatile MethodDescriptor sendCodeMethod;

    private GrpcMethods() {
    }
}
