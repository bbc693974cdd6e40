/*
 * Opens LoginCounterActivity from a gear-list result and puts the result's code in the extras
 * under "code". GearListFetchTask runs it on the main dispatcher when the code is 402.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.IPOGearListBean
import kotlinx.coroutines.CoroutineScope

class GearLoginCounterLauncher(
    private val context: Context?,
    private val result: HttpResult<IPOGearListBean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If context is null, no activity is started and no error is raised.
        context?.let {
            it.startActivity(
                Intent(it, LoginCounterActivity::class.java).apply {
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
