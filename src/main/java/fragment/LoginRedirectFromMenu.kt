/*
 * Opens LoginActivity from the given context and passes the result's code as the "code" extra; the
 * scope argument is unused.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirectFromMenu(
    private val context: Context?,
    private val result: HttpResult<*>
    ) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context yields null and starts nothing; otherwise the value is Unit.
        return context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val extras = Bundle()
            extras.putInt("code", result.code)
            intent.putExtras(extras)
            it.startActivity(intent)
        }
    }
}
