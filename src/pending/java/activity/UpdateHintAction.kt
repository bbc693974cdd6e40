package activity

import com.dratebex.R

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

internal class UpdateHintAction(
    private val activity: SimulateFirmBargainActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Direction 1 hints with maxQuantity; any other direction hints with sellableQty instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.direction == 1) {
            activity.binding.editNum.hint =
                ToastUtils.formatString(activity, R.string.Kw, "" + activity.maxQuantity)
        } else {
            // Only when changeNum is 1 is the field also prefilled with sellableQty.
            if (activity.changeNum == 1) {
                activity.binding.editNum.setText(activity.sellableNum.toString())
            }
            activity.binding.editNum.hint =
                ToastUtils.formatString(activity, R.string.Kw, "" + activity.sellableNum)
        }
    }
}
