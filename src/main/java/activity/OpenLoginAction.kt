/*
 * Opens LoginActivity with the response code in the "code" extra, either from a suspend function
 * or from a coroutine body object. Both do nothing when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun openLoginAction(context: Context?, result: HttpResult<*>) {
    if (context != null) {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)

        context.startActivity(intent)
    }
}

/**
 * Returns Unit after starting the screen and null when there is no context, so a caller can tell
 * whether anything was opened.
 */
class OpenLoginAction(private val context: Context?, private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if(context!=null){
            val intent = Intent(context,LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code",result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
