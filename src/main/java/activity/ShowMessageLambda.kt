/*
 * Shows the held HttpResult's message as a toast when run as a suspending block.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageLambda(
    private val tradeBean: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(tradeBean.msg)
    }
}
