/*
 * Applies a fetched net-worth result to the strategy details screen. It shows or hides the index
 * row depending on whether the result has an index symbol, sets up the day-profit chart for the
 * strategy's market and fills it with the entity list. It then starts drawdown computation and
 * loads statistics. As a suspend function type, an instance can be passed wherever a suspend block
 * taking a CoroutineScope is expected.
 */
package activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import bean.HttpResult
import bean.StrategyBean
import bean.StrategyNetWorthListBean
import com.github.brivelio.entities.KEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ToastUtils

internal class ApplyNetWorthCoroutine(
    private val result: HttpResult<out StrategyNetWorthListBean?>,
    private val activity: StrategyDetailsActivity,
    private val bean: StrategyBean,
    private val list: List<KEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val detailData = result.data
        // True only for a non-blank symbol: null data, a null indexDetail or a blank symbol all
        // hide the row and turn off the chart's index display.
        val showIndex = !detailData?.indexDetail?.symbol.isNullOrBlank()
        if (showIndex) {
            activity.binding.detailRow.visibility = View.VISIBLE
            activity.binding.profitValue.text =
                ToastUtils.formatIndexName(activity, detailData?.indexDetail?.name)
        } else {
            activity.binding.detailRow.visibility = View.GONE
        }

        val chart = activity.binding.dayProfitView
        // A null market is passed to the chart as an empty string.
        chart.initConfig(bean.market ?: "")
        // This guard is needed because last() throws on an empty list.
        if (list.isNotEmpty()) {
            activity.bindEntityInfo(list.last())
        }
        activity.binding.dayProfitView.setData(list, showIndex)
        // Drawdown is computed in a separate coroutine, so loadStatistics runs before it
        // finishes.
        activity.lifecycleScope.launch {
            ComputeMddCoroutine(activity).run()
        }
        activity.loadStatistics()
    }
}
