package fragment

import utils.ToastUtils

/**
 * Must be called on the main thread, as the shown caller does.
 */
internal fun ServerErrorToast() {
    ToastUtils.show("server error")
}
