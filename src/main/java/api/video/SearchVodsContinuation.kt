/*
 * Resumes searchVods: invokeSuspend records the raw outcome in result, sets the sign bit of label,
 * and calls owner.searchVods again with this continuation as its only real argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.video

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ContentServiceCoroutineStub.searchVods.
internal class SearchVodsContinuation(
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
        return owner.searchVods(request, metadata, this
        )
    }

}
