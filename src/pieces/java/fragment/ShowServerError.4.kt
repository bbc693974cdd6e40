/*
 * Suspend block that shows a fixed "server error" toast and ignores its scope.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowServerError : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    ToastUtils.showToast("server error")
  }
}
