package activity

import kotlinx.coroutines.CoroutineScope

/**
 * 上传停止时执行
 *
 * 移除 handler 中的 1 号消息，关闭弹窗。
 */
class UploadStopper(
    private val activity: LogActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Removing pending what=1 messages stops further progress updates from arriving after the
        // popup is gone.
        activity.handler?.removeMessages(1)
        activity.uploadPopWindow.dismiss()
    }
}
