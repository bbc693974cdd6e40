/*
 * Opens LoginActivity and passes the result's code in the extras under "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateLoginLambda(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

    /**
     * With a null context nothing starts and invoke returns null. Otherwise it returns the value
     * of startActivity.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let { ctx ->
            ctx.startActivity(
                Intent(ctx, LoginActivity::class.java).apply {
                    val bundle = Bundle().apply {
                        putInt("code", result.code)
                    }
                    putExtras(bundle)
                }
            )
        }
}
