/*
 * Starts LoginActivity with the response code stored in a Bundle under "code", and runs as a
 * suspend block. It returns Unit when the screen is started and null when context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LaunchLoginAction(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            //直接启动一个新的Activity
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
