/*
 * Suspend callback that starts LoginCounterActivity and passes the HTTP result code in a Bundle
 * under the key "code".
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 登录重定向 lambda 函数
 * 携带返回码跳转到 LoginCounterActivity；context 为空时返回 null
 */
class LoginCounterRedirectLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context, no activity starts and null is returned. Otherwise let returns the
        // Unit from startActivity.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
