/*
 * Opens LoginActivity with the response code as the "code" extra. With a null context it starts
 * nothing and returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            it.startActivity(Intent(it, LoginActivity::class.java).apply {
                putExtra("code", result.code)
            })
        }
    }
}
