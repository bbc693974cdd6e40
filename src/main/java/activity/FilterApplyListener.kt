/*
 * Applies filter conditions confirmed in the popup to the warrants screen: stores them, shows how
 * many values are selected, and reloads from page one.
 */
package activity

import bean.FilterTypeBean
import popWindow.FilterPopup

/**
 * [FilterApplyListener]应用筛选窗口返回的筛选条件
 *
 * 条件应用后,重新加载第一页的数据
 */
internal class FilterApplyListener(private val activity: WarrantsCenterActivity):
    FilterPopup.FilterConfirmListener {

    override fun onConfirm(args: List<FilterTypeBean>) {
        //最后一次更新筛选条件的时间戳
        activity.lastQuoteTime = System.currentTimeMillis()

        //更新list中的参数状态
        activity.filterTypes.clear()
        activity.filterTypes.addAll(args)
        //界面显示显示当前筛选条件数量
        var filterCount = 0
        for (arg in args) {
            // Groups with null args add 0, so sizes 2 and null give 2.
            filterCount += arg.args?.size ?: 0
        }
        activity.binding.refreshList.filterSize = filterCount
        //重置当前页号为第一页
        activity.page = 1
        activity.loadWarrantPage()
    }
}
