package fragment

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils
import utils.ToastUtils2

/**
 * Updates the UI after the option is removed: button off style, option id reset, toast.
 */
internal class ResetOptionAction(private val fragment: IpoDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        fragment.binding.optionIcon.setBackground(
            ToastUtils.getDrawable(fragment.mContext, R.drawable.option_off_bg)
        )
        fragment.binding.optionLabel.setTextColor(
            ToastUtils.getColor(fragment.mContext, R.color.option_off_text)
        )
        // Setting optionId to "0" is skipped when there are no stock details.
        fragment.stockDetails?.optionId = "0"
        ToastUtils2.showToast(
            ToastUtils.getString(fragment.mContext, R.string.option_removed)
        )
    }
}
