/*
 * Coroutine block that opens LoginCounterActivity and passes the HTTP result's code as the "code"
 * extra.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterActivityLauncher(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context nothing starts and null is returned; otherwise run yields the Unit
        // from startActivity.
        return context?.run {
            val i = Intent(this, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            i.putExtras(bundle)
            startActivity(i)
        }
    }
}
