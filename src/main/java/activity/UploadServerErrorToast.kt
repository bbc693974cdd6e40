/*
 * Shows a fixed server error toast when invoked; the scope is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class UploadServerErrorToast : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    ToastUtils.showToast("server error")
  }
}
