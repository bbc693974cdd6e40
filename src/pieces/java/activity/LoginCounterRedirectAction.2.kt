/*
 * Suspend block that opens LoginCounterActivity with the result's code under the "code" extra.
 * With a null context nothing starts and it returns null, hence the Unit? type.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectAction(private val activity: Context?, private val it: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return activity?.startActivity(Intent(activity, LoginCounterActivity::class.java).apply {
            putExtras(Bundle().apply { putInt("code", it.code) })
        })
    }
}
