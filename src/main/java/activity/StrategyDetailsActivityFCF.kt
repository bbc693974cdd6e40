/*
 * Toasts the given error message, and shows nothing when the message is null.
 */
package activity

import utils.toast

private suspend fun showErrorMsg(errorMsg: String?) {
    errorMsg?.toast()
}
