/*
 * Shows the fixed toast text "param error" and does nothing else.
 */
package activity

import utils.ToastUtils

internal fun paramErrorAction() {
    ToastUtils.showToast("param error")
}
