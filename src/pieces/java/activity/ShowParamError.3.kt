/*
 * Shows a fixed "param error" toast through ToastUtils.
 */
package activity

import utils.ToastUtils

fun ShowParamError(){
    ToastUtils.show("param error")
}
