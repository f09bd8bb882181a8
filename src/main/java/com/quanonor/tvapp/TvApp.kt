/*
 * Sets up the app process on creation. It loads device version info, then starts Koin with
 * appModule so injected dependencies can resolve. Next it enqueues a one-time history sync that
 * only runs while a network is connected. The KEEP policy leaves an already pending or running
 * "history_sync_work" in place instead of adding a second one. WorkManager's configuration is a
 * default Configuration.
 */
package com.quanonor.tvapp

import android.app.Application
import app.device.DeviceInfo
import app.di.appModule
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quanonor.tvapp.utils.HistorySyncWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class TvApp : Application(), Configuration.Provider
{
    // WorkManager initialises itself on first use from this configuration (the profile refresh and
    // history sync workers).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate()
    {
        super.onCreate()
        DeviceInfo.loadVersionInfo(this)
        // Koin is started before any worker or activity resolves dependencies from it.
        startKoin {
            androidContext(this@TvApp)
            modules(appModule)
        }
        // 启动时同步一次观看历史（未登录时 worker 直接结束）
        WorkManager.getInstance(this).enqueueUniqueWork(
            "history_sync_work",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<HistorySyncWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        )
    }
}
