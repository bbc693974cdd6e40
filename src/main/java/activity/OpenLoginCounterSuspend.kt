/*
 * Coroutine block that opens LoginCounterActivity with the result's code in the "code" extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterSuspend(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context, nothing is started and the block returns null.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            intent.putExtras(Bundle().apply {
                putInt("code", result.code)
            })
            it.startActivity(intent)
        }
    }
}
