/*
 * Coroutine block that opens LoginCounterActivity from the given context, passing the result's
 * code under the "code" extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginCounterLauncher(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    /**
     * Returns null and starts nothing when the context is null.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let {
            it.startActivity(
                Intent(it, LoginCounterActivity::class.java).apply {
                    putExtras(Bundle().apply { putInt("code", result.code) })
                }
            )
        }
}
