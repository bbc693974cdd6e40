/*
 * Shows the msg of the given result as a toast; the result's data is ignored.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class UploadResultMessageToast(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    ToastUtils.showToast(result.msg)
  }
}
