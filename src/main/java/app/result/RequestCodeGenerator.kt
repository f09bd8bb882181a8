/*
 * Yields random codes from 0x10000 to 0x7fffffff: nextInt returns at most 0x7ffeffff, so adding
 * 0x10000 cannot overflow.
 */
package app.result

import kotlin.random.Random

class RequestCodeGenerator : () -> Int {
    override operator fun invoke(): Int {
        return Random.nextInt(0x7fff0000) + 0x10000
    }

    companion object {
        val instance = RequestCodeGenerator()
    }
}
