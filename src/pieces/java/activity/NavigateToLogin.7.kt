/*
 * Opens LoginActivity with the HttpResult's code in the extras under "code", as a suspend block; a
 * null context starts nothing and the block returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLogin(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let { ctx ->
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundles = Bundle()
            bundles.putInt("code", result.code)
            intent.putExtras(bundles)
            ctx.startActivity(intent)
        }
}
