/*
 * Opens LoginActivity carrying the result's code as an int extra named code; the scope overload
 * lets it serve as a coroutine block.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class LoginRedirectTask(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    suspend operator fun invoke() {
        var intent: Intent?
        val bundle: Bundle
        // With no context nothing is started, so the redirect is silently skipped.
        if (context != null) {
            intent = Intent(context, LoginActivity::class.java)
            bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
