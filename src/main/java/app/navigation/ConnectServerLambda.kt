/*
 * Connects the activity to the backend once and records the outcome in its uiState.
 */
package app.navigation

import com.quanonor.tvapp.MainActivity
import com.quanonor.tvapp.api.grpc.connection.BackendSetting
import kotlinx.coroutines.CoroutineScope

/**
 * 连接服务器：通过注入的 GrpcAutoConnector 连接，成功时 uiState 为 SuccessState，否则为 ConnectErrorState。
 */
class ConnectServerLambda(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val connected = try {
            // Uses the configured BackendSetting port, or 9091 when none is set; any exception
            // counts as a failed connect.
            activity.connector.connect(activity, BackendSetting.port ?: 9091)
        } catch (e: Exception) {
            false
        }
        activity.uiState.value = if (connected) SuccessState.INSTANCE else ConnectErrorState("无法连接到服务器，请检查网络后重试")
    }
}
