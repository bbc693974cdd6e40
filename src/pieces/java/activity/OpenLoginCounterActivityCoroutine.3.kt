/*
 * Opens the counter login screen, putting the result's code into the extras under the key "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 *  [OpenLoginCounterActivityCoroutine]跳转到counter登陆页面的逻辑组件，基于协程使用
 */
internal class OpenLoginCounterActivityCoroutine(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {
    /**
     * Unit means the screen was started; null means the context was null, so nothing was opened.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        //打开登录页面
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
