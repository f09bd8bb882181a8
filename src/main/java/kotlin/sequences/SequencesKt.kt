/*
 * Thin top-level wrappers delegating to standard sequence operations: joining to text, generating
 * from a seed, and filtering.
 */
@file:JvmName("SequencesKt")

package kotlin.sequences

import predicates.SequencePredicate

public fun <T> s(sequence: Sequence<T>, separator: String): String {
    return sequence.joinToString(separator = separator)
}

/**
 * The generated sequence ends when nextFunction returns null.
 */
public fun r(seed: kotlin.text.b_2, nextFunction: (kotlin.text.b_2) -> kotlin.text.b_2?): Sequence<kotlin.text.b_2> {
    return generateSequence(seed, nextFunction)
}

public fun <T> q(sequence: Sequence<T>, predicate: SequencePredicate): Sequence<T> {
    return sequence.filter(predicate)
}
