/*
 * Shows a fixed "param error" toast without switching dispatcher, so the caller's context decides
 * the thread.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

/**
 * Upload param error toast.
 */
class UploadParamErrorToastCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
