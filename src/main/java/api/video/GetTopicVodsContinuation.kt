/*
 * Resumption hook for getTopicVods: invokeSuspend saves the outcome's raw value, marks label with
 * the sign bit and calls owner.getTopicVods again, passing null request and metadata plus itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.video

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ContentServiceCoroutineStub.getTopicVods.
internal class GetTopicVodsContinuation(
    owner: ContentServiceCoroutineStub,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private val owner: ContentServiceCoroutineStub = owner
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome.value
        // Only the top bit changes, so label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        val metadata = null
        val request = null
        return owner.getTopicVods(
            request, metadata, this
        )
    }

}
