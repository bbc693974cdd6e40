/*
 * Shows the fixed text "param error" as a toast.
 */
package activity

import utils.ToastUtils

class ShowParamErrorTask {
    fun run() {
        ToastUtils.show("param error")
    }
}
