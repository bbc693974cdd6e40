/*
 * Shows the given message as a toast through ToastUtils.
 */
package activity

import utils.ToastUtils

fun ShowMessage(message:String){
    ToastUtils.show(message)
}
