/*
 * Opens LoginActivity with the result's code as the "code" extra, as a suspend block for a
 * coroutine.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirectFromPages(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bd = Bundle()
            bd.putInt("code", result.code)
            intent.putExtras(bd)
            context.startActivity(intent)
            // Unit means the screen was started; null means context was null and nothing happened.
            return Unit
        }
        return null
    }
}
