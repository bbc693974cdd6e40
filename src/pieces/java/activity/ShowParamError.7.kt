package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 参数错误提示
 */
fun ShowParamError(): suspend CoroutineScope.() -> Unit = {
    ToastUtils.showToast("param error")
}
