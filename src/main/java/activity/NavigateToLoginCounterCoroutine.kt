/*
 * Coroutine body that opens LoginCounterActivity and passes the result code as the "code" extra.
 * With a null context nothing starts and invoke returns null; otherwise it returns Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine：跳转到登陆计数页面
 */
internal class NavigateToLoginCounterCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
