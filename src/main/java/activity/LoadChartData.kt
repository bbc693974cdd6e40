/*
 * Applies a fetched page of daily profit records to the detail screen: stops the refresh
 * indicator, shows or hides the summary, pads missing leading days and feeds the list to the
 * profit chart with the activity's market type.
 */
package activity

import android.view.View
import bean.DayProfitBean
import bean.HttpResult
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope
import utils.DateUtils

internal class LoadChartData(
    private val context: SimulateAssetDetailActivity,
    private val result: HttpResult<PageListBean<DayProfitBean>>,
    private val todayStr: String,
    private val startDate: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(context) {
            binding.refreshLayout.finishRefresh()
            val listBeans = result.data?.list
            if (listBeans != null) {
                val dataList = ArrayList<DayProfitBean>()
                val size = listBeans.size
                if (size > 0) {
                    binding.summaryLayout.visibility = View.VISIBLE
                    //数据起止时间运转天数
                    val todayToSDayDiff = DateUtils.daysBetween(DateUtils.parseDate(todayStr, "yyyy-MM-dd"), DateUtils.parseDate(startDate, "yyyy-MM-dd"))
                    /**数据起止时间，为空的用0保存填充，用于X轴为时间轴时可显示完全起止时间 */
                    dataList.addAll(listBeans)
                    if (size in 1 until todayToSDayDiff) {
                        for (i in size until todayToSDayDiff) {
                            // Each insert at index 0 is dated one day (24 * 3600 s) before the
                            // current first record, so a 30-day span with 20 records gets ten zero
                            // records reaching back ten days.
                            dataList.add(0, DayProfitBean(0.0, 0.0, dataList[0].time - 24 * 3600))
                        }
                    }

                    // The summary shows the list's last record.
                    val dayProfit = dataList[dataList.size - 1]
                    context.showProfitInfo(dayProfit)
                } else {
                    binding.summaryLayout.visibility = View.GONE
                }
                // This also runs for an empty list, while a null list leaves the chart untouched.
                binding.profitView.initConfig(marketType)
                binding.profitView.setKEntities(dataList)
            } else {
                binding.summaryLayout.visibility = View.GONE
            }
        }
    }
}
