/*
 * Opens LoginCounterActivity with the result's code in the "code" extra when a context is present.
 * It returns Unit after starting the activity and null when the context is null, so the caller can
 * tell whether anything was launched.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            context.startActivity(
                Intent(context, LoginCounterActivity::class.java).putExtras(Bundle().apply {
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
