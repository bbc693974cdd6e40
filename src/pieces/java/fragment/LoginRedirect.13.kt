/*
 * When a context is present, starts LoginActivity with the result's code in the "code" extra and
 * yields Unit; a null context yields null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 导航到登录页
 */
class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? = context?.let {
        Intent(it, LoginActivity::class.java).apply {
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            putExtras(bundle)
            it.startActivity(this)
        }
        // Unit is needed because the apply above evaluates to the Intent.
        Unit
    }
}
