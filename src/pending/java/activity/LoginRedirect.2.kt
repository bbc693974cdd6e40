package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

/**
 * Opens LoginActivity, passing the result code under "code" so the screen knows why login is
 * needed.
 */
class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null without navigating when there is no context.
        if(context!=null){
            val loginIntent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            loginIntent.putExtras(bundle)
            context.startActivity(loginIntent)
            return Unit
        }
        return null
    }
}
