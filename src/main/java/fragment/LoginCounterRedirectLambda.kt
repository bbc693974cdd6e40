/*
 * Opens the counter login screen and puts the result code in the intent extras under the key
 * "code". When the context is null, nothing starts and invoke returns null instead of Unit.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到柜台登录页，并带上返回码
 */
class LoginCounterRedirectLambda(
    private val context: Context?,
    private val results: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent2 = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", results.code)
            intent2.putExtras(bundle)
            it.startActivity(intent2)
        }
    }
}
