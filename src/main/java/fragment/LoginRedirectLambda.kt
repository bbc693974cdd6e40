/*
 * Opens the login screen and stores the failing result code under "code" in the intent extras. A
 * null context skips the launch, and invoke then returns null instead of Unit.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到登录页，并带上返回码
 */
class LoginRedirectLambda(
    private val context: Context?,
    private val results: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent2 = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", results.code)
            intent2.putExtras(bundle)
            it.startActivity(intent2)
        }
    }
}
