/*
 * Opens LoginCounterActivity with the response's code put into the Intent extras under "code". It
 * can run as a suspend lambda inside a coroutine scope or as a plain call, and both paths do
 * nothing when the context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Navigate to LoginCounterActivity.
 */
class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns Unit after starting the activity and null when there is no context, so a caller can
     * tell whether navigation happened.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }

    operator fun invoke() {
        val ctx = context ?: return
        val intent = Intent(ctx, LoginCounterActivity::class.java)
        intent.putExtras(Bundle().apply {
            putInt("code", result.code)
        })
        ctx.startActivity(intent)
    }
}
