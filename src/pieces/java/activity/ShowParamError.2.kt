/*
 * Shows a fixed "param error" toast from a suspend function.
 */
package activity

import utils.ToastUtils

internal suspend fun showParamError() {
    ToastUtils.show("param error")
}
