/*
 * Closes the progress dialog, shows the finish_tip string as a toast, then closes the screen.
 */
package activity

import utils.ToastUtils

internal fun FirmBargainActivity.showErrorAndFinish() {
    this.dismissProgressDialog()
    ToastUtils.showToast(ToastUtils.getString(this, com.dratebex.R.string.finish_tip))
    this.finish()
}
