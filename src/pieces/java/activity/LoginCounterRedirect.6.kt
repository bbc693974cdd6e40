/*
 * Opens LoginCounterActivity with the result's code as an int extra named "code". With a null
 * context nothing starts, and invoke returns null instead of Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val extras = Bundle().apply { putInt("code", result.code) }
            intent.putExtras(extras)
            it.startActivity(intent)
        }
    }
}
