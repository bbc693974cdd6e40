/*
 * Shows a fixed "server error" toast through ToastUtils.
 */
package activity

import utils.ToastUtils

class ShowServerErrorToastJob() {
    fun execute() {
        ToastUtils.showToast("server error")
    }
}
