/*
 * Opens LoginActivity and passes the result's code under "code". As a suspend CoroutineScope
 * function, it can be passed in as a coroutine block.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirectAction(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    /**
     * With a null context, nothing starts and null is returned; otherwise the result is Unit after
     * startActivity.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) {
            return null
        }
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }
}
