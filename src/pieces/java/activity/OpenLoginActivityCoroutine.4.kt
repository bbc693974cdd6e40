/*
 * Opens the login screen, putting the result's code into the extras under the key "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 *  [OpenLoginActivityCoroutine]跳转到登陆页面的逻辑组件，基于协程使用
 */
internal class OpenLoginActivityCoroutine(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {
    /**
     * Returns Unit once the screen is started and null when no context was given, so the caller
     * can tell whether navigation happened.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        //打开登录页面
        if (context != null) {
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
