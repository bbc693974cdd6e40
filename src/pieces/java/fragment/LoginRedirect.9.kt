/*
 * Suspend task that opens LoginActivity from the given context, passing the result's code in the
 * "code" extra.
 */
package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context returns null and starts nothing. After a successful start the task
        // returns Unit, so the two outcomes differ.
        val ctx = context ?: return null
        val intent = Intent(ctx, LoginActivity::class.java)
        val bundle = Bundle().apply { putInt("code", result.code) }
        intent.putExtras(bundle)
        ctx.startActivity(intent)
        return Unit
    }
}
