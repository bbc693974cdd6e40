/*
 * Starts LoginActivity from the given context, with the result's code put in a bundle under the
 * key "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 打开登录页面的协程类
 */
class OpenLoginActivityCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Without a context nothing is started and null is returned, while Unit means the activity
        // was started.
        if (context == null) return null
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }
}
