/*
 * Opens LoginActivity in the same way as the counter variant, passing the result code under the
 * "code" extra.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Starts LoginActivity with the result code.
 */
class StartLoginLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Without a context, nothing is started and null is returned.
        val ctx = context ?: return null
        val intent = Intent(ctx, LoginActivity::class.java)
        val bundle = Bundle().apply { putInt("code", result.code) }
        intent.putExtras(bundle)
        ctx.startActivity(intent)
        return Unit
    }
}
