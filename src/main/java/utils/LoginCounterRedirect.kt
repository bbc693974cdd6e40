/*
 * Starts LoginCounterActivity with the HTTP result's code under the "code" extra when invoked as a
 * suspend function over a CoroutineScope, which it ignores; a null context skips the launch and
 * returns null.
 */
package utils

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let {
            Intent(it, LoginCounterActivity::class.java).let { it2 ->
                Bundle().let { bundle ->
                    bundle.putInt("code", result.code)
                    it2.putExtras(bundle)
                    context.startActivity(it2)
                }
            }
        }
}
