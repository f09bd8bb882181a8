package app.auth;

import io.grpc.MethodDescriptor;

public final class ApiMethods {
    /**
     * Null until assigned; volatile so other threads see each assignment.
     */
    public static volatile MethodDescriptor userMethod;
    public static volatile MethodDescriptor tokenMethod;
    public static volatile MethodDescriptor identityMethod;
    public static volatile MethodDescriptor thirdMethod;

    private ApiMethods() {
    }
}
