package app.savedstate

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.main.MainActivityCallback
import java.util.LinkedHashMap

/**
 * Controls the integration between [SavedStateRegistry] and [Lifecycle].
 */
class SavedStateRestarter
/**
 * Creates the controller for [SavedStateRegistry].
 * @param owner the [MainActivityCallback] which [Lifecycle]
 * will be used by [SavedStateRegistry].
 */
internal constructor(
    private val owner: MainActivityCallback,
    private val onAttach: () -> Unit = {}
) {
    private val providers: SavedStateProviders = SavedStateProviders()
    private val savedStateProviders: LinkedHashMap<String?, Any?> = LinkedHashMap<String?, Any?>()
    private var restored = false
    private var restoredState: Bundle? = null
    private var allowRestore = true
    private var attached = false

    /**
     * Attaches this restarter to the owner's lifecycle. Allowed only once, while the
     * owner is still in its initialization stage.
     */
    @MainThread
    fun attach() {
        // Must run before the lifecycle leaves INITIALIZED, or ON_START could already be past and
        // restoring would never be shut off.
        check(owner.lifecycle.currentState === Lifecycle.State.INITIALIZED) {
            ("Restarter must be created only during owner's initialization stage")
        }
        check(!attached) { "SavedStateRegistry was already attached." }
        // Runs only after both checks pass, so a rejected attach never calls it.
        onAttach()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event === Lifecycle.Event.ON_START) {
                // Nothing sets it back to true, so restoring stays closed once the owner has
                // started.
                allowRestore = false
            }
        })

        // Set last, so if onAttach throws, attached stays false.
        attached = true
    }

    companion object {
        const val DEFAULT_ID: Int = 0

    }
}
