/*
 * Shows the fixed text "param error" as an error toast.
 */
package fragment

import utils.ToastUtils

class ParamErrorMessage {
    operator fun invoke() {
        ToastUtils.showError("param error")
    }
}
