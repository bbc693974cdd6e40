/*
 * Coroutine block that opens LoginActivity, passing the result's code as the "code" extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginSuspend(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context skips the launch and yields null instead of Unit.
        return context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            intent.putExtras(Bundle().apply {
                putInt("code", result.code)
            })
            it.startActivity(intent)
        }
    }
}
