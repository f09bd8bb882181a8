/*
 * Exposes four unary calls of user.v1.UserService as suspend functions over a gRPC Channel and
 * CallOptions. Each method first takes its MethodDescriptor from the static cache in ApiMethods,
 * building it once under a lock with protobuf-lite marshallers made from the message default
 * instances. It then passes channel, descriptor, request, options and caller headers to
 * ClientCalls.unaryRpc. The stub itself holds only channel and options.
 */
package app.auth

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * Coroutine cliente para el servicio user.v1.UserService
 */
class UserServiceStub @JvmOverloads constructor(
  channel: io.grpc.Channel,
  callOptions: io.grpc.CallOptions =
      io.grpc.CallOptions.DEFAULT,
) : io.grpc.kotlin.AbstractCoroutineStub<UserServiceStub>(channel, callOptions) {
  /**
   * Sends a LogoutRequest and suspends until a single SessionResponse arrives; the headers are
   * attached to this call only.
   */
  suspend fun getLoginSession(request: LogoutRequest, headers: io.grpc.Metadata): SessionResponse {
    // Descriptor shared by all stubs, built lazily with double-checked locking
    val method = ApiMethods.getLoginSessionMethod ?: synchronized(ApiMethods::class.java) {
      // The second null check runs under the lock because another thread may have stored the
      // descriptor after the first check; without it two descriptors could be built and the cached
      // one replaced. The full name comes out as "user.v1.UserService/GetLoginSession".
      ApiMethods.getLoginSessionMethod ?: MethodDescriptor.newBuilder<LogoutRequest, SessionResponse>()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(MethodDescriptor.generateFullMethodName("user.v1.UserService", "GetLoginSession"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoLiteUtils.marshaller(LogoutRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoLiteUtils.marshaller(SessionResponse.getDefaultInstance()))
          .build()
          .also { ApiMethods.getLoginSessionMethod = it }
    }
    // A failed status surfaces as an exception thrown from this call, never as a null response.
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Same pattern: a DeviceInfo goes out and a SessionRequest comes back, under
   * "user.v1.UserService/CreateLoginSession".
   */
  suspend fun createLoginSession(request: DeviceInfo, headers: io.grpc.Metadata): SessionRequest {
    val method = ApiMethods.createLoginSessionMethod ?: synchronized(ApiMethods::class.java) {
      ApiMethods.createLoginSessionMethod ?: MethodDescriptor.newBuilder<DeviceInfo, SessionRequest>()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(MethodDescriptor.generateFullMethodName("user.v1.UserService", "CreateLoginSession"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance()))
          .setResponseMarshaller(ProtoLiteUtils.marshaller(SessionRequest.getDefaultInstance()))
          .build()
          .also { ApiMethods.createLoginSessionMethod = it }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Exchanges a TokenRequest for a LoginResponse through the descriptor cached in
   * exchangeLoginSessionMethod.
   */
  suspend fun exchangeLoginSession(request: TokenRequest, headers: io.grpc.Metadata): LoginResponse {
    val method = ApiMethods.exchangeLoginSessionMethod ?: synchronized(ApiMethods::class.java) {
      ApiMethods.exchangeLoginSessionMethod ?: MethodDescriptor.newBuilder<TokenRequest, LoginResponse>()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(MethodDescriptor.generateFullMethodName("user.v1.UserService", "ExchangeLoginSession"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoLiteUtils.marshaller(TokenRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoLiteUtils.marshaller(LoginResponse.getDefaultInstance()))
          .build()
          .also { ApiMethods.exchangeLoginSessionMethod = it }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * The request carries no fields, so any caller identity must travel in the headers.
   */
  suspend fun getProfile(request: EmptyMessage, headers: io.grpc.Metadata): UserResponse {
    val method = ApiMethods.getProfileMethod ?: synchronized(ApiMethods::class.java) {
      ApiMethods.getProfileMethod ?: MethodDescriptor.newBuilder<EmptyMessage, UserResponse>()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(MethodDescriptor.generateFullMethodName("user.v1.UserService", "GetProfile"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance()))
          .setResponseMarshaller(ProtoLiteUtils.marshaller(UserResponse.getDefaultInstance()))
          .build()
          .also { ApiMethods.getProfileMethod = it }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * The coroutine stub base calls this when options change, for example for a deadline, so each
   * copy keeps the channel but carries its own options.
   */
  override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): UserServiceStub = UserServiceStub(
      channel,
      callOptions,
    )
}
