/*
 * Suspend function object that opens LoginActivity from the given context, putting the result's
 * code into a Bundle as the Int extra "code". With a null context it starts nothing and returns
 * null; otherwise it returns Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginRedirectHandler(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let { ctx ->
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
