package com.quanonor.tvapp

import android.app.Application
import app.device.DeviceInfo
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import com.quanonor.tvapp.api.grpc.connection.GrpcAutoConnector
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.grpc.discovery.GrpcServerDiscovery
import com.quanonor.tvapp.api.grpc.discovery.GrpcServerSelector

class TvApp : Application()
{
    override fun onCreate()
    {
        super.onCreate()
        DeviceInfo.loadVersionInfo(this)
        startKoin {
            androidContext(this@TvApp)
            modules(module {
                single { GrpcConnectionManager() }
                single<GrpcServerSelector> { GrpcServerDiscovery() }
                single { GrpcAutoConnector(get(), get()) }
            })
        }
    }
}
