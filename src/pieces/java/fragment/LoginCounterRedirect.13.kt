/*
 * Opens the counter login screen and passes the response code under "code". It is a callable run
 * with a coroutine scope, which it does not use.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirect(
    private val context: Context?,
    private val res: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            Intent(context, LoginCounterActivity::class.java).also { intent ->
                val bundle = Bundle().apply {
                    putInt("code", res.code)
                }
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            return Unit
        }
        // Returns Unit when the screen was started and null when there is no context, so callers
        // can tell the two cases apart.
        return null
    }
}
