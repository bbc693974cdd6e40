/*
 * Coroutine block that starts LoginCounterActivity, putting the result's code in the "code" extra,
 * and returns Unit once the activity is started.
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
        // With no context, nothing is started and the block returns null instead of Unit.
        val ctx = context ?: return null
        val intent = Intent(ctx, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        ctx.startActivity(intent)
        return Unit
    }
}
