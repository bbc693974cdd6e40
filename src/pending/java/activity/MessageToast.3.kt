package activity

import utils.ToastUtils

/**
 * The caller has already checked that the message is not null.
 */
internal fun showMessageToast(msg: String) {
    ToastUtils.showToast(msg)
}
