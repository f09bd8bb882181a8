package app.history2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import kotlin.jvm.JvmOverloads

/**
 * Client for service WatchHistoryService.
 */
class WatchHistoryCoroutineStub @JvmOverloads constructor(
 channel: Channel,
 callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<WatchHistoryCoroutineStub>(channel, callOptions) {
  /**
   * The base stub calls this to make copies with changed call options, such as a deadline, so each
   * copy is still a WatchHistoryCoroutineStub on the same channel.
   */
  override fun build(channel: Channel, callOptions: CallOptions):
      WatchHistoryCoroutineStub = WatchHistoryCoroutineStub(channel, callOptions)

  /**
   * Executes this RPC and returns the response message, suspending until the RPC completes
   * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
   * corresponding
   * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
   * with the corresponding exception as a cause.
   *
   *
   * @param request The request message to send to the server.
   *
   * @param headers Metadata to attach to the request.  Most users will not need to use this.
   *
   * @return The single response from the server.
   */
  suspend fun recordProgress(request: HistoryUpsert, headers: Metadata): HistoryResponse {
    // Descriptor is built lazily once and cached on the service class
    val method = WatchHistoryServiceGrpc.recordProgressMethod
      ?: synchronized(WatchHistoryServiceGrpc::class.java) {
        // Checked again under the lock because another thread may have built and stored the
        // descriptor after the unlocked read, so the stored one is reused.
        WatchHistoryServiceGrpc.recordProgressMethod
          ?: MethodDescriptor.newBuilder<HistoryUpsert, HistoryResponse>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("watchhistory.v1.WatchHistoryService",
              "RecordProgress"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(HistoryUpsert.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(HistoryResponse.getDefaultInstance()))
            .build()
            .also { WatchHistoryServiceGrpc.recordProgressMethod = it }
      }
    // Uses this stub's callOptions, so a deadline or other option set on a copy applies to this
    // call.
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes this RPC and returns the response message, suspending until the RPC completes
   * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
   * corresponding
   * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
   * with the corresponding exception as a cause.
   *
   *
   * @param request The HistoryQuery to send to the server.
   *
   * @param headers Metadata to attach to the request.  Most users will not need to use this.
   *
   * @return The single response from the server.
   */
  suspend fun listHistories(request: HistoryQuery, headers: Metadata): HistoryListResponse {
    // Built and cached the same way as recordProgress, and all three methods share the class lock.
    val method = WatchHistoryServiceGrpc.listHistoriesMethod
      ?: synchronized(WatchHistoryServiceGrpc::class.java) {
        // The full name joins service and method with a slash, giving
        // "watchhistory.v1.WatchHistoryService/ListHistories", which must match the server
        // exactly.
        WatchHistoryServiceGrpc.listHistoriesMethod
          ?: MethodDescriptor.newBuilder<HistoryQuery, HistoryListResponse>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("watchhistory.v1.WatchHistoryService",
              "ListHistories"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(HistoryQuery.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(HistoryListResponse.getDefaultInstance()))
            .build()
            .also { WatchHistoryServiceGrpc.listHistoriesMethod = it }
      }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes this RPC and returns the response message, suspending until the RPC completes
   * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
   * corresponding
   * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
   * with the corresponding exception as a cause.
   *
   *
   * @param request The ContentBundle to send to the server.
   *
   * @param headers Metadata to attach to the request.  Most users will not need to use this.
   *
   * @return The single response from the server.
   */
  suspend fun deleteHistory(request: ContentBundle, headers: Metadata): VersionInfo {
    // The marshallers parse by the default instance passed in, so they must stay ContentBundle and
    // VersionInfo to match the builder's type arguments.
    val method = WatchHistoryServiceGrpc.deleteHistoryMethod
      ?: synchronized(WatchHistoryServiceGrpc::class.java) {
        // Second check inside the lock, so only the first caller builds this descriptor.
        WatchHistoryServiceGrpc.deleteHistoryMethod
          ?: MethodDescriptor.newBuilder<ContentBundle, VersionInfo>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("watchhistory.v1.WatchHistoryService",
              "DeleteHistory"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(ContentBundle.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(VersionInfo.getDefaultInstance()))
            .build()
            .also { WatchHistoryServiceGrpc.deleteHistoryMethod = it }
      }
    // Suspends until the single response arrives, and a non-OK status surfaces as StatusException.
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }
}
