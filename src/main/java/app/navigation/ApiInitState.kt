/*
 * Connection states the main screen switches on; ConnectErrorState carries the message shown.
 */
package app.navigation

/**
 * 连接后端的状态：InitializingState（连接中）、SuccessState（已连接）或 ConnectErrorState（连接失败）。
 */
interface ApiInitState

data class ConnectErrorState(val message: String) : ApiInitState
