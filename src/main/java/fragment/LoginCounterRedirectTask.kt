/*
 * Opens the counter login screen with the result's code as the "code" extra when invoked as a
 * coroutine block, but only if a context is available.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectTask(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val i = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            i.putExtras(bundle)
            context.startActivity(i)
            return Unit
        }
        // Null tells the caller that nothing was started because the context was missing.
        return null
    }
}
