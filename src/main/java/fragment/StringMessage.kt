/*
 * Shows the given message as an error toast.
 */
package fragment

import utils.ToastUtils

class StringMessage(private val message: String) {
    operator fun invoke() {
        ToastUtils.showError(message)
    }
}
