/*
 * Opens LoginCounterActivity, passing the result's code in the "code" extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectCoroutine(
    private val context: Context?, private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context nothing starts and null is returned; otherwise the block yields Unit
        // after startActivity.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
