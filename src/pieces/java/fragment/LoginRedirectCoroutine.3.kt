/*
 * A suspend block over CoroutineScope for withContext that starts LoginActivity with result.code
 * under the "code" extra. A null context starts nothing and yields null; otherwise it yields Unit.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到 LoginActivity，携带 result.code
 */
class LoginRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
