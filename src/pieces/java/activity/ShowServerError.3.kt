/*
 * Shows a fixed "server error" toast through ToastUtils.
 */
package activity

import utils.ToastUtils

fun ShowServerError(){
    ToastUtils.show("server error")
}
