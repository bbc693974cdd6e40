/*
 * A suspend block, usable with withContext, that starts LoginActivity carrying the result's code
 * under the extra "code", but only if a Context was supplied.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginSuccessNavigator(
    private val ctx: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val context = ctx
        if (null != context) {
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        // A null return shows the caller that no screen was started.
        return null
    }
}
