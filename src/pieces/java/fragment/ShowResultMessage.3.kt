/*
 * Shows a result's msg field through ToastUtils, whatever its code.
 */
package fragment

import bean.HttpResult
import utils.ToastUtils

fun ShowResultMessage(b:HttpResult<*>) = ToastUtils.show(b.msg)
