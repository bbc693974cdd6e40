/*
 * Starts LoginActivity with the result's code in the "code" extra when a context is given. It
 * returns Unit after the launch and returns null, without launching, when the context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            context.startActivity(
                Intent(context, LoginActivity::class.java).putExtras(Bundle().apply {
                    putInt(
                        "code", result.code
                    )
                })
            )
            return Unit
        }
        return null
    }
}
