/*
 * Coroutine block that opens LoginCounterActivity with the result's code under "code" in the
 * extras. It returns Unit when the activity was started, or null when the context was null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/*协程：跳转登录页面*/
class LoginCounterRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
