package activity

import utils.ToastUtils

/**
 * Toasts the given text; used for codes with no dedicated handling.
 */
internal suspend fun showMessage(msg: String) {
    ToastUtils.show(msg)
}
