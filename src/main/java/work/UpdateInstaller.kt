/*
 * Downloads an APK through the system DownloadManager into the app's external downloads folder.
 * When the matching completion broadcast arrives, it opens the system package installer on that
 * file. startDownload builds a safe file name, enqueues the request and registers a one-shot
 * receiver. That receiver calls installApk, which may first send the user to the unknown-sources
 * settings instead. downloadId and downloadFile hold the latest download that was enqueued
 * successfully.
 */
package work

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import java.io.File

/**
 * Update download and installation process handler.
 * Manages the full APK update cycle:
 * 1. Downloads APK via DownloadManager
 * 2. Verifies download completion
 * 3. Triggers Android system installer
 *
 * Also handles unknown sources permission for Android 8.0+.
 */
class UpdateInstaller(context: Context) {

    /**
     * Keeping the application context means neither the installer nor its receiver holds onto a
     * caller's activity.
     */
    private val context: Context = context.applicationContext
    val downloadManager: DownloadManager =
        this.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Stays -1 and null until an enqueue succeeds; a failed enqueue leaves the previous values.
     */
    var downloadId: Long = -1
    var downloadFile: File? = null

    // PUBLIC_INTERFACE
    fun startDownload(apkUrl: String, versionName: String?): Long? {
        // Returns null without enqueuing when external storage is unavailable.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
        // Keep only file-name-safe characters of the version, at most 24 of them
        val safeVersion = versionName?.trim()
            ?.replace(Regex("[^0-9A-Za-z._-]"), "_")
            ?.take(24)
            ?.trim('_')
            ?: ""
        // Example: " 1.2.3 beta " becomes "1.2.3_beta", giving omotv_update_1.2.3_beta.apk; "???"
        // becomes "___", then "" after trimming, so the default name is used.
        val safeName = if (safeVersion.isBlank()) "omotv_update.apk" else "omotv_update_$safeVersion.apk"
        val outFile = File(dir, safeName)
        // Any leftover file with that name is deleted before the new download writes there.
        if (outFile.exists()) {
            outFile.delete()
        }

        val request = DownloadManager.Request(apkUrl.toUri())
            .setTitle("OMOFun TV")
            .setDescription("正在下载更新包")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                safeName,
            )

        // If enqueue throws, null is returned, no receiver is registered and the stored id and
        // file are not changed.
        return try {
            val id = downloadManager.enqueue(request)
            registerDownloadReceiver(id, outFile)
            downloadId = id
            downloadFile = outFile
            id
        } catch (e: Exception) {
            null
        }
    }

    // Installs the APK once the given download completes
    private fun registerDownloadReceiver(id: Long, file: File) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // DOWNLOAD_COMPLETE is broadcast for every download, so events for other ids are
                // skipped.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != id) return
                // Unregistering on the first matching event makes the receiver run only once.
                this@UpdateInstaller.context.unregisterReceiver(this)
                installApk(file, id)
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Context.RECEIVER_EXPORTED exists from API 33, so older releases use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    // PUBLIC_INTERFACE
    fun installApk(file: File?, downloadId: Long): Boolean {
        // First check if we can install on Android 8+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without the unknown-sources grant, the user is sent to its settings screen and false
            // is returned without installing.
            if (!context.packageManager.canRequestPackageInstalls()) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    "package:${context.packageName}".toUri(),
                ).apply {
                    // NEW_TASK is required because the activity is started from the application
                    // context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                return false
            }
        }

        // Use DownloadManager's URI first
        var uri: Uri? = downloadManager.getUriForDownloadedFile(downloadId)

        // The FileProvider fallback runs only when DownloadManager gives no URI and the file
        // exists; the authority must match a provider the app declares, or the call throws.
        if (uri == null && file != null && file.exists()) {
            // Fallback: construct URI from file path using FileProvider
            uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file,
            )
        }

        if (uri == null) {
            return false
        }

        val installIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // A missing installer activity or any other start failure returns false.
        return try {
            context.startActivity(installIntent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
