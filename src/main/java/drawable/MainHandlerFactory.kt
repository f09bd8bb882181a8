/*
 * Each invoke builds a new Handler on the main looper; instance shares one factory.
 */
package drawable

import android.os.Handler
import android.os.Looper

class MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        val instance = MainHandlerFactory()
    }
}
