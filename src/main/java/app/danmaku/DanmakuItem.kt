/*
 * Immutable record of one on-screen comment: text, time, style and sender.
 */
package app.danmaku

data class DanmakuItem(
    val text: String,
    val time: Long,
    val type: Int = 1,
    val textSize: Float = 25f,
    val color: Int = 0xFFFFFFFF.toInt(),
    val userId: String = ""
)
