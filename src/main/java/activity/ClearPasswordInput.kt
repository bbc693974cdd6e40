/*
 * Empties the activity's OTP field and puts the cursor back at position 0; the scope argument is
 * unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class ClearPasswordInput(
    private val activity: TradePasswordEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.accessBindingView().otpView.setText("")
        activity.accessBindingView().otpView.setSelection(0)

    }
}
