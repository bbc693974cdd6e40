/*
 * Opens LoginCounterActivity with the result code put in its extras, for use as a coroutine block.
 * A null context starts nothing and returns null; otherwise startActivity runs and Unit is
 * returned.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCounter(private val context: Context?,
                             private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let { ctx ->
            val intent = Intent(ctx, LoginCounterActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("code", result.code)
                })
            }
            ctx.startActivity(intent)
        }
    }
}
