/*
 * Starts LoginCounterActivity with the result's code in the "code" extra, packaged as a suspend
 * function over a CoroutineScope.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转柜台登录页，并带上返回码。
 */
class CounterLoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Null context returns null rather than Unit, so the caller can tell nothing was started.
        val context = context ?: return null
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }
}
