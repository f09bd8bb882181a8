/*
 * Re-enters owner.enterVod when the coroutine resumes: invokeSuspend keeps the raw outcome in
 * result, flags label as resumed, and hands itself back as the only non-null argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.video

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ContentServiceCoroutineStub.enterVod.
internal class EnterVodContinuation(
    owner: ContentServiceCoroutineStub,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private val owner: ContentServiceCoroutineStub = owner
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome.value
        // The OR keeps the low bits, so a label of 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        val metadata = null
        val request = null
        return owner.enterVod(
            request, metadata, this
        )
    }

}
