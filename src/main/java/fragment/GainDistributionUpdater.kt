/*
 * Renders a fetched gain distribution into MarketOverviewFragment2's binding. It writes the up,
 * down and zero counts into text labels and sizes three bars by their share of the total through
 * LinearLayout weights. It then feeds up to eleven labeled, colored buckets to the distribution
 * chart. Nothing changes when data or total is null. Because it writes to views, it has to be
 * invoked on the main thread, and it ignores the CoroutineScope it receives.
 */
package fragment

import android.view.View
import android.widget.LinearLayout

import bean.GainDistributeBean
import bean.HttpResult

import com.dratebex.R

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

import views.chart.UpDownDistributionView

internal class GainDistributionUpdater(
    private val result: HttpResult<GainDistributeBean>,
    private val fragment: MarketOverviewFragment2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val gainDistData = result.data
        if (gainDistData != null) {
            val totalCounts = gainDistData.total
            if (totalCounts != null) {
                val binding = fragment.binding
                binding.upText.text = "${ToastUtils.getString(fragment.mContext, R.string.Wv)} ${ToastUtils.formatCount(totalCounts.up)}"
                binding.lowText.text = "${ToastUtils.getString(fragment.mContext, R.string.X2)} ${ToastUtils.formatCount(totalCounts.low)}"
                binding.zeroText.text = "${ToastUtils.getString(fragment.mContext, R.string.rf)} ${ToastUtils.formatCount(totalCounts.zero)}"

                // 计算比例
                val totalSum = totalCounts.low + totalCounts.up + totalCounts.zero
                // Each share is a fraction of the sum. With low 30, up 60 and zero 10, the sum is
                // 100 and the weights are 0.3, 0.6 and 0.1. A sum of zero makes every share NaN,
                // because the division is done in Double.
                val xLow = totalCounts.low.toDouble() / totalSum
                val xUp = totalCounts.up.toDouble() / totalSum
                val xZero = totalCounts.zero.toDouble() / totalSum

                // 显示图表容器
                binding.chartContainer.visibility = View.VISIBLE

                // 更新每段的权重
                (binding.lowBar.layoutParams as LinearLayout.LayoutParams).apply {
                    // Reassigning layoutParams after changing the weight makes the view request a
                    // new layout. Mutating the object alone would not do that.
                    weight = xLow.toFloat()
                    binding.lowBar.layoutParams = this
                }

                (binding.zeroBar.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = xZero.toFloat()
                    binding.zeroBar.layoutParams = this
                }

                (binding.upBar.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = xUp.toFloat()
                    binding.upBar.layoutParams = this
                }

                // The eleven buckets run from the largest drop to the largest rise, with "0" at
                // index 5. The labels carry no sign, so direction comes only from position and
                // color.
                val xLabels = arrayOf(">20", "15~20", "10~15", "5~10", "0~5", "0", "0~5", "5~10", "10~15", "15~20", ">20")

                // 每个区间的颜色：下跌、平盘、上涨
                val colors = arrayListOf(
                    R.color.R8,
                    R.color.R8,
                    R.color.R8,
                    R.color.R8,
                    R.color.R8,
                    R.color.k6,
                    R.color.q9,
                    R.color.q9,
                    R.color.q9,
                    R.color.q9,
                    R.color.q9
                )

                // This check keeps labels and colors paired by index. Both lists have eleven
                // entries, so it passes as written.
                if (xLabels.size == colors.size) {
                    val barDataList = ArrayList<UpDownDistributionView.BarData>()

                    // A missing list gives an empty chart rather than an error.
                    val dataList = result.data?.list ?: emptyList()

                    for (i in xLabels.indices) {
                        // 只添加接口返回了数值的区间
                        if (i < dataList.size) {
                            // Values pair with labels by position. A list of 7 values fills
                            // indices 0 to 6, ending at the rising "0~5" bucket, and leaves the
                            // last four buckets out. Values past index 10 are ignored.
                            barDataList.add(UpDownDistributionView.BarData(xLabels[i], dataList[i], colors[i]))
                        }
                    }

                    // 更新图表
                    binding.distributionChart.updateData(barDataList)
                }
            }
        }
    }
}
