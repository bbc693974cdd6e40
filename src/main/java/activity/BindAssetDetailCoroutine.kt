/*
 * Fills the simulated asset detail screen from an account response. It stores the asset id on the
 * activity, splits the ring chart into a held-market-value share and the remainder, and writes the
 * total, market value, available and withdrawable amounts. It then signs and colours the position
 * and cumulative profit figures and labels the market type. It is a suspend lambda taking a
 * CoroutineScope, so callers can hand it to withContext or a builder. Because it writes views
 * directly it belongs on the main thread, and if the response data or its asset is null nothing on
 * screen changes.
 */
package activity

import bean.HttpResult
import bean.SimulateSecuritiesAccountBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class BindAssetDetailCoroutine(
    private val result: HttpResult<SimulateSecuritiesAccountBean>,
    private val activity: SimulateAssetDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both data and asset must be non-null; either being null skips every update below,
        // leaving the previous values on screen.
        result.data?.let { data ->
            data.asset?.let { asset ->
                activity.assetId = asset.assetId

                // This denominator sums three fields and is separate from asset.totalAsset shown
                // below. For example, market 300 + available 500 + withdrawable 200 gives 1000, so
                // the ratio is 0.3. If all three are zero, the float division yields NaN.
                val totalAssets = asset.totalMarketValue + asset.availableAsset + asset.availableDraw
                // 仓位占比（市值占比）
                val profitRate = asset.totalMarketValue.toFloat() / totalAssets.toFloat()

                // 更新动画图表
                val deepArray = ArrayList<FloatArray>()
                // The two segments meet at the ratio and together span 0 to 1. With a ratio of 0.3
                // they are [0, 0.3] for the held share and [0.3, 1] for the rest.
                deepArray.add(floatArrayOf(0f, profitRate))
                deepArray.add(floatArrayOf(profitRate, 1f))
                activity.binding.ringView.setDeepArray(deepArray)

                // 总资产
                activity.binding.yearText.text = ToastUtils.getString(activity, R.string.total_asset) + "(" + asset.currency + ")"
                // The headline figure uses the server's totalAsset with two decimals, not the sum
                // computed above.
                activity.binding.countView.text = ToastUtils.formatTwoDecimals(asset.totalAsset)

                // 持仓市值
                activity.binding.totalAmountText.text = ToastUtils.formatAmount(asset.totalMarketValue)

                // 可用余额
                activity.binding.weekText.text = ToastUtils.formatAmount(asset.availableAsset)

                // 可取余额
                activity.binding.monthText.text = ToastUtils.formatAmount(asset.availableDraw)

                // 持仓收益
                if (asset.positionsProfit > 0) {
                    // A positive profit gets an explicit "+" and the positive colour, and a
                    // negative one is shown as formatProfit returns it. The rate is scaled by 100
                    // before formatting, so 0.0523 becomes 5.23 followed by "%".
                    activity.binding.incomeText.setTextColor(ToastUtils.getColor(activity, R.color.profit_positive))
                    activity.binding.expenseText.setTextColor(ToastUtils.getColor(activity, R.color.profit_positive))
                    activity.binding.incomeText.text = "+" + ToastUtils.formatProfit(asset.positionsProfit)
                    activity.binding.expenseText.text = "+" + ToastUtils.formatRate(asset.positionsProfitRate * 100) + "%"
                } else if (asset.positionsProfit < 0) {
                    activity.binding.incomeText.setTextColor(ToastUtils.getColor(activity, R.color.profit_negative))
                    activity.binding.expenseText.setTextColor(ToastUtils.getColor(activity, R.color.profit_negative))
                    activity.binding.incomeText.text = ToastUtils.formatProfit(asset.positionsProfit)
                    activity.binding.expenseText.text = ToastUtils.formatRate(asset.positionsProfitRate * 100) + "%"
                } else {
                    activity.binding.incomeText.setTextColor(ToastUtils.getColor(activity, R.color.profit_zero))
                    activity.binding.expenseText.setTextColor(ToastUtils.getColor(activity, R.color.profit_zero))
                    // An exactly zero profit shows fixed literals instead of formatting the value.
                    activity.binding.incomeText.text = "0.00"
                    activity.binding.expenseText.text = "0.00%"
                }

                // 累计收益
                if (asset.totalProfit > 0) {
                    // Cumulative profit follows the same three-way sign scheme, written into
                    // maxText and minText.
                    activity.binding.maxText.setTextColor(ToastUtils.getColor(activity, R.color.profit_positive))
                    activity.binding.minText.setTextColor(ToastUtils.getColor(activity, R.color.profit_positive))
                    activity.binding.maxText.text = "+" + ToastUtils.formatProfit(asset.totalProfit)
                    activity.binding.minText.text = "+" + ToastUtils.formatRate(asset.totalProfitRate * 100) + "%"
                } else if (asset.totalProfit < 0) {
                    activity.binding.maxText.setTextColor(ToastUtils.getColor(activity, R.color.profit_negative))
                    activity.binding.minText.setTextColor(ToastUtils.getColor(activity, R.color.profit_negative))
                    activity.binding.maxText.text = ToastUtils.formatProfit(asset.totalProfit)
                    activity.binding.minText.text = ToastUtils.formatRate(asset.totalProfitRate * 100) + "%"
                } else {
                    activity.binding.maxText.setTextColor(ToastUtils.getColor(activity, R.color.profit_zero))
                    activity.binding.minText.setTextColor(ToastUtils.getColor(activity, R.color.profit_zero))
                    activity.binding.maxText.text = "0.00"
                    activity.binding.minText.text = "0.00%"
                }

                // 市场类型
                val type = if ("CN" == asset.type) {
                    ToastUtils.getString(activity, R.string.market_cn)
                } else if ("US" == asset.type) {
                    ToastUtils.getString(activity, R.string.market_us)
                } else {
                    ToastUtils.getString(activity, R.string.market_other)
                }
                activity.binding.averageText.text = type
            }
        }
    }

}
