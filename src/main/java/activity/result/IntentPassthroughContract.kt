/*
 * Uses the input itself as the launch Intent, so input must be an Intent, and wraps the result
 * code and Intent in an ActivityResult.
 */
package activity.result

import android.content.Context
import android.content.Intent
import app.result.ActivityResult

class IntentPassthroughContract : ActivityContract() {
    override fun createIntent(context: Context, input: Any): Intent = input as Intent
    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent)

    companion object
}
