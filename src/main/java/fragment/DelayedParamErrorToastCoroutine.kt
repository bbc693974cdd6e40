/*
 * Shows the "param error" toast, the same text FetchRealInfoCoroutine shows for code 400.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class DelayedParamErrorToastCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
