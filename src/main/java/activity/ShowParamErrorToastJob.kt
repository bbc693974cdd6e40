/*
 * Shows a fixed "param error" toast through ToastUtils.
 */
package activity

import utils.ToastUtils

class ShowParamErrorToastJob() {
    fun execute() {
        ToastUtils.showToast("param error")
    }
}
