/*
 * Opens LoginCounterActivity and passes the triggering result's code under the extra key "code".
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectJob(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null context nothing is started and the job returns silently.
        context?.also { loginContext ->
            val intent = Intent(loginContext, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            loginContext.startActivity(intent)
        }
    }
}
