package fragment

import androidx.lifecycle.lifecycleScope
import bean.FilterTypeBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popWindow.FilterPopup

class FilterApplyListener(
    private val warrants: WarrantsFragment
) : FilterPopup.FilterConfirmListener {

    override fun onConfirm(args: List<FilterTypeBean>) {
        // The old filter list is cleared before the new one is added, so repeated confirms never
        // pile up entries.
        warrants.refreshTime = System.currentTimeMillis()
        warrants.filterTypes.clear()
        warrants.filterTypes.addAll(args)

        /* 更新筛选按钮数量显示 */
        warrants.binding.warrantsRv.filterSize = args.sumOf { it.args?.size ?: 0 }

        /* 延迟后从第一页刷新列表 */
        warrants.lifecycleScope.launch {
            // The refresh waits 300 ms and resets to page 1; the job belongs to the fragment's
            // lifecycle and is cancelled when it is destroyed.
            delay(300)
            warrants.pageNo = 1
            warrants.reloadIfShown()
        }
    }

}
