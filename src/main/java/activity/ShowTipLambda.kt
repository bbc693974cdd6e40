package activity

import bean.CommonBean
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class ShowTipLambda(
    private val activity: FirmBargainActivity,
    private val tradeBean: HttpResult<CommonBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Focus is set before any popup work, even when there is no tip.
        activity.priceFocused = true
        tradeBean.data?.tip?.let { tip ->
            if (tip.isNotBlank()) {
                // Only a non-blank tip replaces the popup message; the popup is shown either way.
                activity.ipoCenterPopWindow.setMessage(tradeBean.data?.tip)
            }
        }
        activity.ipoCenterPopWindow.showPopupWindow()
    }
}
