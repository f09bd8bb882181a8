package api.video;

import io.grpc.MethodDescriptor;

// Lazily filled gRPC method descriptors of the video service.
public final class ApiMethods {
    /**
     * Each field is null until assigned; volatile makes a descriptor stored by one thread visible
     * to others without locking.
     */
    public static volatile MethodDescriptor firstEmptyMethod;
    public static volatile MethodDescriptor secondEmptyMethod;
    public static volatile MethodDescriptor vodClassMethod;
    public static volatile MethodDescriptor vodListMethod;
    public static volatile MethodDescriptor vodDetailMethod;
    public static volatile MethodDescriptor firstSearchMethod;
    public static volatile MethodDescriptor secondSearchMethod;
    public static volatile MethodDescriptor firstVodIdMethod;
    public static volatile MethodDescriptor topicMethod;
    public static volatile MethodDescriptor secondVodIdMethod;
    public static volatile MethodDescriptor thirdEmptyMethod;
    public static volatile MethodDescriptor fourthEmptyMethod;

    /**
     * Static holder only; outside code cannot create instances.
     */
    private ApiMethods() {
    }
}
