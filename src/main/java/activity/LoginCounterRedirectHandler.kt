/*
 * Suspend function object that opens LoginCounterActivity from the given context, passing the
 * result's code as the Int extra "code". It returns Unit once the activity is started, and returns
 * null without doing anything when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectHandler(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let { ctx ->
            val intent = Intent(ctx, LoginCounterActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
