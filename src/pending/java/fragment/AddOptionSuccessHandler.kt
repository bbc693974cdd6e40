package fragment

import bean.AddOptionBean
import bean.HttpResult
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils
import utils.ToastUtils2

internal class AddOptionSuccessHandler(
    private val owner: IpoDetailFragment,
    private val result: HttpResult<AddOptionBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog is closed before the code check, so it also closes on failure.
        owner.dismissProgressDialog()
        if (result.code == 1) {
            // A missing optionId is stored as "0", so it is never null after a success.
            owner.stockDetails?.optionId = result.data?.optionId ?: "0"

            owner.binding.optionIcon.background =
                ToastUtils.getDrawable(owner.context, R.drawable.i9)
            owner.binding.optionLabel.setTextColor(
                ToastUtils.getColor(
                    owner.context,
                    R.color.V3
                )
            )

            ToastUtils2.showToast(ToastUtils.getString(owner.context, R.string.So))
        }
    }
}
