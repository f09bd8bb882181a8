/*
 * Coroutine gRPC client for the unary ListBullets call of danmaku.v1.DanmakuService. listBullets
 * fetches a MethodDescriptor shared through GrpcMethods.descriptor, creating it once under a lock,
 * then sends one CommentRangeRequest and suspends until one TimelineCommentList arrives. Both
 * messages are encoded with protobuf-lite marshallers built from their default instances.
 */
package app.comment

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

class DanmakuCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
) :
    AbstractCoroutineStub<DanmakuCoroutineStub>(channel, callOptions) {
    /**
     * Returns a new stub over the given channel and options, and the base stub calls it to derive
     * copies with changed options.
     */
    override fun build(
        channel: Channel,
        callOptions: CallOptions
    ): DanmakuCoroutineStub {
        return DanmakuCoroutineStub(channel, callOptions)
    }

    suspend fun listBullets(
        request: CommentRangeRequest,
        metadata: Metadata
    ): TimelineCommentList {
        val channel: Channel = this.channel
        // Lazily build and cache the ListBullets method descriptor.
        var methodDescriptor: MethodDescriptor<CommentRangeRequest, TimelineCommentList>? =
            GrpcMethods.descriptor
        // The unlocked read is the fast path once the descriptor has been cached.
        if (methodDescriptor == null) {
            synchronized(
                GrpcMethods::class.java
            ) {
                // This re-reads under the lock because another thread may have built the
                // descriptor between the first check and here, and doing so keeps it from being
                // built twice.
                methodDescriptor =
                    GrpcMethods.descriptor
                if (methodDescriptor == null) {
                    methodDescriptor = MethodDescriptor.newBuilder<CommentRangeRequest, TimelineCommentList>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(
                            MethodDescriptor.generateFullMethodName(
                                "danmaku.v1.DanmakuService",
                                "ListBullets"
                            )
                        )
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(
                            ProtoLiteUtils.marshaller(
                                CommentRangeRequest.getDefaultRequest()
                            )
                        )
                        .setResponseMarshaller(
                            ProtoLiteUtils.marshaller(
                                TimelineCommentList.getDefaultList()
                            )
                        )
                        .build()
                    GrpcMethods.descriptor = methodDescriptor
                }
            }
        }
        // methodDescriptor is non-null here because every branch assigns it, and a non-OK status
        // surfaces as an exception from the suspended call.
        return ClientCalls.unaryRpc(channel, methodDescriptor!!, request, callOptions, metadata)
    }
}
