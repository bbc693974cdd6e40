/*
 * Opens LoginCounterActivity with the result's code in the extras under "code". It returns Unit
 * when a context exists and null when it is null, which signals whether the activity was started.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到登录计数页面。
 */
class NavigateToLoginCounter(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            var intent = Intent(context, LoginCounterActivity::class.java)
            var bundle = Bundle()
            // Only the numeric code is forwarded.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
