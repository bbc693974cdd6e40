/*
 * Starts LoginActivity with the HTTP result's code in a "code" extra when invoked as a suspend
 * function over a CoroutineScope, which it ignores; a null context skips the launch and yields
 * null.
 */
package utils

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginActivityRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let {
            Intent(context, LoginActivity::class.java).let {
                Bundle().let { bundle ->
                    bundle.putInt("code", result.code)
                    it.putExtras(bundle)
                    context.startActivity(it)
                }
            }
        }
}
