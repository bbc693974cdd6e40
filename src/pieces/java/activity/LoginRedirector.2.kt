/*
 * Suspend block that opens LoginActivity with the result's code in its extras; it returns null
 * when no context is given and Unit after starting the activity.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirector(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val localContext = context ?: return null
        val loginIntent = Intent(localContext, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        loginIntent.putExtras(bundle)
        localContext.startActivity(loginIntent)
        return Unit
    }
}
