package fragment

import bean.HttpResult
import bean.TimeLineListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a fetched page to the chart. A reset replaces all entities; otherwise the page is
 * prepended on the left as older history.
 */
internal class ApplyChartDataLambda(
    private val fragment: KLineFragment,
    private val result: HttpResult<TimeLineListBean>,
    private val reset: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing detail or precision falls back to 3.
        val precision = result.data?.detail?.precision ?: 3
        fragment.mode = precision
        fragment.dataReady = true
        // Runs before the null check, so the load-more state ends even when the list is null.
        fragment.binding.klineView.loadMoreFinish()

        val list = result.data?.list
        if (list != null) {
            if (list.isNotEmpty()) {
                // The first entry's dotTime becomes the end time for the next older page.
                fragment.endTime = list.first().dotTime
            }

            fragment.binding.klineView.initConfig(
                fragment.market,
                fragment.klineTypeIndex,
                fragment.period?.name.orEmpty(),
                fragment.landscape
            )

            if (reset) {
                if (list.isNotEmpty()) {
                    // Only a reset records the newest entity; left appends hold older data.
                    fragment.lastEntity = list.last()
                }
                fragment.binding.klineView.setKEntities(list.toMutableList())
            } else {
                fragment.binding.klineView.appendLeftKEntities(list.toMutableList())
            }
        }
        // Cleared even when the list is null, so another load can start.
        fragment.loadingMore = false
    }
}
