/*
 * Hosts the app's Compose UI in full-screen mode. onCreate hides the system bars, starts the
 * server connection, builds an image loader and then sets AppContent as the content. The image
 * loader's OkHttp client uses the platform trust manager. uiState starts at InitializingState and
 * is reset to it each time initScope launches ConnectServerLambda, which receives this activity.
 * The connector is resolved from Koin on first access, so Koin must already be started.
 */
package com.quanonor.tvapp

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.navigation.AppContent
import app.navigation.ConnectServerLambda
import app.navigation.InitializingState
import app.navigation.PlatformTrustManager
import coil.ImageLoader
import com.quanonor.tvapp.api.grpc.connection.GrpcAutoConnector
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MainActivity : ComponentActivity()
{
    /**
     * Holds the current screen state as Compose state; its type is Any, so any state object can be
     * stored.
     */
    val uiState = mutableStateOf<Any>(InitializingState.INSTANCE)
    val connector: GrpcAutoConnector by inject()
    
    /**
     * The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    fun initScope()
    {
        uiState.value = InitializingState.INSTANCE
        lifecycleScope.launch(block = ConnectServerLambda(this@MainActivity))
    }
    
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // If window setup fails, the error is ignored so the activity still connects and shows its
        // content.
        try {
            // These deprecated flags request full-screen mode, hidden navigation and sticky
            // immersive mode, where swiped-in bars hide again on their own.
            @Suppress("DEPRECATION") run {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        } catch (e: Exception) {
            e.message
        }
        initScope()
        // Image loading checks certificates against the platform trust store, and host names
        val trustManagers = arrayOf<TrustManager>(PlatformTrustManager())
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(null, trustManagers, java.security.SecureRandom())
        }
        val okHttpClient = okhttp3.OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .build()
        // This Coil loader, built on the client above, is handed to AppContent together with this
        // activity.
        val imageLoader = ImageLoader.Builder(this).okHttpClient(okHttpClient).build()
        setContent {
            AppContent(imageLoader, this).invoke(currentComposer, 0)
        }
    }
}
