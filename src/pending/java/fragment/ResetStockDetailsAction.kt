package fragment

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.CommonUtils
import utils.ToastUtils

/**
 * Restores the option control to its default look after an option reset, then tells the user.
 */
internal class ResetStockDetailsAction(
    private val fragment: DetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        fragment.binding.secondImageView.background = CommonUtils.getDrawable(fragment.mContext, R.drawable.bg_option_default)
        fragment.binding.secondTextView.setTextColor(CommonUtils.getColor(fragment.mContext, R.color.option_text_default))
        // Setting "0" only takes effect when stockDetails is non-null.
        fragment.stockDetails?.optionId = "0"
        ToastUtils.showToast(CommonUtils.getString(fragment.mContext, R.string.option_reset_toast))
    }
}
