/*
 * Provides coroutine client calls for two unary gRPC methods of the bootstrap service. Each
 * suspend method passes its request, the stub's call options and the caller's headers to
 * ClientCalls.unaryRpc, then suspends until the single response or an error arrives.
 */
package app.bootstrap

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class AppBootstrapStub @JvmOverloads
constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractCoroutineStub<AppBootstrapStub>(channel, callOptions) {
    // The base stub calls this to make a copy with changed call options over the same channel.
    override fun build(channel: Channel, callOptions: CallOptions): AppBootstrapStub {
        return AppBootstrapStub(channel, callOptions)
    }

    suspend fun checkAppVersion(
        request: PlatformVersion,
        headers: Metadata
    ): CheckAppVersionResponse {
        return ClientCalls.unaryRpc(
            channel,
            AppBootstrapServiceGrpc.getCheckAppVersionMethod(),
            request,
            callOptions,
            headers
        )
    }

    /** Unary call to AppBootstrapService/GetBootstrapConfig. */
    suspend fun getBootstrapConfig(
        request: ClientInfo,
        headers: Metadata
    ): ConfigResponse {
        return ClientCalls.unaryRpc(
            channel,
            AppBootstrapServiceGrpc.getGetBootstrapConfigMethod(),
            request,
            callOptions,
            headers
        )
    }
}
