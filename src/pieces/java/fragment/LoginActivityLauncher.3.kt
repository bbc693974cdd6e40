/*
 * Coroutine block that opens LoginActivity and passes the HTTP result's code as the "code" extra.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginActivityLauncher(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context nothing starts and null is returned; otherwise run yields the Unit
        // from startActivity.
        return context?.run {
            val i = Intent(this, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            i.putExtras(bundle)
            startActivity(i)
        }
    }
}
