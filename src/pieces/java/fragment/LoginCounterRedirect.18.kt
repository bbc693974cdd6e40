/*
 * Opens LoginCounterActivity and passes the result's code in a Bundle under the key "code". With a
 * null context nothing starts and invoke returns null; otherwise it returns Unit.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirect(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val loginIntent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            loginIntent.putExtras(bundle)
            context.startActivity(loginIntent)
        }
    }
}
