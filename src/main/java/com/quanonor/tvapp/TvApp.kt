package com.quanonor.tvapp

import android.app.Application
import app.device.DeviceInfo
import app.di.appModule
import androidx.work.Configuration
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
        startKoin {
            androidContext(this@TvApp)
            modules(appModule)
        }
    }
}
