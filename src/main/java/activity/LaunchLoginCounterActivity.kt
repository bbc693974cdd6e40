/*
 * Opens LoginCounterActivity, passing the result code as the int extra "code". Returns null and
 * does nothing when context is null, and Unit once startActivity has been called.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LaunchLoginCounterActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            // 跳到登录页面
            val intent = Intent(it, LoginCounterActivity::class.java)
// 构造bundle对象
            val bundle = Bundle()
            bundle.putInt("code",result.code)
// 把bundle设置给intent
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
