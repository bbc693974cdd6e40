/*
 * Shows a fixed "param error" toast; QuoteFetcher runs it for code 400.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 参数错误提示 */
class ParamErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
