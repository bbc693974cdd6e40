package activity

import utils.ToastUtils

class ShowMessageLambda(
    private val msg: String,
) {
    /**
     * Callers pass a non-null message.
     */
    fun invoke() {
        ToastUtils.showToast(msg)
    }
}
