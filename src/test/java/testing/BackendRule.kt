package testing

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
}
