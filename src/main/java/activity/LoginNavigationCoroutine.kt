/*
 * Coroutine block that starts LoginActivity from the given context, passing the HTTP result's code
 * as an int extra named "code"; a null context means no navigation and a null result.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginNavigationCoroutine(
    private val defContext: Context?,
    private val httpResult: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        defContext?.let {
            Intent(it, LoginActivity::class.java).also { intent ->
                Bundle().also { bundle ->
                    bundle.putInt("code", httpResult.code)
                    intent.putExtras(bundle)
                }
                it.startActivity(intent)
            }
            Unit
        }
}
