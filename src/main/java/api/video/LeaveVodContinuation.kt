/*
 * Resumes leaveVod: invokeSuspend writes the outcome's raw value to result, tags label with the
 * sign bit and calls owner.leaveVod again, where this continuation is the only non-null argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.video

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ContentServiceCoroutineStub.leaveVod.
internal class LeaveVodContinuation(
    owner: ContentServiceCoroutineStub,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private val owner: ContentServiceCoroutineStub = owner
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome.value
        // Repeating this OR changes nothing, because a label that already has the sign bit stays
        // the same.
        label = label or Int.MIN_VALUE
        val metadata = null
        val request = null
        return owner.leaveVod(request, metadata,
            this
        )
    }

}
