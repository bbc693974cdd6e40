/*
 * Opens the login screen when run as a coroutine block, with the result's code in the extras under
 * the key "code".
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class StartLoginActivityCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val context = this.context
        // With a null context nothing starts and null is returned; Unit means the activity was
        // started.
        if (context != null) {
            val intent = Intent(this.context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
