/*
 * Opens LoginCounterActivity and passes the response code under the "code" extra. An instance is
 * itself a suspend block over a CoroutineScope, so it can be given directly to withContext.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转登录界面，并携带code
 */
class OpenLoginCounterActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context skips the launch and yields null; otherwise the activity starts and Unit
        // is returned.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
