/*
 * Shows the msg field of the given result as a toast when the block is invoked.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowResultMessage(
   private val bean: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      ToastUtils.showToast(bean.msg)
   }
}
