/*
 * Opens LoginActivity from a finance gear-list result and passes the result's code in the intent
 * extras under "code". Because it implements the suspending (CoroutineScope) -> Unit type, a
 * caller can pass it straight to withContext.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.IPOGearListFinanceBean
import kotlinx.coroutines.CoroutineScope

class FinanceLoginLauncher(
    private val context: Context?,
    private val result: HttpResult<out IPOGearListFinanceBean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If context is null, no activity is started and no error is raised.
        context?.let {
            it.startActivity(
                Intent(it, LoginActivity::class.java).apply {
                    putExtras(
                        Bundle().apply {
                            putInt("code", result.code)
                        },
                    )
                },
            )
        }
    }
}
