package activity

import android.view.View
import android.widget.FrameLayout
import bean.HttpResult
import bean.PageListBean
import bean.TradeRecordBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope

/**
 * Applies one fetched page to the trade list; page 1 replaces the list, later pages append through
 * the load-more module.
 */
internal class PageLoadHandler(
    private val activity: TradeRecordActivity,
    private val result: HttpResult<PageListBean<TradeRecordBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page counter is read before it is advanced at the end, so it names the page this
        // result belongs to.
        when (activity.page) {
            1 -> {
                activity.binding.refreshLayout.finishRefresh()
                if (result.data != null) {
                    val dataList = result.data?.list
                    if (dataList != null) {
                        activity.tradeAdapterLazy.value.setList(dataList)
                        activity.tradeAdapterLazy.value.removeAllFooterView()
                        if (dataList.isNotEmpty()) {
                            activity.binding.emptyLayout.visibility = View.GONE
                            activity.tradeAdapterLazy.value.addFooterView(activity.layoutInflater.inflate(R.layout.m3, FrameLayout(activity), true))
                        } else {
                            activity.binding.emptyLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }

            else -> {
                // A null data, null list or empty list all end load-more, so paging stops on any
                // of them.
                if (result.data != null) {
                    val dataList = result.data?.list
                    if (dataList != null) {
                        if (dataList.size > 0) {
                            activity.tradeAdapterLazy.value.loadMoreModule.loadMoreComplete()
                            activity.tradeAdapterLazy.value.addData(dataList)
                        } else {
                            activity.tradeAdapterLazy.value.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        activity.tradeAdapterLazy.value.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    activity.tradeAdapterLazy.value.loadMoreModule.loadMoreEnd()
                }
            }
        }
        // The counter advances only on a non-empty list, e.g. page 3 with 20 rows makes the next
        // request page 4, while an empty or failed page retries the same number.
        val dataList = result.data?.list
        if (dataList != null && dataList.isNotEmpty()) {
            activity.page = activity.page + 1
        }
    }
}
