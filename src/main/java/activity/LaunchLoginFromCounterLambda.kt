/*
 * A suspend variant that opens LoginActivity with the result's code stored under "code", and does
 * nothing when context is null. The scope argument is unused, and no dispatcher switch happens
 * here.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LaunchLoginFromCounterLambda(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context?.let { ctx ->
            val intent = Intent(ctx, LoginActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("code", result.code)
                }
                putExtras(bundle)
            }
            ctx.startActivity(intent)
        }
    }
}
