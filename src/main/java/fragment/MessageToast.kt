/*
 * Shows the given text as a toast through ToastUtils.
 */
package fragment

import utils.ToastUtils

internal fun MessageToast(message: String) {
    ToastUtils.show(message)
}
