/*
 * Starts LoginActivity from the given context as a suspend block, passing the response's code as
 * the "code" extra; with a null context nothing starts and null is returned.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLogin(
    private val originalContext: Context?,
    private val resp: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return originalContext?.let {
            val intent = Intent(originalContext, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", resp.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
