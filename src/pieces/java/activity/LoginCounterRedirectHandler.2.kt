/*
 * Opens LoginCounterActivity with the result's code under "code" in the extras when invoked as a
 * suspend block.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

// 柜台登錄重定向處理器
class LoginCounterRedirectHandler(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context nothing starts and invoke returns null; otherwise it returns Unit.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
