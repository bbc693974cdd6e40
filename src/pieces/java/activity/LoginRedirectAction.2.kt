/*
 * Suspend block that opens LoginActivity, passing the result's code as the "code" int extra. A
 * null context skips the launch and yields null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirectAction(private val activity: Context?, private val it: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return activity?.startActivity(Intent(activity, LoginActivity::class.java).apply {
            putExtras(Bundle().apply { putInt("code", it.code) })
        })
    }
}
