/*
 * Shows the given text as a toast. FetchPageCoroutine runs it on the main dispatcher.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageAlt(
   private val msg: String,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      ToastUtils.showToast(msg)
   }
}
