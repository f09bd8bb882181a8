/*
 * Adds the pairs returned by headersProvider to the outgoing metadata of each gRPC call, calling
 * the provider again each time a call starts so changed values are used.
 */
package com.quanonor.tvapp.api

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.MethodDescriptor
import io.grpc.Metadata

/**
 * gRPC client interceptor: injects HTTP headers as gRPC metadata into every call.
 */
class GrpcMetadataInterceptor(
    private val headersProvider: () -> Map<String, String>
) : ClientInterceptor {

    override fun <ReqT : Any, RespT : Any> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(
            next.newCall(method, callOptions)
        ) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                val providedHeaders = headersProvider()
                for ((key, value) in providedHeaders) {
                    // Pairs with a blank key or value are skipped: {"X-Token":"abc", "":"v"} sends
                    // only x-token: abc.
                    if (key.isNotBlank() && value.isNotBlank()) {
                        try {
                            val keyToUse = key.lowercase()
                            // Key.of throws IllegalArgumentException for a key gRPC rejects, which
                            // the catch turns into dropping only that pair.
                            headers.put(
                                Metadata.Key.of(keyToUse, Metadata.ASCII_STRING_MARSHALLER),
                                value
                            )
                        } catch (e: IllegalArgumentException) {
                            // Skip invalid headers
                        }
                    }
                }
                // Must come after the puts, since the headers are handed to the wrapped call when
                // it starts.
                super.start(responseListener, headers)
            }
        }
    }
}
