/*
 * Toasts the message carried by the result, and shows nothing when that message is null.
 */
package activity

import bean.HttpResult

import utils.toast

private suspend fun showResultMsg(result: HttpResult<Any>) {
    result.msg?.toast()
}
