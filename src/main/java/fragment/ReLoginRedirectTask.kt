/*
 * Opens LoginActivity from the given context, passing the result's code in the extras under
 * "code"; a null context does nothing.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 判断是否重新会登录，跳转到登录界面
 */
class ReLoginRedirectTask(
    private val context: Context?,
    private val result: HttpResult<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This launches on whatever dispatcher invokes it, with no switch to the main thread here.
        if (context != null) {
            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt(
                        "code", result.code
                    )
                })
            })
        }
    }
}
