package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {
    /**
     * Yields Unit after starting the activity, or null without doing anything when the context is
     * null.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val ctx = context
        if (ctx != null) {
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
            return Unit
        }
        return null
    }
}
