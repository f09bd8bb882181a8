package com.quanonor.tvapp

import android.app.Application
import app.device.DeviceInfo
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class TvApp : Application()
{
    override fun onCreate()
    {
        super.onCreate()
        DeviceInfo.loadVersionInfo(this)
        startKoin {
            androidContext(this@TvApp)
        }
    }
}
