/*
 * Opens LoginCounterActivity, passing the result code as an Int extra named "code". A null context
 * makes it do nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToCounterCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a context no activity starts and no error is raised.
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", result.code.toInt())
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
