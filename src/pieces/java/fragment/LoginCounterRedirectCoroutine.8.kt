/*
 * Opens LoginCounterActivity from the given context and passes the result's code in the "code"
 * extra. With a null context nothing starts and the block returns null; its function type lets it
 * be passed as a coroutine block.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
}
