/*
 * Coroutine step that, given a context, opens LoginActivity carrying the result's code as the
 * "code" extra; with a null context it starts nothing and returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLogin(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let {
            Intent(it, LoginActivity::class.java).apply {
                putExtras(Bundle().apply { putInt("code", result.code) })
            }.also { intent -> it.startActivity(intent) }
            Unit
        }
}
