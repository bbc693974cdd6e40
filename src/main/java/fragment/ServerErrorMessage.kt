/*
 * Shows the fixed text "server error" as an error toast.
 */
package fragment

import utils.ToastUtils

class ServerErrorMessage {
    operator fun invoke() {
        ToastUtils.showError("server error")
    }
}
