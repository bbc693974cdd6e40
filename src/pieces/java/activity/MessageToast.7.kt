/*
 * Shows the given message as a toast through ToastUtils.
 */
package activity

import utils.ToastUtils

internal class MessageToast(private val message: String) {
    suspend fun run() {
        ToastUtils.showToast(message)
    }
}
