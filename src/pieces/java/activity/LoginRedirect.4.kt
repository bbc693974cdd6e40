/*
 * Suspend function object that opens LoginActivity from a non-null context, carrying the result
 * code in a Bundle under the int key "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 在 context 不为空时跳转到 LoginActivity，并把 result.code 放入 Bundle 一并传递
 */
class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // Without a context nothing is started, and invoke returns null rather than Unit.
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val data = Bundle()
            data.putInt("code", result.code)
            intent.putExtras(data)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
