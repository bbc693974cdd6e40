/*
 * Shows the msg of the given HttpResult through UiUtils, reading it at the moment the coroutine
 * runs.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.UiUtils

class ShowResultMessageCoroutine(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { UiUtils.showMessage(result.msg) }
}
