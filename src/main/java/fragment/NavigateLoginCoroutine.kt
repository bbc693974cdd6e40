/*
 * Opens LoginActivity with the response code stored under the extra key "code". It does nothing
 * when context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateLoginCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (context == null) return

        context.startActivity(Intent(context, LoginActivity::class.java).apply {
            // The Bundle is filled first and then passed as this to the Intent's putExtras.
            Bundle().apply {
                putInt("code", result.code)
                putExtras(this)
            }
        })
    }
}
