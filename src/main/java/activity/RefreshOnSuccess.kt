/*
 * Calls the activity's loadHotStocks only when the given result has code 1; every other code
 * returns without doing anything.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class RefreshOnSuccess(
    private val result: HttpResult<Any>,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (result.code != 1) return
        activity.loadHotStocks()
    }
}
