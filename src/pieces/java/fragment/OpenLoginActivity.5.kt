/*
 * Suspend action that opens LoginActivity, passing the result's code as an Int extra under "code";
 * it does nothing and yields null when the context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginActivity(private val context: Context?, private val result: HttpResult<*>): suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            // Inside let the context has been null-checked and smart-cast, so startActivity runs
            // on a non-null Context.
            context.startActivity(intent)
        }
    }
}
