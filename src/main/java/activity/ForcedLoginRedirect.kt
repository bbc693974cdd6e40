/*
 * Coroutine body that redirects to the login screen: when a context is present it starts
 * LoginActivity with the failed result's code under the extra "code", and otherwise it does
 * nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class ForcedLoginRedirect(
    private val context: Context?,
    private val result : HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if(context!=null){
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle().apply { putInt("code", result.code) }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
