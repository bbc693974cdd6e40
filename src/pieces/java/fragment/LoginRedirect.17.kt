/*
 * Opens LoginActivity and passes the result's code in a Bundle under the key "code". A null
 * context starts nothing and invoke returns null; otherwise it returns Unit.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirect(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val loginIntent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            loginIntent.putExtras(bundle)
            context.startActivity(loginIntent)
        }
    }
}
