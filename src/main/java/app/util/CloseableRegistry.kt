/*
 * Collects AutoCloseable resources in insertion order, either unkeyed in a set or under string
 * keys in a map, with one lock object guarding both. The constructors can seed it with a coroutine
 * scope wrapped in CloseableScope and with loose closeables. Once the closed flag is set, add and
 * put calls close their argument at once instead of storing it.
 */
package app.util

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope

/**
 * Holds closeables, optionally under a key. A closeable handed in after the registry
 * is closed is closed right away.
 */
class CloseableRegistry {
    val lock: LockObject = LockObject()

    val keyedCloseables: LinkedHashMap<String, AutoCloseable> = LinkedHashMap()

    /**
     * Because this is a set, adding the same instance twice stores it once.
     */
    val closeables: LinkedHashSet<AutoCloseable> = LinkedHashSet()

    @Volatile
    var closed = false

    constructor()

    constructor(viewModelScope: CoroutineScope) {
        // The scope is stored under a fixed key, so a later putCloseable with that same key
        // cancels the scope's coroutines.
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableScope(viewModelScope)
        )
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables += closeables
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableScope(viewModelScope)
        )
        this.closeables += closeables
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeWithRuntimeException(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeWithRuntimeException(closeable)
            return
        }
        var runCloseable: AutoCloseable?
        synchronized(lock) { runCloseable = keyedCloseables.put(key, closeable) }
        // The closeable previously registered under this key is replaced and closed.
        closeWithRuntimeException(runCloseable)
    }

    companion object {
        @JvmStatic
        fun closeWithRuntimeException(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
