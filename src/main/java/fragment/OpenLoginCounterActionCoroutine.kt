/*
 * Starts LoginCounterActivity from the given context and passes the result's code in the "code"
 * extra. If the context is null, nothing starts and invoke returns null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterActionCoroutine(
    private val activity: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return activity?.startActivity(Intent(activity, LoginCounterActivity::class.java).putExtras(Bundle().apply {
            putInt("code", result.code)
        }))
    }
}
