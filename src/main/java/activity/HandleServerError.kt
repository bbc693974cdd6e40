package activity

import utils.ToastUtils

fun HandleServerError() {
    // Only a fixed text is logged; the response itself is not passed in.
    ToastUtils.logInfo("server error")
}
