/*
 * Clears the activity's otpView text and moves its cursor back to position zero when invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class ClearInputAction(
    private val activity: SMSCodeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.otpView.setText("")
        activity.binding.otpView.setSelection(0)
    }
}
