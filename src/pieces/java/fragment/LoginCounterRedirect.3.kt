/*
 * Suspend callback that starts LoginCounterActivity and passes the result's code as an int extra
 * under the key "code".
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
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {
    /**
     * Returns Unit once the activity is started and null when no context is present, so the caller
     * can tell the two cases apart.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val ctx = context
        if (ctx != null) {
            val intent = Intent(ctx, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
            return Unit
        }
        return null
    }
}
