/*
 * Carries a suspended getVodViewerCount call across resumption: invokeSuspend records the raw
 * outcome, sets the high bit of label and re-invokes owner.getVodViewerCount with nulls for
 * request and metadata and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.video

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ContentServiceCoroutineStub.getVodViewerCount.
internal class GetVodViewerCountContinuation(
    owner: ContentServiceCoroutineStub,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private val owner: ContentServiceCoroutineStub = owner
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome.value
        // The low bits keep the state index, so 3 becomes -2147483645.
        label = label or Int.MIN_VALUE
        val metadata = null
        val request = null
        return owner.getVodViewerCount(request, metadata,
            this
        )
    }

}
