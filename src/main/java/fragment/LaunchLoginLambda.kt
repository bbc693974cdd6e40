/*
 * Opens LoginActivity and passes the failed result's code in the "code" extra, so the screen can
 * tell which code led to it.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LaunchLoginLambda(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the context is null, nothing is launched and no error is raised.
        context?.let { ctx ->
            val intent = Intent(ctx, LoginActivity::class.java)
            intent.putExtras(
                Bundle().apply { putInt("code", result.code) }
            )
            ctx.startActivity(intent)
        }
    }
}
