/*
 * Suspend task that starts the counter login activity with the response code under "code" when a
 * context exists; with a null context nothing starts and it returns null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

// Opens the counter login screen and passes on the response code.
class LoginCounterRedirectTask(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
            putExtras(Bundle().apply { putInt("code", result.code) })
        })
}
