/*
 * Checks whether the gRPC server held by the connection manager is reachable by opening a plain
 * TCP socket to it and timing the attempt, and publishes the outcome as one immutable UI state
 * through a StateFlow. startDiagnosis sets the state to TESTING and shows the dialog. A coroutine
 * then reads the current config, probes host and port on the IO dispatcher, and writes CONNECTED
 * with latency or FAILED with a message. hideDiagnosticDialog changes only the dialog flag.
 */
package com.quanonor.tvapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.io.use

/**
 * 简化版网络诊断ViewModel
 * 只检测和显示服务器地址与连接通断状态
 */
class SimpleNetworkDiagnosticViewModel(
    private val connectionManager: GrpcConnectionManager
) : ViewModel() {

    companion object {
        private const val TAG = "SimpleNetworkDiagnostic"
    }

    // UI状态
    data class NetworkDiagnosticUiState(
        val isRunning: Boolean = false,
        val currentServer: String? = null,
        val connectionStatus: ConnectionStatus = ConnectionStatus.UNKNOWN,
        val latency: Long = 0L, // 延迟时间(ms)
        val errorMessage: String? = null,
        val showDialog: Boolean = false
    )

    /**
     * A run moves the status from UNKNOWN or a previous result to TESTING, then to CONNECTED or
     * FAILED.
     */
    enum class ConnectionStatus {
        UNKNOWN,    // 未知状态
        TESTING,    // 测试中
        CONNECTED,  // 已连接
        FAILED      // 连接失败
    }

    // StateFlow
    private val _uiState = MutableStateFlow(NetworkDiagnosticUiState())
    val uiState: StateFlow<NetworkDiagnosticUiState> = _uiState.asStateFlow()

    /**
     * 隐藏诊断对话框
     */
    fun hideDiagnosticDialog() {
        _uiState.value = _uiState.value.copy(showDialog = false)
    }

    /**
     * 开始网络诊断
     */
    fun startDiagnosis() {
        // Prevents overlapping probes; every exit path of the coroutine below sets isRunning back
        // to false.
        if (_uiState.value.isRunning) {
            return
        }

        // 更新状态为运行中
        _uiState.value = _uiState.value.copy(
            isRunning = true,
            connectionStatus = ConnectionStatus.TESTING,
            errorMessage = null,
            showDialog = true
        )

        viewModelScope.launch {
            try {
                // 1. 获取当前连接配置
                val connectionConfig = connectionManager.currentConfig()
                // A config without a host is handled the same as having no config at all.
                val serverIP = connectionConfig?.host

                if (connectionConfig == null || serverIP == null) {
                    val errorMsg = "没有可用的GRPC服务器"
                    _uiState.value = _uiState.value.copy(
                        isRunning = false,
                        connectionStatus = ConnectionStatus.FAILED,
                        errorMessage = errorMsg
                    )
                    return@launch
                }

                // The server address is published before probing, so the UI can show it while the
                // status is still TESTING.
                _uiState.value = _uiState.value.copy(currentServer = serverIP)

                // 2. 测试连接并测量延迟
                val startTime = System.currentTimeMillis()
                val isConnected = testGrpcConnection(serverIP, connectionConfig.port)
                // Latency covers socket creation, the connect and the dispatcher switch; for
                // example, a start of 1000 ms and an end of 1045 ms gives 45. It is written only
                // on success, so a failed run keeps the earlier latency value.
                val latency = System.currentTimeMillis() - startTime

                if (isConnected) {
                    _uiState.value = _uiState.value.copy(
                        isRunning = false,
                        connectionStatus = ConnectionStatus.CONNECTED,
                        latency = latency
                    )
                } else {
                    val errorMsg = "GRPC服务器连接失败"
                    _uiState.value = _uiState.value.copy(
                        isRunning = false,
                        connectionStatus = ConnectionStatus.FAILED,
                        errorMessage = errorMsg
                    )
                }

            } catch (e: Exception) {
                // Catches failures from reading the config or from the probe; a null exception
                // message appears as "null" in the text.
                _uiState.value = _uiState.value.copy(
                    isRunning = false,
                    connectionStatus = ConnectionStatus.FAILED,
                    errorMessage = "测试异常: ${e.message}"
                )
            }
        }
    }

    /**
     * 测试GRPC连接
     */
    private suspend fun testGrpcConnection(serverIP: String, port: Int): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // The socket's own 3000 ms connect timeout bounds the blocking connect, and any
                // timeout or connect exception ends up in the catch below as false.
                withTimeout(3000) { // 3秒超时
                    // 使用简单的Socket连接测试
                    java.net.Socket().use { socket ->
                        socket.connect(java.net.InetSocketAddress(serverIP, port), 3000)
                        // Reaching here means the TCP handshake succeeded. `use` closes the socket
                        // straight away, because only reachability is checked, not a gRPC call.
                        true
                    }
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}
