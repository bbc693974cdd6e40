/*
 * Opens LoginActivity with the result's code in the "code" extra. QuoteFetcher uses it for code
 * 401.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/** 跳转登录 */
class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context skips the launch and yields null instead of Unit.
        return context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle().apply { putInt("code", result.code) }
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
