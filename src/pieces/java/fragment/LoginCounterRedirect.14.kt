/*
 * When a context is present, starts LoginCounterActivity with the result's code in the "code"
 * extra and yields Unit; a null context yields null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 导航到登录计数器页
 */
class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? = context?.let {
        Intent(it, LoginCounterActivity::class.java).apply {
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
