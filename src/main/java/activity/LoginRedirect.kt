/*
 * Sends the user to LoginActivity with the HTTP result code as the "code" extra, either as a plain
 * function or as a suspend block that can be handed to coroutine builders.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 携带返回码跳转到登录页
 */
fun startLoginWithCode(context: Context?,res: HttpResult<*>):Unit {
    // A null context does nothing.
    context?.let {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", res.code)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

}

class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns Unit when the intent was started and null when there was no context, so callers can
     * tell the two cases apart.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if(context!=null){
            val loginIntent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            loginIntent.putExtras(bundle)
            context.startActivity(loginIntent)
            return Unit
        }
        return null
    }
}
