/*
 * Opens LoginCounterActivity with the result's code in a "code" extra. As a suspend block over a
 * CoroutineScope, it returns null and starts nothing when no Context was given, and returns Unit
 * once the activity has been started.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirector(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) return null

        val intent = Intent(context, LoginCounterActivity::class.java).apply {
            val bundle = Bundle().apply { putInt("code", result.code) }
            putExtras(bundle)
        }
        context.startActivity(intent)
        return Unit
    }
}
