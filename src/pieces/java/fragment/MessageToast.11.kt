/*
 * A suspend block that shows the msg of the given HttpResult in a toast.
 */
package fragment

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

/**
 * - 提示接口返回的消息
 */
class MessageToast(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
