/*
 * Copies the flow and amount parts of a loaded HttpResult<MarketCNBean> into the fragment's shared
 * fields, then renders them onto the fragment's view binding. The class is itself a suspend
 * function of CoroutineScope, so it can be passed where a suspend block is expected; the scope
 * argument is never read. Rendering runs in a fixed order: four inOut cards, the update-time
 * label, two rows of 5/20/60 totals, then the two charts. A missing value along any nullable chain
 * falls back to 0.0, or to an empty string for the time, so every text view is filled even when
 * data is absent.
 */
package fragment

import bean.HttpResult
import bean.MarketCNBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.FormatUtils

// Fills the flow / amount sections of the market overview with the loaded data.
internal class MarketFlowRenderer(
    private val fragment: MarketOverviewFragment,
    private val result: HttpResult<MarketCNBean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs inside `with(fragment)`, so every unqualified name below (the *Of fields, binding,
     * context, setChangeTextColor) belongs to the fragment. The fields are written first because
     * every later step reads them instead of result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // These are assigned even when null, so a response with no flow clears older data
            // instead of keeping it. hk2cnData then feeds the update label, both total rows and
            // hk2cnChart, while cn2hkData reaches only cn2hkChart.
            hk2cnData = result.data?.flow?.hk2cn
            cn2hkData = result.data?.flow?.cn2hk
            // The amount keys map to cards as First = hk2sh, Second = hk2sz, Third = sh2hk, Fourth
            // = sz2hk. The assignment order differs from the card order, which is harmless because
            // nothing reads these fields in between.
            inOutSecond = result.data?.amount?.hk2sz

            inOutFirst = result.data?.amount?.hk2sh

            inOutThird = result.data?.amount?.sh2hk

            inOutFourth = result.data?.amount?.sz2hk

            binding.inOutFirst.title.text = FormatUtils.getString(context, R.string.inout_first_title)
            // A missing card or amtRemain renders as formatAmount of 0.0, not as a blank.
            binding.inOutFirst.remain.text = FormatUtils.formatAmount(
                context,
                inOutFirst?.amtRemain?:0.0
            )/*今日可用  amtRemain */
            // The text is the sign prefix followed by the formatted amount, both taken from the
            // same netIn with the same 0.0 fallback; for netIn = -2.0 it is getSignPrefix(-2.0) +
            // formatAmount(context, -2.0).
            binding.inOutFirst.zjjlx.text = FormatUtils.getSignPrefix(
                inOutFirst?.netIn?:0.0
            ) + FormatUtils.formatAmount(
                context,
                inOutFirst?.netIn?:0.0
            )//净买入      netIn
            // Colour is chosen from the same fallback value as the text, so a null netIn is
            // coloured as 0.0.
            setChangeTextColor(inOutFirst?.netIn?:0.0, binding.inOutFirst.zjjlx)

            binding.inOutSecond.title.text = FormatUtils.getString(context, R.string.inout_second_title)
            binding.inOutSecond.remain.text = FormatUtils.formatAmount(
                context,
                inOutSecond?.amtRemain?:0.0
            )/*今日可用  amtRemain */
            binding.inOutSecond.zjjlx.text = FormatUtils.getSignPrefix(
                inOutSecond?.netIn?:0.0
            ) + FormatUtils.formatAmount(
                context,
                inOutSecond?.netIn?:0.0
            )//净买入      netIn
            setChangeTextColor(inOutSecond?.netIn?:0.0, binding.inOutSecond.zjjlx)


            binding.inOutThird.title.text = FormatUtils.getString(context, R.string.inout_third_title)
            binding.inOutThird.remain.text = FormatUtils.formatAmount(
                context,
                inOutThird?.amtRemain?:0.0
            )/*今日可用  amtRemain */
            binding.inOutThird.zjjlx.text = FormatUtils.getSignPrefix(
                inOutThird?.netIn?:0.0
            ) + FormatUtils.formatAmount(
                context,
                inOutThird?.netIn?:0.0
            )//净买入      netIn
            setChangeTextColor(inOutThird?.netIn?:0.0, binding.inOutThird.zjjlx)

            binding.inOutFourth.title.text = FormatUtils.getString(context, R.string.inout_fourth_title)
            binding.inOutFourth.remain.text = FormatUtils.formatAmount(
                context,
                inOutFourth?.amtRemain?:0.0
            )/*今日可用  amtRemain */
            binding.inOutFourth.zjjlx.text = FormatUtils.getSignPrefix(
                inOutFourth?.netIn?:0.0
            ) + FormatUtils.formatAmount(
                context,
                inOutFourth?.netIn?:0.0
            )//净买入      netIn
            setChangeTextColor(inOutFourth?.netIn?:0.0, binding.inOutFourth.zjjlx)

            // The timestamp comes from hk2cnData only; orEmpty leaves just the label when it is
            // absent.
            binding.updateTimeLabel.text = FormatUtils.getString(context, R.string.update_time_label) + hk2cnData?.updateTime.orEmpty()

            // 沪股通 买卖
            binding.summaryBinding.wuri.text = FormatUtils.getSignPrefix(
                hk2cnData?.total?.hk2sh?.d5 ?: 0.0
            ) + FormatUtils.formatAmount(
                context, hk2cnData?.total?.hk2sh?.d5 ?: 0.0
            )//D5  日  Total
            // In both total rows, wuri, ershiri and liushishi take d5, d20 and d60; summaryBinding
            // reads total.hk2sh and chartBinding reads total.hk2sz.
            setChangeTextColor(hk2cnData?.total?.hk2sh?.d5 ?: 0.0, binding.summaryBinding.wuri)
            binding.summaryBinding.ershiri.text = FormatUtils.getSignPrefix(
                hk2cnData?.total?.hk2sh?.d20 ?: 0.0
            ) + FormatUtils.formatAmount(
                context, hk2cnData?.total?.hk2sh?.d20 ?: 0.0
            )//D20  日  Total
            setChangeTextColor(hk2cnData?.total?.hk2sh?.d20 ?: 0.0, binding.summaryBinding.ershiri)
            binding.summaryBinding.liushishi.text = FormatUtils.getSignPrefix(
                hk2cnData?.total?.hk2sh?.d60 ?: 0.0
            ) + FormatUtils.formatAmount(
                context, hk2cnData?.total?.hk2sh?.d60 ?: 0.0
            )//D60  日  Total
            setChangeTextColor(hk2cnData?.total?.hk2sh?.d60 ?: 0.0, binding.summaryBinding.liushishi)

            // 深股通 买卖
            binding.chartBinding.wuri.text = FormatUtils.getSignPrefix(
                hk2cnData?.total?.hk2sz?.d5 ?: 0.0
            ) + FormatUtils.formatAmount(
                context, hk2cnData?.total?.hk2sz?.d5 ?: 0.0
            )//D5  日  Total
            setChangeTextColor(hk2cnData?.total?.hk2sz?.d5 ?: 0.0, binding.chartBinding.wuri)
            binding.chartBinding.ershiri.text = FormatUtils.getSignPrefix(
                hk2cnData?.total?.hk2sz?.d20 ?: 0.0
            ) + FormatUtils.formatAmount(
                context, hk2cnData?.total?.hk2sz?.d20 ?: 0.0
            )//D20  日  Total
            setChangeTextColor(hk2cnData?.total?.hk2sz?.d20 ?: 0.0, binding.chartBinding.ershiri)
            binding.chartBinding.liushishi.text = FormatUtils.getSignPrefix(
                hk2cnData?.total?.hk2sz?.d60 ?: 0.0
            ) + FormatUtils.formatAmount(
                context, hk2cnData?.total?.hk2sz?.d60 ?: 0.0
            )//D60  日  Total
            setChangeTextColor(hk2cnData?.total?.hk2sz?.d60 ?: 0.0, binding.chartBinding.liushishi)

            // initConfig runs before setKEntities on each chart every time this renderer is
            // invoked, and each chart is handed its data object even when that object is null.
            binding.hk2cnChart.initConfig()
            binding.hk2cnChart.setKEntities(hk2cnData)
            binding.cn2hkChart.initConfig()
            binding.cn2hkChart.setKEntities(cn2hkData)
        }
    }
}
