/*
 * Coroutine block that opens LoginActivity and passes the HttpResult code in a Bundle under
 * "code". A null context starts nothing and makes invoke return null instead of Unit.
 */
package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginRedirectCoroutine(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            Bundle().apply {
                putInt("code", result.code)
                intent.putExtras(this)
            }
            it.startActivity(intent)
        }
    }
}
