/*
 * Opens LoginCounterActivity with the result's code in a "code" extra. When the context is null,
 * nothing starts and invoke returns null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? = context?.let { it ->
        val intent = Intent(it, LoginCounterActivity::class.java)
        val bundle = Bundle()
        // Only the code is forwarded; the result's message and data are not.
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
