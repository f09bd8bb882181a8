/*
 * Ties one registered result callback to a LifecycleOwner. On ON_START it puts the callback and
 * contract into the registry's keyToCallback map and hands over any result that arrived earlier.
 * ON_STOP removes only the callback, and ON_DESTROY unregisters the key entirely.
 */
package app.result

import activity.result.ActivityContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import bundle.SavedStateReader

class ActivityResultObserver<I, O>(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val callback: ActivityResultCallback<O>,
    val contract: ActivityContract<I, O>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_START == event) {
            registry.keyToCallback[key] = ActivityResultRegistry.CallbackAndContract(
                callback,
                contract
            )
            // The code uses containsKey rather than a null check, so a stored null result is still
            // delivered, and removing the entry before the callback means it is delivered once.
            if (registry.pendingResults.containsKey(key)) {
                @Suppress("UNCHECKED_CAST")
                val pendingResult = registry.pendingResults[key] as O
                registry.pendingResults.remove(key)
                callback.onActivityResult(pendingResult)
            }
            // Saved state holds the raw ActivityResult, so it goes through contract.parseResult
            // and is removed before delivery.
            val activityResult = SavedStateReader
                .read(key, registry.savedState) as ActivityResult?
            if (activityResult != null) {
                registry.savedState.remove(key)
                callback.onActivityResult(
                    contract.parseResult(
                        activityResult.resultCode,
                        activityResult.data
                    )
                )
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            registry.keyToCallback.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key)
        }
    }
}
