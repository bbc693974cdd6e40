package activity

import utils.ToastUtils

fun HandleBadRequest() {
    // Only a fixed text is shown; the response itself is not passed in.
    ToastUtils.logInfo("param error")
}
