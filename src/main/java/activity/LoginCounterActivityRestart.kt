/*
 * Reopens the counter login screen from a coroutine, passing the result's code as the "code"
 * extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

/**
 * 重新打开柜台登录
 *
 * @param httpResult
 */
class LoginCounterActivityRestart(
    private val context: Context?,
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context skips the launch and yields null; otherwise the result is Unit.
        return context?.let {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", httpResult.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
