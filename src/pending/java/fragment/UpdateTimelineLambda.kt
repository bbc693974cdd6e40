package fragment

import bean.HttpResult
import bean.SimulateEntrustBean
import bean.SimulatePositionBean
import bean.TimeLineListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the loaded timeline data to the position and entrust windows.
 */
internal class UpdateTimelineLambda(
    private val positionBean: SimulatePositionBean?,
    private val entrustBean: SimulateEntrustBean?,
    private val assetFragment: SimulateAssetFragment,
    private val result: HttpResult<TimeLineListBean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each window is updated only when its bean is non-null; both can receive the same data.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (positionBean != null) {
            assetFragment.positionWindow.setTimeLine(result.data)
        }
        if (entrustBean != null) {
            assetFragment.entrustWindow.bindTimeLine(result.data)
        }
    }
}
