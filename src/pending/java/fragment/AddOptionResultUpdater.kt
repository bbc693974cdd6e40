package fragment

import bean.AddOptionBean
import bean.HttpResult
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils2
import utils.getColorRes
import utils.getDrawableRes
import utils.getStringRes

internal class AddOptionResultUpdater(
    private val fragment: FundsDistFragment,
    private val addOptionBean: HttpResult<AddOptionBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        // Only a success code updates the option id and styling; the progress dialog is dismissed
        // in every case.
        if (addOptionBean.code == 1) {
            val details = fragment.stockDetails
            if (details != null) {
                val optionId = addOptionBean.data?.optionId ?: ""
                // A missing or blank option id is stored as "0", never as an empty string.
                details.optionId = if (optionId.isBlank()) "0" else optionId
            }
            fragment.binding.optionalIcon.background = getDrawableRes(fragment.mContext, R.drawable.i9)
            fragment.binding.optionalText.setTextColor(getColorRes(fragment.mContext, R.color.V3))
            ToastUtils2.showToast(getStringRes(fragment.mContext, R.string.So))
        }
    }
}
