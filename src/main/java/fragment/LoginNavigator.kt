/*
 * Suspend function object that opens LoginActivity with the result's code in the "code" extra. It
 * returns null and does nothing when the context is null, and returns Unit after starting the
 * activity.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginNavigator(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) return null
        val intent = Intent(context, LoginActivity::class.java)
        val extras = Bundle()
        extras.putInt("code", result.code)
        intent.putExtras(extras)
        context.startActivity(intent)
        return Unit
    }
}
