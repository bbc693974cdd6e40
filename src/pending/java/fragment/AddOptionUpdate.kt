package fragment

import bean.AddOptionBean
import bean.HttpResult

import com.dratebex.R

import kotlinx.coroutines.CoroutineScope

import utils.CommonUtils
import utils.ToastUtils

/**
 * Applies an add-option response to the fragment; the progress dialog is dismissed whatever the
 * outcome.
 */
class AddOptionUpdate(private val detail: DetailFragment, private val result: HttpResult<AddOptionBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        detail.dismissProgressDialog()
        if (result.code == 1) {
            val stockDetails = detail.stockDetails
            if (stockDetails != null) {
                // A missing optionId in the response is stored as "0".
                stockDetails.optionId = result.data?.optionId ?: "0"
            }
            // The view is restyled only on code 1; other codes leave it unchanged and show no
            // toast.
            detail.binding.secondImageView.background = CommonUtils.getDrawable(detail.mContext, R.drawable.bg_option_added)
            detail.binding.secondTextView.setTextColor(CommonUtils.getColor(detail.mContext, R.color.option_added_text))
            ToastUtils.showToast(CommonUtils.getString(detail.mContext, R.string.add_option_success))
        }
    }

}
