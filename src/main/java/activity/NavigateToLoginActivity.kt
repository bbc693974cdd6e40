/*
 * Suspend block that opens LoginActivity with the result's code stored under the "code" extra;
 * with a null context it starts nothing and returns null, otherwise it returns Unit after
 * startActivity.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到登录界面
 */
class NavigateToLoginActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            var intent = Intent(it, LoginActivity::class.java)
            var bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
