/*
 * Starts LoginActivity with the result's code under the "code" extra. The no-argument invoke holds
 * the logic and the scope overload delegates to it, so both calling styles behave the same.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirectAction(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {
    suspend operator fun invoke() {
        // A null context ends the call early, so no intent is built.
        val safeContext = context ?: return
        safeContext.startActivity(
            Intent(safeContext, LoginActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putInt("code", result.code)
                    },
                )
            },
        )
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
