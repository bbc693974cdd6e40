/*
 * Shows a message string as a toast through ToastUtils.
 */
package activity

import utils.ToastUtils

internal fun showText(msg: String) {
    ToastUtils.showToast(msg)
}
