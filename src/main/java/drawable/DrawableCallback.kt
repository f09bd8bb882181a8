/*
 * Relays a drawable's callbacks: each invalidation bumps a shared counter and refreshes the stored
 * size, while scheduling goes through a shared handler.
 */
package drawable

import android.graphics.drawable.Drawable

class DrawableCallback(
    private val state: DrawableState,
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        state.invalidateCount.value = state.invalidateCount.value + 1
        state.size.value = DrawableSupport.sizeOf(state.drawable)
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, l: Long) {
        // postAtTime takes l as an uptime-millis time, not a delay.
        DrawableSupport.handler.value.postAtTime(what, l)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        DrawableSupport.handler.value.removeCallbacks(what)
    }
}
