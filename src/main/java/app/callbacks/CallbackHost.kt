package app.callbacks

/**
 * Holds callbacks whose enabled state it recomputes on request.
 */
interface CallbackHost {
    fun updateEnabledCallbacks()
}
