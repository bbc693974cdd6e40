/*
 * Coroutine block that opens LoginCounterActivity and passes the HttpResult code as the "code" int
 * extra. When context is null, nothing is started and invoke returns null; otherwise it returns
 * the Unit from startActivity.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectCoroutine(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            Bundle().apply {
                putInt("code", result.code)
                intent.putExtras(this)
            }
            it.startActivity(intent)
        }
    }
}
