/*
 * Opens LoginCounterActivity with the result's code stored under "code" in the intent extras.
 * Returns Unit once the activity is started, or null without starting anything when the context is
 * null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirect(
    private val context: Context?,
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? = context?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", httpResult.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
