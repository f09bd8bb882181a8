/*
 * Holds four gRPC method descriptors in static volatile fields, which start null and, once
 * assigned, are seen by every thread.
 */
package app.auth;

import io.grpc.MethodDescriptor;

public final class ApiMethods {
    public static volatile MethodDescriptor<LogoutRequest, SessionResponse> getLoginSessionMethod;
    public static volatile MethodDescriptor<DeviceInfo, SessionRequest> createLoginSessionMethod;
    public static volatile MethodDescriptor<TokenRequest, LoginResponse> exchangeLoginSessionMethod;
    public static volatile MethodDescriptor<EmptyMessage, UserResponse> getProfileMethod;

    /**
     * The private constructor blocks instances, since the class only carries static fields.
     */
    private ApiMethods() {
    }
}
