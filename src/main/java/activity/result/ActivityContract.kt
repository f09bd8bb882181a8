/*
 * Turns an input into a launch Intent and a result code plus Intent into an output;
 * synchronousResult defaults to null.
 */
package activity.result

import android.content.Context
import android.content.Intent

abstract class ActivityContract {
    open fun synchronousResult(context: Context, input: Any?): Output? = null
    abstract fun createIntent(context: Context, input: Any): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any
    class Output(val value: Any?)
}
