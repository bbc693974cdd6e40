/*
 * Opens the login screen and passes the response code under "code". It is a callable run with a
 * coroutine scope, which it ignores.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirect(
    private val context: Context?,
    private val res: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            Intent(context, LoginActivity::class.java).also { intent ->
                val bundle = Bundle().apply {
                    putInt("code", res.code)
                }
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            return Unit
        }
        // Returns null only when no context was given, in which case nothing is started. Otherwise
        // it returns Unit.
        return null
    }
}
