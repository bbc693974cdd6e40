/*
 * Suspend function object that opens LoginActivity with the result's code as the "code" extra. It
 * returns null when context is null and Unit once the activity is started, so callers can tell
 * whether it navigated.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the login screen, passing the result code; does nothing without a context.
 */
class ForceLoginRedirectCoroutine(
    private val context: Context?,
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) return null
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(Bundle().apply { putInt("code", httpResult.code) })
        context.startActivity(intent)
        return Unit
    }
}
