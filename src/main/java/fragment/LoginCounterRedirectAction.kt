/*
 * Opens LoginCounterActivity and passes the result's code under "code". It is a suspend function
 * on a CoroutineScope, so it can be passed where a coroutine block is expected.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectAction(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    /**
     * Returns null without starting anything when no context is held, and Unit once the activity
     * has been started.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) {
            return null
        }
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }
}
