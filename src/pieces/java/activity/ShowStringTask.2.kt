/*
 * Shows the given string as a toast through ToastUtils.
 */
package activity

import utils.ToastUtils

class ShowStringTask(private val message: String) {
    fun run() {
        ToastUtils.show(message)
    }
}
