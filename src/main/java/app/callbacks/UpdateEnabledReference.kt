/*
 * Adapts a CallbackHost into a no-argument function that calls its updateEnabledCallbacks.
 */
package app.callbacks

class UpdateEnabledReference(val receiver: CallbackHost) : () -> Unit
{
    override fun invoke()
    {
        receiver.updateEnabledCallbacks()
    }
}
