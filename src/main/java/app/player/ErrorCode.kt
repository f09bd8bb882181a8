/*
 * Lists the six kinds of error the player can report.
 */
package app.player

/**
 * 播放器错误类型代码
 */
enum class ErrorCode {
    FORMAT_ERROR,
    NETWORK_ERROR,
    SOURCE_ERROR,
    PLAYBACK_ERROR,
    URL_PARSE_ERROR,
    VIDEO_LOAD_ERROR
}
