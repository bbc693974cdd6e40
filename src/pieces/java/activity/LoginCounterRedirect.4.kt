/*
 * Opens LoginCounterActivity with the result's code passed as the "code" extra. With a null
 * context nothing starts and null is returned, while Unit is returned after the activity is
 * launched.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirect(
    private val ctx: Context?,
    private val resultBean: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        ctx ?: return null
        val intent = Intent(ctx, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", resultBean.code)
        intent.putExtras(bundle)
        ctx.startActivity(intent)
        return Unit
    }
}
