package fragment

import adapter.FlipperAdapter
import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

class FlipperListUpdater(
    private val result: HttpResult<PageListBean<StockBaseBean>>,
    private val fragment: FundsDistFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * 根据列表数据刷新滚动视图
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Null data or a null list leaves the flipper as it was. A non-empty list shows it and an
        // empty one hides it.
        val pageListBean = result.data
        if (pageListBean != null) {
            val list = pageListBean.list
            if (list != null) {
                if (list.isNotEmpty()) {
                    // The list is handed to the fragment before the view is touched.
                    fragment.refreshStockList(list)
                    fragment.binding.flipper.visibility = View.VISIBLE
                    // A new adapter is built on every call, and it is attached before the
                    // orientation is set and flipping starts.
                    fragment.flipperAdapter = FlipperAdapter(fragment.mContext, list.toMutableList())
                    fragment.binding.flipper.adapter = fragment.flipperAdapter
                    fragment.binding.flipper.setOrientation(1)
                    fragment.binding.flipper.startFlipping()
                } else {
                    fragment.binding.flipper.visibility = View.GONE
                }
            }
        }
    }
}
