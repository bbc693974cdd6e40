package activity

import utils.ToastUtils

class ShowMessageLambdaWithText(
    private val msg: String,
) {
    /**
     * Callers pass a non-null message.
     */
    fun invoke() {
        ToastUtils.showToast(msg)
    }
}
