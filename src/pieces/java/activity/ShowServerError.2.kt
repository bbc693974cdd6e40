/*
 * Shows a fixed "server error" toast from a suspend function.
 */
package activity

import utils.ToastUtils

internal suspend fun showServerError() {
    ToastUtils.show("server error")
}
