/*
 * Works like LoginActivityLauncher but targets LoginCounterActivity; its type, suspend
 * (CoroutineScope) -> Unit?, lets it be handed to withContext as the block.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

// Opens LoginCounterActivity, passing the result code; does nothing without a context.
class LoginCounterActivityLauncher(
    private val context: Context?,
    private val httpResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // The result is null for a null context, otherwise the Unit left by startActivity.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", httpResult.code)
            }
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
