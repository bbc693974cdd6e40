/*
 * Starts LoginActivity and passes the response's code as the extra "code". It works either as a
 * suspend lambda given a coroutine scope or through the plain operator call, and skips navigation
 * when the context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Navigate to LoginActivity.
 */
class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns null when the context is missing and Unit once startActivity has been called.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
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
        val intent = Intent(ctx, LoginActivity::class.java)
        intent.putExtras(Bundle().apply {
            putInt("code", result.code)
        })
        ctx.startActivity(intent)
    }
}
