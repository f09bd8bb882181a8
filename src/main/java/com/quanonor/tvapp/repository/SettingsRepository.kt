/*
 * Stores brightness, volume, danmaku, playback and aspect-ratio settings in appPreferences.prefs
 * and mirrors them as a read-only StateFlow of SettingsState. Each public setter writes its key
 * and then calls updateSettingsState, which re-reads every key and emits a fresh snapshot.
 * Brightness and volume are first pushed to the system screen brightness and music stream volume.
 * If that push fails, the preference is still saved. The first snapshot is read while the object
 * is being built, so the preferences must be readable at construction.
 */
package com.quanonor.tvapp.repository

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.preferences.AppPreferences

class SettingsRepository(
    private val appPreferences: AppPreferences,
    private val context: Context
) {
    /**
     * Seeded from stored values at construction, so collectors see persisted settings before any
     * setter runs.
     */
    private val _settingsState = MutableStateFlow(getCurrentSettings())
    val settingsState: StateFlow<SettingsState> = _settingsState.asStateFlow()
    
    /**
     * These fallback values apply when a key is absent and must stay equal to resetToDefaults and
     * the SettingsState defaults. A null aspect-ratio string becomes "auto" before fromStorage.
     */
    private fun getCurrentSettings() = SettingsState(
        brightness = appPreferences.prefs.getFloat("brightness", 0.8f),
        volume = appPreferences.prefs.getFloat("volume", 1.0f),
        isDanmakuEnabled = appPreferences.prefs.getBoolean("danmaku_enabled", true),
        danmakuAlpha = appPreferences.prefs.getFloat("danmaku_alpha", 1.0f),
        danmakuSpeed = appPreferences.prefs.getFloat("danmaku_speed", 1.0f),
        danmakuSize = appPreferences.prefs.getFloat("danmaku_size", 1.0f),
        autoPlayNextEnabled = appPreferences.prefs.getBoolean("auto_play_next", true),
        skipOpening = appPreferences.prefs.getBoolean("skip_opening", false),
        skipEnding = appPreferences.prefs.getBoolean("skip_ending", false),
        defaultPlaybackSpeed = appPreferences.prefs.getFloat("default_playback_speed", 1.0f),
        videoAspectRatioMode = VideoAspectRatioMode.fromStorage(
            appPreferences.prefs.getString("video_aspect_ratio", "auto") ?: "auto"
        )
    )
    
    /**
     * Rebuilds the whole snapshot from storage instead of copying the old state, so the flow shows
     * exactly what the store returns after the write.
     */
    private fun updateSettingsState() {
        _settingsState.value = getCurrentSettings()
    }
    
    fun updateBrightness(brightness: Float) {
        // 更新系统亮度
        val brightnessValue = (brightness * 255).toInt()
        // Writing system settings throws when the app lacks permission to modify them. The empty
        // catch keeps that from stopping the save below.
        try {
            // Maps the 0..1 input onto the 1..255 system scale. For example, 0.8 gives 204, 1.5
            // gives 382 and clamps to 255, and 0 clamps to 1.
            val clampedValue = brightnessValue.coerceIn(1, 255)
            Settings.System.putInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                clampedValue
            )
        } catch (e: Exception) {
            // 如果无法修改系统亮度，至少保存设置
        }
        
        // 保存到SharedPreferences
        appPreferences.prefs.edit().putFloat("brightness", brightness).apply()
        // The raw brightness is stored, not the clamped value, so the state can hold numbers
        // outside 0..1.
        updateSettingsState()
    }
    
    fun updateVolume(volume: Float) {
        // 更新系统音量
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // toInt truncates. With a maximum of 15, an input of 0.5 gives 7.5 and then 7.
            // Out-of-range inputs are clamped to 0..maxVolume.
            val systemVolume = (maxVolume * volume).toInt().coerceIn(0, maxVolume)
            
            // A flags value of 0 changes the volume without showing the system volume UI.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                systemVolume,
                0
            )
        } catch (e: Exception) {
            // 如果无法修改系统音量，至少保存设置
        }
        
        // 保存到SharedPreferences
        appPreferences.prefs.edit().putFloat("volume", volume).apply()
        // As with brightness, the unscaled 0..1 value is saved, not the system step.
        updateSettingsState()
    }
    
    fun toggleDanmaku(enabled: Boolean) {
        appPreferences.prefs.edit().putBoolean("danmaku_enabled", enabled).apply()
        updateSettingsState()
    }
    
    /**
     * The danmaku and playback setters store values as given with no range check. Callers own the
     * valid range.
     */
    fun updateDanmakuAlpha(alpha: Float) {
        appPreferences.prefs.edit().putFloat("danmaku_alpha", alpha).apply()
        updateSettingsState()
    }
    
    fun updateDanmakuSpeed(speed: Float) {
        appPreferences.prefs.edit().putFloat("danmaku_speed", speed).apply()
        updateSettingsState()
    }
    
    fun updateDanmakuSize(size: Float) {
        appPreferences.prefs.edit().putFloat("danmaku_size", size).apply()
        updateSettingsState()
    }
    
    fun toggleAutoPlayNext(enabled: Boolean) {
        appPreferences.prefs.edit().putBoolean("auto_play_next", enabled).apply()
        updateSettingsState()
    }
    
    fun toggleSkipOpening(enabled: Boolean) {
        appPreferences.prefs.edit().putBoolean("skip_opening", enabled).apply()
        updateSettingsState()
    }
    
    fun toggleSkipEnding(enabled: Boolean) {
        appPreferences.prefs.edit().putBoolean("skip_ending", enabled).apply()
        updateSettingsState()
    }
    
    fun updatePlaybackSpeed(speed: Float) {
        appPreferences.prefs.edit().putFloat("default_playback_speed", speed).apply()
        updateSettingsState()
    }

    /**
     * The stored storageKey is read back through VideoAspectRatioMode.fromStorage in
     * getCurrentSettings.
     */
    fun updateVideoAspectRatio(mode: VideoAspectRatioMode) {
        appPreferences.prefs.edit().putString("video_aspect_ratio", mode.storageKey).apply()
        updateSettingsState()
    }
    
    /**
     * Each key gets its own editor and apply(). The state is refreshed once, at the end, so the
     * flow receives a single new snapshot.
     */
    fun resetToDefaults() {
        appPreferences.prefs.edit().putFloat("brightness", 0.8f).apply()
        appPreferences.prefs.edit().putFloat("volume", 1.0f).apply()
        appPreferences.prefs.edit().putBoolean("danmaku_enabled", true).apply()
        appPreferences.prefs.edit().putFloat("danmaku_alpha", 1.0f).apply()
        appPreferences.prefs.edit().putFloat("danmaku_speed", 1.0f).apply()
        appPreferences.prefs.edit().putFloat("danmaku_size", 1.0f).apply()
        appPreferences.prefs.edit().putBoolean("auto_play_next", true).apply()
        appPreferences.prefs.edit().putBoolean("skip_opening", false).apply()
        appPreferences.prefs.edit().putBoolean("skip_ending", false).apply()
        appPreferences.prefs.edit().putFloat("default_playback_speed", 1.0f).apply()
        appPreferences.prefs.edit().putString("video_aspect_ratio", VideoAspectRatioMode.AUTO.storageKey).apply()
        updateSettingsState()
    }
}
