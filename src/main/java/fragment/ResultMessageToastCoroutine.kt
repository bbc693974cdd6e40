/*
 * A suspend block that shows the given result's msg as a toast, ignoring its scope.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ResultMessageToastCoroutine(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(viewModel: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }

}
