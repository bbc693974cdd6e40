/*
 * Shows the save-picture success string as a toast when the result code is 1, and otherwise shows
 * the fail string through ToastUtils2 with true as its flag. It runs as a suspend function over a
 * CoroutineScope, which it ignores, and makes the same choice as the inline step in
 * PermissionCallback.
 */
package utils

import bean.HttpResult
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope

class ShowResultToast(
    private val result: HttpResult<Any>,
    private val bridge: JsBridge
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (result.code == 1) {
            ToastUtils.showToast(
                ToastUtils.getStr(
                    bridge.activity,
                    R.string.io_savePicture_success
                )
            )
        } else {
            ToastUtils2.showToastOptionalIcon(
                ToastUtils.getStr(
                    bridge.activity,
                    R.string.io_savePicture_fail
                ), true
            )
        }
    }
}
