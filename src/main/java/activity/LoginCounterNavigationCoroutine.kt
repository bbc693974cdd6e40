/*
 * Coroutine block that, when a context is present, opens LoginCounterActivity with the result's
 * code stored in the extras under "code"; with a null context it starts nothing and returns null
 * instead of Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterNavigationCoroutine(
    private val defContext: Context?,
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        defContext?.let {
            Intent(it, LoginCounterActivity::class.java).also { intent ->
                Bundle().also { bundle ->
                    bundle.putInt("code", httpResult.code)
                    intent.putExtras(bundle)
                }
                it.startActivity(intent)
            }
            Unit
        }
}
