/*
 * Shows the given text as a toast through the app's toast helper.
 */
package activity

import utils.ToastUtils

/**
 * Shows the given [message].
 */
class ShowStringMessageCoroutine(
    private val message: String
) {

    suspend operator fun invoke() {
        ToastUtils.showToast(message)
    }
}
