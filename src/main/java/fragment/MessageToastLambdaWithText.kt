package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 消息提示 lambda 函数
 * 显示传入的消息文本
 */
class MessageToastLambdaWithText(
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller's text is shown unchanged, with no formatting or fallback.
        ToastUtils.showToast(message)
    }
}
