/*
 * Adapts a coroutine context into an AutoCloseable scope, so closing it cancels the Job held in
 * that context along with its child coroutines.
 */
package app.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(override val coroutineContext: CoroutineContext) : AutoCloseable,
    CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }

    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)
}
