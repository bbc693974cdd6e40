/*
 * Opens LoginActivity from the given context, passing the result's code under the key "code". It
 * returns null without navigating when the context is null, and Unit once the activity has been
 * started.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLogin(private val context: Context?, private val result: HttpResult<Any>) :
    suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val c = context ?: return null
        val intent = Intent(c, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        c.startActivity(intent)
        return Unit
    }
}
