package activity

import utils.ToastUtils

/**
 * The text is fixed and ignores any message from the server.
 */
internal fun showServerErrorToast() {
    ToastUtils.showToast("server error")
}
