package activity

import utils.ToastUtils

fun HandleServerError() {
    // Only a fixed text is shown; the response itself is not passed in.
    ToastUtils.logInfo("server error")
}
