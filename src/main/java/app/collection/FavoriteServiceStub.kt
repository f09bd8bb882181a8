/*
 * Coroutine gRPC client for the favorite.v1.FavoriteService, offering three unary calls. Each call
 * first reads its method descriptor from a static field on FavoriteServiceGrpc. If that field is
 * null, it builds the descriptor under a lock on that class and stores it, so every stub instance
 * shares one descriptor per method. The call then hands the request, the stub's channel and call
 * options, and the caller's headers to unaryRpc, which suspends until the single reply arrives.
 */
package app.collection

import com.google.protobuf.Empty
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import kotlin.jvm.JvmOverloads

/**
 * The base stub's with-style option methods create modified copies through build, leaving this
 * instance's channel and options unchanged.
 */
public class FavoriteServiceStub @JvmOverloads constructor(
  channel: io.grpc.Channel,
  callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
) : io.grpc.kotlin.AbstractCoroutineStub<FavoriteServiceStub>(channel, callOptions) {
  /**
   * Returns a new stub with the given channel and options.
   */
  override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
      FavoriteServiceStub = FavoriteServiceStub(channel, callOptions)

  /**
   * Sends one TargetMetadata and suspends until the single FavoriteEnvelope reply arrives; a
   * non-OK status surfaces as an exception from unaryRpc.
   */
  public suspend fun addFavorite(request: TargetMetadata, headers: io.grpc.Metadata):
      FavoriteEnvelope {
    // Lazily builds and caches the method descriptor
    val method = FavoriteServiceGrpc.addFavoriteMethod
      ?: synchronized(FavoriteServiceGrpc::class.java) {
        // Reads again inside the lock: if another thread stored the descriptor while this one
        // waited, that one is reused and no second descriptor is built.
        FavoriteServiceGrpc.addFavoriteMethod
          ?: MethodDescriptor.newBuilder<TargetMetadata, FavoriteEnvelope>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(
              MethodDescriptor.generateFullMethodName("favorite.v1.FavoriteService", "AddFavorite")
            )
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(TargetMetadata.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(FavoriteEnvelope.getDefaultInstance()))
            .build()
            .also { FavoriteServiceGrpc.addFavoriteMethod = it }
      }
    // Passes this stub's own channel and call options, so settings applied to copies made through
    // build take effect here; headers go out as request metadata.
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }
  /**
   * Returns exactly one CollectionPage per call, because the descriptor is declared UNARY rather
   * than streaming.
   */
  public suspend fun listFavorites(request: CollectionListRequest, headers: io.grpc.Metadata):
      CollectionPage {
    // Uses the same double-checked caching as addFavorite, locked on the shared
    // FavoriteServiceGrpc class.
    val method = FavoriteServiceGrpc.listFavoritesMethod
      ?: synchronized(FavoriteServiceGrpc::class.java) {
        FavoriteServiceGrpc.listFavoritesMethod
          ?: MethodDescriptor.newBuilder<CollectionListRequest, CollectionPage>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(
              MethodDescriptor.generateFullMethodName("favorite.v1.FavoriteService", "ListFavorites")
            )
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(CollectionListRequest.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(CollectionPage.getDefaultInstance()))
            .build()
            .also { FavoriteServiceGrpc.listFavoritesMethod = it }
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
   * The reply is protobuf Empty, so success shows only as the call returning without an exception.
   */
  public suspend fun removeFavorite(request: TargetRequest, headers: io.grpc.Metadata): Empty {
    // Locks on the same class as the other two methods, so building any one descriptor briefly
    // blocks the others from being built.
    val method = FavoriteServiceGrpc.removeFavoriteMethod
      ?: synchronized(FavoriteServiceGrpc::class.java) {
        FavoriteServiceGrpc.removeFavoriteMethod
          ?: MethodDescriptor.newBuilder<TargetRequest, Empty>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(
              MethodDescriptor.generateFullMethodName("favorite.v1.FavoriteService", "RemoveFavorite")
            )
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(TargetRequest.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build()
            .also { FavoriteServiceGrpc.removeFavoriteMethod = it }
      }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }
}
