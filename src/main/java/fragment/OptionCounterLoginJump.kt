/*
 * Launches LoginCounterActivity from the given context and puts the result's code into the intent
 * extras under "code". It returns Unit when the activity was started and null when the context is
 * null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the counter login screen, passing along the result code.
 */
class OptionCounterLoginJump(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            // Unit as opposed to null lets callers tell that a screen was actually opened.
            return Unit
        }
        return null
    }
}
