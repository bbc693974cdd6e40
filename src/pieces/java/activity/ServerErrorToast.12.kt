/*
 * Shows a fixed "server error" toast, used here for code 500.
 */
package activity

import utils.ToastUtils

internal class ServerErrorToast {
    suspend fun run() {
        ToastUtils.showToast("server error")
    }
}
