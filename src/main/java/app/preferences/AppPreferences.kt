/*
 * Opens the private "danmaku_prefs" SharedPreferences file and exposes it as prefs.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * 应用设置存储（播放器与弹幕设置，键由 SettingsRepository 读写）
 */
class AppPreferences(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("danmaku_prefs", Context.MODE_PRIVATE)
}
