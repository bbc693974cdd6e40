/*
 * Opens LoginActivity and passes the response code under the "code" extra, the same way the login
 * counter redirect does.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirect(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns null without starting anything when the context is null, and Unit after
     * startActivity otherwise.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }

}
