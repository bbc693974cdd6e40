/*
 * Opens LoginCounterActivity with the response code as the "code" extra. The safe call skips the
 * launch when context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateLoginCounterCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context?.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
            // putExtras resolves to the outer Intent, and this is the filled Bundle.
            Bundle().apply {
                putInt("code", result.code)
                putExtras(this)
            }
        })
    }
}
