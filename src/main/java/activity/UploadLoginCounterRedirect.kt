/*
 * Opens the login counter screen, putting the result's code into an extras bundle under "code".
 * With a null context nothing starts and invoke returns null. Otherwise it returns the Unit
 * produced by startActivity, and the scope is never read.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class UploadLoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let { ctx ->
            Intent(ctx, LoginCounterActivity::class.java).apply {
                Bundle().apply {
                    putInt("code", result.code)
                }.also {
                    this.putExtras(it)
                }
            }.let {
                ctx.startActivity(it)
            }
        }
    }
}
