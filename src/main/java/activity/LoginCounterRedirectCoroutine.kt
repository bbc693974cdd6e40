/*
 * Opens LoginCounterActivity from the given context with the result's code in the "code" extra,
 * returning Unit when it started the activity and null when the context was null, so callers can
 * tell whether anything happened.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectCoroutine(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val pushIntent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            pushIntent.putExtras(bundle)
            context.startActivity(pushIntent)
            return Unit
        }
        return null
    }
}
