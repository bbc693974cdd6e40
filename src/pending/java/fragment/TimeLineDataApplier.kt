package fragment

import bean.HttpResult
import bean.PositionBean
import bean.TimeLineListBean
import bean.TradeRecordBean
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes one timeline response into the popup that matches whichever bean is not null.
 */
internal class TimeLineDataApplier(
    private val positionBean: PositionBean?,
    private val tradeRecordBean: TradeRecordBean?,
    private val fragment: AccountFragment,
    private val result: HttpResult<TimeLineListBean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both checks are independent, so when both beans are set the same data goes into both popups.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (positionBean != null) {
            fragment.positionPopWindow.setTimeLine(result.data)
        }
        if (tradeRecordBean != null) {
            fragment.tradeRecordPopWindow.bindTimeLine(result.data)
        }
    }
}
