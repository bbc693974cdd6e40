/*
 * Suspend function object that opens LoginCounterActivity with the result's code as the "code"
 * extra. It returns null when context is null and Unit after starting the activity, so callers can
 * tell whether navigation happened.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the counter login screen, passing the result code; does nothing without a context.
 */
class ForceLoginCounterRedirectCoroutine(
    private val context: Context?,
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) return null
        val intent = Intent(context, LoginCounterActivity::class.java)
        intent.putExtras(Bundle().apply { putInt("code", httpResult.code) })
        context.startActivity(intent)
        return Unit
    }
}
