/*
 * Starts LoginActivity with the result's code stored under the "code" extra, as a
 * coroutine-invokable action; when the context is null nothing happens and the scope argument is
 * never used.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class ActivityLoginRedirect(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val b =
                Bundle().apply {
                    putInt("code", result.code)
                }
            intent.putExtras(b)
            context.startActivity(intent)
        }
    }
}
