/*
 * Suspend function object that opens LoginCounterActivity from a non-null context, passing the
 * result code as the int extra "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 在 context 不为空时跳转到 LoginCounterActivity，并把 result.code 放入 Bundle 一并传递
 */
class LoginCounterRedirectAlt(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // A null context means no navigation, and the null return then tells the caller nothing
        // was started.
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val data = Bundle()
            data.putInt("code", result.code)
            intent.putExtras(data)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
