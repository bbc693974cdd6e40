/*
 * Passes the result's msg, which may be null, straight to CommonUtils.showErrorToast when invoked.
 */
package fragment

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.CommonUtils

class ShowResultMessage(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showErrorToast(result.msg)
    }

}
