/*
 * Opens LoginActivity from the given context and passes the result's code as the int extra "code".
 * It returns null and starts nothing when the context is null, and returns Unit once the activity
 * is started.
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
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        context ?: return null
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle().apply { putInt("code", result.code) }
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }
}
