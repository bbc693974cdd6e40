/*
 * Starts LoginCounterActivity carrying the HttpResult's code under the "code" extra; when the
 * context is null nothing is launched and null is returned.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCounter(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let { ctx ->
            val intent = Intent(ctx, LoginCounterActivity::class.java)
            val bundles = Bundle()
            bundles.putInt("code", result.code)
            intent.putExtras(bundles)
            ctx.startActivity(intent)
        }
}
