/*
 * Opens LoginActivity from the given context and passes the result's code in the intent extras.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 登录导航处理
 *
 * 携带返回码跳转到登录页面。
 */
class LoginRedirector(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context skips navigation and makes invoke return null; otherwise the Unit from
        // startActivity is returned.
        return context?.let {
            val newIntent: Intent = Intent(it, LoginActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putInt("code", result.code)
            newIntent.apply { putExtras(bundle) }
            it.startActivity(newIntent)
        }
    }
}
