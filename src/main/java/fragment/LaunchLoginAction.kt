/*
 * Launches LoginActivity when run as a suspending action, and passes the HTTP result's code under
 * the "code" extra.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LaunchLoginAction(
    private val context: Context?,
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context nothing is launched and the call returns null instead of Unit.
        return context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle().apply { putInt("code", httpResult.code) }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
