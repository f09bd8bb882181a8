/*
 * Holds a device fingerprint and the app's version name and code in a process-wide singleton. The
 * fingerprint is built from brand, model, SDK level and Android ID on the first call, then reused.
 * The version fields keep their defaults ("0.0.1", 1) until loadVersionInfo succeeds.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.quanonor.tvapp.TvApp

/**
 * 设备信息工具类
 */
object DeviceInfo {
    // 缓存设备唯一标识
    private var deviceFingerprint: String? = null

    // 缓存版本信息
    private var version: String = "0.0.1"
    private var versionCode: Long = 1

    /**
     * 获取设备唯一标识
     */
    fun getDeviceFingerprint(context: Context): String {
        // The fingerprint is computed once per process, so later calls ignore the context they are
        // given.
        if (deviceFingerprint == null) {
            try {
                // 使用Android ID作为基础
                val androidId = Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID) ?: "unknown"

                // 添加一些额外的设备信息
                val deviceInfo = "${Build.BRAND}-${Build.MODEL}-${Build.VERSION.SDK_INT}-$androidId"

                // 生成哈希值
                deviceFingerprint = deviceInfo.hashCode().toString()
            } catch (e: Exception) {
                // After a failure the fallback stays cached for the rest of the process, because
                // the null check no longer passes.
                deviceFingerprint = "unknown_device"
            }
        }
        return deviceFingerprint!!
    }

    /**
     * 获取应用版本
     */
    fun getVersion(): String {
        return version
    }

    /**
     * 获取应用版本代码
     */
    fun getVersionCode(): Long {
        return versionCode
    }

    /**
     * 初始化版本信息
     */
    fun loadVersionInfo(context: TvApp){
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes "1.0.0", not the field's initial "0.0.1".
            version = packageInfo.versionName ?: "1.0.0"
            // longVersionCode exists only from API 28 (P); older releases provide only the int
            // versionCode.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // 使用默认值
        }
    }
}
