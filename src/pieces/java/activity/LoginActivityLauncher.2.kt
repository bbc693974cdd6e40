/*
 * Coroutine block that starts LoginActivity from the given context with the result's code in a
 * "code" extra; with a null context it starts nothing and yields null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginActivityLauncher(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            intent.putExtras(Bundle().apply { putInt("code", result.code) })
            it.startActivity(intent)
        }
}
