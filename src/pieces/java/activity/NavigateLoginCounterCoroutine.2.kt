/*
 * Opens LoginCounterActivity with the result code under "code" when invoked as a suspend block. It
 * returns null without navigating if the context is null, otherwise Unit after starting the
 * activity.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转 LoginCounterActivity，并带上返回码
 */
class NavigateLoginCounterCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val context = context ?: return null
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }
}
