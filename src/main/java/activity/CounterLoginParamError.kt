/*
 * Shows a fixed "param error" toast, the same text the request helper shows for code 400.
 */
package activity

import utils.ToastUtils

internal suspend fun reportCounterLoginParamError() {
    ToastUtils.showToast("param error")
}
