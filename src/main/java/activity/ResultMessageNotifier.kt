/*
 * Suspend function object that shows the given HttpResult's msg as a toast, reading msg at the
 * moment it is invoked.
 */
package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtil

class ResultMessageNotifier(
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show(result.msg)
    }
}
