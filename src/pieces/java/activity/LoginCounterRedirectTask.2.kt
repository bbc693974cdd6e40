/*
 * Opens LoginCounterActivity and passes the result's code as the "code" extra. If the context is
 * null, no activity starts and invoke returns null instead of Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectTask(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code",result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
