/*
 * Suspend task that opens LoginCounterActivity from the given context, passing the result's code
 * in the "code" extra.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context returns null without starting anything. A started activity returns Unit,
        // so callers can tell the two cases apart.
        val ctx = context ?: return null
        val intent = Intent(ctx, LoginCounterActivity::class.java)
        val bundle = Bundle().apply { putInt("code", result.code) }
        intent.putExtras(bundle)
        ctx.startActivity(intent)
        return Unit
    }
}
