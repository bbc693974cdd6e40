/*
 * Coroutine body that closes the progress dialog of the given CommissionActivity when it is
 * invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope

/**
 * 关闭进度
 */
internal class DismissProgressCoroutine(private val activity: CommissionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}
