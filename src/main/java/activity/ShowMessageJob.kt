/*
 * Shows the given message as a toast through ToastUtils.
 */
package activity

import utils.ToastUtils

class ShowMessageJob(
    private val message: String,
) {
    fun execute() {
        ToastUtils.showToast(message)
    }
}
