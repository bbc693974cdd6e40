/*
 * Coroutine body that starts LoginActivity with the result's code in the extras bundle under
 * "code".
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import activity.LoginActivity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginActivityLauncher(
    private val context: Context?,
    private val result: HttpResult<Any>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
}
