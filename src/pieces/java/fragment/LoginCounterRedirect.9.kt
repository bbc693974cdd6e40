/*
 * Opens LoginCounterActivity from the given context and passes the response code as the "code"
 * extra in a bundle.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirect(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns Unit once the activity has been started, and null when no context is available, in
     * which case nothing opens.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }

}
