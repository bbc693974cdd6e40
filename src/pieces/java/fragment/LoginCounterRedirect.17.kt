/*
 * Opens LoginCounterActivity with the response code in a "code" extra, as a suspend block. It
 * returns null without navigating when context is null, and Unit after starting the activity.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

/**
 * - 跳转柜台登录页，并带上返回码
 */
class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) return null
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }
}
