/*
 * Suspend block that opens LoginCounterActivity with the result's code stored under the "code"
 * extra; with a null context nothing is started and null is returned, otherwise Unit after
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
class NavigateToLoginCounterActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            var intent = Intent(it, LoginCounterActivity::class.java)
            var bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
