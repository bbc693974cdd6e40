/*
 * Starts LoginActivity with the result's code as the "code" extra. As a suspend block over a
 * CoroutineScope, it yields null when the Context is null and Unit after startActivity has been
 * called.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirector(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) return null

        val intent = Intent(context, LoginActivity::class.java).apply {
            val bundle = Bundle().apply { putInt("code", result.code) }
            putExtras(bundle)
        }
        context.startActivity(intent)
        return Unit
    }
}
