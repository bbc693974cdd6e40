/*
 * Opens the login screen from a coroutine, passing the result's code as the "code" extra of the
 * intent.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到登录界面
 *
 * @param httpResult
 */
class LoginActivityRedirect(
    private val context: Context?,
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context nothing starts and invoke returns null; otherwise it returns Unit.
        return context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", httpResult.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
