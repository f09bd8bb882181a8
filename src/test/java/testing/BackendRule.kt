package testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import stubs.backend.BackendServer

/**
 * Starts the backend stand-in on a free loopback port and points the app's backend setting at it; afterwards stops
 * it and the Koin that the started app left behind. Put it before the activity rule: `@get:Rule(order = 0)`.
 */
class BackendRule(val server: BackendServer = BackendServer()) : ExternalResource() {

    override fun before() {
        System.setProperty("tvapp.backend", "127.0.0.1:${server.start(0)}")
    }

    override fun after() {
        server.stop()
        System.clearProperty("tvapp.backend")
        stopKoin()
    }

    /** Logged in as the stand-in's test user: a token it issued, where UserRepository keeps it. Call before the activity starts. */
    fun saveLogin() {
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("user_prefs", 0).edit().putString("user_token", server.issueToken()).commit()
    }
}
