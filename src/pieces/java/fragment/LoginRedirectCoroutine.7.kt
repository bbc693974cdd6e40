/*
 * Opens LoginActivity with the response code in its extras, packaged as a suspend function that a
 * coroutine builder can run.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 登录跳转（协程版本）
 */
class LoginRedirectCoroutine(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context nothing is started and null is returned; otherwise the result is
        // Unit after the activity starts.
        return context?.let {context ->
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.getCode())
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
