/*
 * Shows the given string through ToastUtils in one call.
 */
package fragment

import utils.ToastUtils

fun ShowMessage(it:String) = ToastUtils.show(it)
