package activity

import cn.hutool.core.exceptions.UtilException
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils2

/**
 * 上传异常处理器
 *
 * 捕获上传异常后执行：移除 handler 中的 1 号消息、关闭弹窗、显示错误提示。
 */
class UploadErrorHandler(
    private val activity: LogActivity,
    private val exception: UtilException
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pending what=1 messages are cleared before dismissing, so no queued update touches the
        // closed popup. The error message is then shown.
        activity.handler?.removeMessages(1)
        activity.uploadPopWindow.dismiss()
        ToastUtils2.showToast(exception.message)
    }
}
