package activity

import kotlinx.coroutines.CoroutineScope

/**
 * Clears and closes the trade password popup without touching the button.
 */
internal class RefreshStateCoroutine(private val activity: FirmBargainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.tradePasswordPopWindow.clearInput()
        activity.tradePasswordPopWindow.dismiss()
    }
}
