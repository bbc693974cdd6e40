/*
 * Toast helpers: ShowMessage is a coroutine block that shows a response's msg, while showMessage
 * shows a plain string through ToastUtils.show.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessage(private val data: HttpResult<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(data.msg)
    }
}

internal suspend fun showMessage(msg: String) {
    ToastUtils.show(msg)
}
