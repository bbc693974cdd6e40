/*
 * Records in UserStore that the trade password was checked, clears and closes the activity's trade
 * password popup, then restyles the confirm button for the current direction. It changes views
 * directly, so it must run on the main thread.
 */
package activity

import app.UserStore
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class UpdateButtonCoroutine(private val activity: FirmBargainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserStore.setCheckTradePass(true)
        activity.tradePasswordPopWindow.clearInput()
        activity.tradePasswordPopWindow.dismiss()
        // A direction2 of 1 selects the direction-one text and background; every other value,
        // including 0, takes the other style, and text and background always change as a pair.
        if (activity.direction2 == 1
            ) {
            activity.binding.confirmButton.setText(ToastUtils.getString(activity, R.string.action_direction_one))
            activity.binding.confirmButton.setBackground(
                ToastUtils.getDrawable(
                    activity,
                    R.drawable.bg_action_direction_one
                )
            )
        } else {
            activity.binding.confirmButton.setText(ToastUtils.getString(activity, R.string.action_direction_other))
            activity.binding.confirmButton.setBackground(
                ToastUtils.getDrawable(
                    activity,
                    R.drawable.bg_action_direction_other
                )
            )
        }
    }
}
