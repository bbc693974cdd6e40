/*
 * Suspend function object that opens LoginActivity with the HTTP result's code in the intent
 * extras.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirectLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context skips the launch and returns null instead of Unit.
        return context?.let { ctx ->
            ctx.startActivity(Intent(ctx, LoginActivity::class.java).apply {
                putExtras(Bundle().apply { putInt("code", result.code) })
            })
        }
    }
}
