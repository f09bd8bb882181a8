/*
 * A coroutine gRPC client for content.v1.ContentService in which each suspend method makes one
 * unary call: it sends one request message and returns the single response. Each method first
 * finds its MethodDescriptor in a static field of DanmakuServiceGrpc. If that field is still null,
 * it takes a lock on the DanmakuServiceGrpc class, checks again, builds the descriptor and stores
 * it. It then passes the descriptor, request, the stub's CallOptions and the caller's Metadata to
 * ClientCalls.unaryRpc. The cached descriptors are shared by every stub instance and by copies
 * made through build, and the methods can be called in any order.
 */
package api.video

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * Coroutine stub for content.v1.ContentService. Each method descriptor is built lazily
 * on first use, under the lock of [DanmakuServiceGrpc], and cached in that class.
 */
public class ContentServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<ContentServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this from its with-style helpers, such as a new deadline, to
   * create a copy bound to the new options. Because descriptors are cached in DanmakuServiceGrpc
   * rather than on the instance, copies reuse any descriptor already built.
   */
  override fun build(channel: Channel, callOptions: CallOptions): ContentServiceCoroutineStub =
      ContentServiceCoroutineStub(channel, callOptions)

  /**
   * Sends an EnterLeaveVodRequest to EnterVod and returns the server's EnterLeaveVodResponse. It
   * uses the same request and response types as leaveVod but has its own cached descriptor, so the
   * two calls reach different server methods.
   */
  public suspend fun enterVod(
    request: EnterLeaveVodRequest,
    metadata: Metadata,
  ): EnterLeaveVodResponse {
    // Fast path: once any stub instance has stored this descriptor, this unlocked read finds it
    // and the lock below is skipped.
    var method = DanmakuServiceGrpc.enterVodMethod
    if (method == null) {
      // The lock is the DanmakuServiceGrpc class object, so descriptor construction for every
      // method of every stub instance runs one at a time.
      synchronized(DanmakuServiceGrpc::class.java) {
        // Reading again under the lock is needed because another thread may have built and stored
        // the descriptor while this one waited. Without it, a second descriptor would be built and
        // would overwrite the first.
        method = DanmakuServiceGrpc.enterVodMethod
        if (method == null) {
          // The full name comes out as "content.v1.ContentService/EnterVod", the service and
          // method names joined by a slash. Each marshaller takes its message type from the
          // default instance, which must match the type arguments given to newBuilder.
          method = MethodDescriptor.newBuilder<EnterLeaveVodRequest, EnterLeaveVodResponse>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "EnterVod"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(EnterLeaveVodRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(EnterLeaveVodResponse.getDefaultInstance()))
              .build()
          // The descriptor is stored only after build() has returned, so later calls from any stub
          // take the fast path above.
          DanmakuServiceGrpc.enterVodMethod = method
        }
      }
    }
    // Sends the single request with the stub's call options (deadline, executor and similar) and
    // the metadata as headers, then suspends until one response arrives. A non-OK status is thrown
    // as a StatusException, and cancelling the calling coroutine cancels the RPC.
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Takes VodId and returns ViewerCount, not the EnterLeaveVodRequest/EnterLeaveVodResponse pair used by
   * enterVod and leaveVod. Passing one request type where the other is expected does not compile.
   */
  public suspend fun getVodViewerCount(request: VodId,
      metadata: Metadata): ViewerCount {
    // Uses its own cache field, getVodViewerCountMethod, with the same check, lock and recheck
    // sequence as enterVod.
    var method = DanmakuServiceGrpc.getVodViewerCountMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.getVodViewerCountMethod
        if (method == null) {
          // Built as "content.v1.ContentService/GetVodViewerCount", with marshallers for VodId and
          // ViewerCount.
          method = MethodDescriptor.newBuilder<VodId, ViewerCount>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "GetVodViewerCount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(VodId.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(ViewerCount.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.getVodViewerCountMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Targets LeaveVod through leaveVodMethod. Because its signature matches enterVod, calling one
   * where the other was meant still compiles and reaches the other server method.
   */
  public suspend fun leaveVod(
    request: EnterLeaveVodRequest,
    metadata: Metadata,
  ): EnterLeaveVodResponse {
    var method = DanmakuServiceGrpc.leaveVodMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.leaveVodMethod
        if (method == null) {
          // Differs from the enterVod builder only in the method name "LeaveVod".
          method = MethodDescriptor.newBuilder<EnterLeaveVodRequest, EnterLeaveVodResponse>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "LeaveVod"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(EnterLeaveVodRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(EnterLeaveVodResponse.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.leaveVodMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Takes an EmptyRequest and returns Categories. The caller must still pass a Metadata, even an
   * empty one, because no parameter here has a default.
   */
  public suspend fun listCategories(request: EmptyRequest,
      metadata: Metadata): Categories {
    var method = DanmakuServiceGrpc.listCategoriesMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.listCategoriesMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<EmptyRequest, Categories>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "ListCategories"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(Categories.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.listCategoriesMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Sends a CategoryQuery to ListCategoryHighlights and returns Highlights, with the descriptor
   * cached in listCategoryHighlightsMethod.
   */
  public suspend fun listCategoryHighlights(request: CategoryQuery,
      metadata: Metadata): Highlights {
    var method = DanmakuServiceGrpc.listCategoryHighlightsMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.listCategoryHighlightsMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<CategoryQuery, Highlights>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "ListCategoryHighlights"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(CategoryQuery.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(Highlights.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.listCategoryHighlightsMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Sends a Limit to ListHotVods and returns Items. Nothing here checks or bounds the limit's
   * value before sending.
   */
  public suspend fun listHotVods(request: Limit, metadata: Metadata): Items {
    var method = DanmakuServiceGrpc.listHotVodsMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.listHotVodsMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<Limit, Items>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "ListHotVods"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(Limit.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(Items.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.listHotVodsMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Sends a PageRequest to ListTopics and returns one TopicPage per call. Nothing here loops over
   * further pages.
   */
  public suspend fun listTopics(request: PageRequest,
      metadata: Metadata): TopicPage {
    var method = DanmakuServiceGrpc.listTopicsMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.listTopicsMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<PageRequest, TopicPage>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "ListTopics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(PageRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(TopicPage.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.listTopicsMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Sends a VideoQuery to ListVods and returns an ItemPage. searchVods returns the same ItemPage
   * type from a different server method.
   */
  public suspend fun listVods(request: VideoQuery, metadata: Metadata): ItemPage {
    var method = DanmakuServiceGrpc.listVodsMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.listVodsMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<VideoQuery, ItemPage>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "ListVods"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(VideoQuery.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemPage.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.listVodsMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Sends a ParseTvResourceRequest to ParseTvResource and returns an OperationStatus. A failed RPC
   * throws instead of returning a status, so a returned value always comes from a server reply.
   */
  public suspend fun parseTvResource(request: ParseTvResourceRequest, metadata: Metadata): OperationStatus {
    var method = DanmakuServiceGrpc.parseTvResourceMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.parseTvResourceMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<ParseTvResourceRequest, OperationStatus>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "ParseTvResource"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ParseTvResourceRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(OperationStatus.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.parseTvResourceMethod = method
        }
      }
    }
    // Like every method here, this waits for exactly one response. ClientCalls.unaryRpc treats a
    // missing response or extra responses as a call error.
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Sends a SearchRequest to SearchVods, with the descriptor cached in searchVodsMethod, and
   * returns an ItemPage like listVods.
   */
  public suspend fun searchVods(request: SearchRequest,
      metadata: Metadata): ItemPage {
    var method = DanmakuServiceGrpc.searchVodsMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.searchVodsMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<SearchRequest, ItemPage>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "SearchVods"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(SearchRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemPage.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.searchVodsMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Sends a VodIdRequest, which is a different type from the VodId taken by getVodViewerCount, to
   * GetVodDetail and returns a VideoDetail.
   */
  public suspend fun getVodDetail(request: VodIdRequest,
      metadata: Metadata): VideoDetail {
    var method = DanmakuServiceGrpc.getVodDetailMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.getVodDetailMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<VodIdRequest, VideoDetail>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "GetVodDetail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(VodIdRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(VideoDetail.getDefaultInstance()))
              .build()
          DanmakuServiceGrpc.getVodDetailMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }

  /**
   * Sends a TopicIdRequest to GetTopicVods and returns a VodList, with the descriptor cached in
   * getTopicVodsMethod.
   */
  public suspend fun getTopicVods(request: TopicIdRequest,
      metadata: Metadata): VodList {
    var method = DanmakuServiceGrpc.getTopicVodsMethod
    if (method == null) {
      synchronized(DanmakuServiceGrpc::class.java) {
        method = DanmakuServiceGrpc.getTopicVodsMethod
        if (method == null) {
          method = MethodDescriptor.newBuilder<TopicIdRequest, VodList>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("content.v1.ContentService",
                  "GetTopicVods"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(TopicIdRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(VodList.getDefaultInstance()))
              .build()
          // As in every method here, the descriptor is stored inside the lock, so this builder
          // runs at most once for GetTopicVods.
          DanmakuServiceGrpc.getTopicVodsMethod = method
        }
      }
    }
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      metadata,
    )
  }
}
