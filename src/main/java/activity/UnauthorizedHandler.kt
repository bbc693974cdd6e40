/*
 * Suspend callback that opens LoginActivity, passing the HttpResult's code as an Int extra under
 * "code"; the scope is not used.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class UnauthorizedHandler(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null context nothing is started, so the callback then has no effect.
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
