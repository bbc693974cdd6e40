/*
 * Shows a money-flow breakdown in three parts: a pie chart of six inflow and outflow buckets, a
 * table of their scaled amounts and percentages, and a line chart of the flow series with a
 * last-updated footer. The host creates the view, forwards its lifecycle through the bindOn
 * methods, and passes each response to setHttpData. setHttpData rewrites every text field, the pie
 * and the line chart in one pass. It picks one unit and scale per call, and the table and the line
 * chart both use it, so their numbers match.
 */
package views

import activity.WebViewActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.LanguageStore
import bean.FundsDistDataBean
import bean.PieData
import com.dratebex.R
import com.dratebex.databinding.FundsChartBinding
import http.ApiServiceFactory
import utils.DateUtils
import utils.LogUtils
import utils.ToastUtils

class FundsDistView(mContext: Context) : LinearLayout(mContext, null, 0) {

    /**
     * Inflated with attachToRoot true, so the funds_chart layout becomes this LinearLayout's
     * child. Every later update reaches the child views through this binding.
     */
    private var fundsView: FundsChartBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext), R.layout.funds_chart, this, true
    )
    private var onCallback: OnCallback? = null

    init {
        // Tapping the title opens WebViewActivity. The page address goes in the "url" extra, built
        // from the API base URL so it follows whichever server is configured.
        fundsView.boldTitle.setOnClickListener {
            val data = Bundle()
            data.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=13")
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtras(data)
            mContext.startActivity(intent)
        }
    }

    /**
     * The line chart gets no lifecycle events of its own, so the host must call these three
     * methods from its matching callbacks.
     */
    fun bindOnDestroy() {
        fundsView.fundsLineChart.onDestroy()
    }

    fun bindOnPause() {
        fundsView.fundsLineChart.onPause()
    }

    fun bindOnResume() {
        fundsView.fundsLineChart.onResume()
    }

    @SuppressLint("SetTextI18n")
    fun setHttpData(bean: FundsDistDataBean?) {
        val unit: String
        val scale: Double
        // A null bean returns before anything is touched, so the previous content stays on screen.
        if (bean == null) return

        val flow = bean.flow
        // A null or empty flow list shows "--" in the footer. Otherwise the last entry gives the
        // update time. Its date is multiplied by 1000 from seconds to milliseconds and formatted
        // in New York time for market "US", in Shanghai time for any other market.
        if (flow == null) {
            fundsView.footerValue.text = "--"
        } else if (flow.isEmpty()) {
            fundsView.footerValue.text = "--"
        } else {
            val lastData = flow[flow.size - 1]
            if (bean.market == "US") {
                fundsView.footerValue.text = ToastUtils.getString(context, R.string.fundsUpdatedLabel) + DateUtils.formatInNewYork(lastData.date * 1000L, "yyyy-MM-dd HH:mm")
            } else {
                fundsView.footerValue.text = ToastUtils.getString(context, R.string.fundsUpdatedLabel) + DateUtils.formatInShanghai(lastData.date * 1000L, "yyyy-MM-dd HH:mm")
            }
        }

        // A missing dist, in side or out side makes each of its amounts 0.0, so it adds nothing to
        // the totals.
        val inMaxAmount = bean.dist?.`in`?.maxAmount ?: 0.0
        val inMidAmount = bean.dist?.`in`?.midAmount ?: 0.0
        val inMinAmount = bean.dist?.`in`?.minAmount ?: 0.0
        val outMaxAmount = bean.dist?.out?.maxAmount ?: 0.0
        val outMidAmount = bean.dist?.out?.midAmount ?: 0.0
        val outMinAmount = bean.dist?.out?.minAmount ?: 0.0

        // Sum of all six buckets. It is the denominator for every percentage, e.g. outMax 50 of
        // total 200 shows 25%.
        val total = outMaxAmount + outMidAmount + outMinAmount + inMaxAmount + inMidAmount + inMinAmount

        // The largest single amount decides the display unit
        var maxAmount = if (outMaxAmount > 0) outMaxAmount else 0.0
        if (outMidAmount > maxAmount) maxAmount = outMidAmount
        if (outMinAmount > maxAmount) maxAmount = outMinAmount
        if (inMinAmount > maxAmount) maxAmount = inMinAmount
        if (inMidAmount > maxAmount) maxAmount = inMidAmount
        // The seed is 0.0 when outMaxAmount is not positive, so negative amounts never raise the
        // result and maxAmount is at least 0.
        if (inMaxAmount > maxAmount) maxAmount = inMaxAmount

        // English uses thousands or millions; other languages use 10^4 or 10^8 units from string
        // resources. The larger unit applies only when maxAmount is strictly above the threshold.
        // For example, 2,500,000 in English gives "M" and shows 2.5; 50,000,000 in another
        // language stays at scale 10^4 and shows 5000.
        if ("en" == LanguageStore.getLanguage()) {
            if (maxAmount > 1000000) {
                unit = "M"
                scale = 1000000.0
            } else {
                unit = "K"
                scale = 1000.0
            }
        } else {
            if (maxAmount > 100000000) {
                unit = ToastUtils.getString(context, R.string.unitHundredMillion)
                scale = 100000000.0
            } else {
                unit = ToastUtils.getString(context, R.string.unitWan)
                scale = 10000.0
            }
        }

        val pieData = ArrayList<PieData>()
        // Checking total > 0 keeps the percentage divisions away from zero. A zero or negative
        // total falls through to the "--" placeholders.
        if (total > 0) {
            // The six slices always go in this order: outflows large, mid, small, then inflows
            // small, mid, large.
            pieData.add(PieData(outMaxAmount, "流出(大)", ToastUtils.getColor(context, R.color.colorOutMax)))
            pieData.add(PieData(outMidAmount, "流出(中)", ToastUtils.getColor(context, R.color.colorOutMid)))
            pieData.add(PieData(outMinAmount, "流出(小)", ToastUtils.getColor(context, R.color.colorOutMin)))
            pieData.add(PieData(inMinAmount, "流入(小)", ToastUtils.getColor(context, R.color.colorInMin)))
            pieData.add(PieData(inMidAmount, "流入(中)", ToastUtils.getColor(context, R.color.colorInMid)))
            pieData.add(PieData(inMaxAmount, "流入(大)", ToastUtils.getColor(context, R.color.colorInMax)))

            // Percentages go to the even-numbered fields: second, sixth and tenth for inflows,
            // fourth, eighth and twelfth for outflows.
            fundsView.fourthValue.text = ToastUtils.formatNumber(outMaxAmount / total * 100) + "%"
            fundsView.eighthValue.text = ToastUtils.formatNumber(outMidAmount / total * 100) + "%"
            fundsView.twelfthValue.text = ToastUtils.formatNumber(outMinAmount / total * 100) + "%"
            fundsView.secondValue.text = ToastUtils.formatNumber(inMaxAmount / total * 100) + "%"
            fundsView.sixthValue.text = ToastUtils.formatNumber(inMidAmount / total * 100) + "%"
            fundsView.tenthValue.text = ToastUtils.formatNumber(inMinAmount / total * 100) + "%"

            fundsView.captionText.text = ToastUtils.getString(context, R.string.unitLabel) + ": " + unit

            // The scaled amounts go to the odd-numbered fields next to their percentages: first,
            // fifth and ninth for inflows, third, seventh and eleventh for outflows.
            fundsView.thirdValue.text = ToastUtils.formatNumber(outMaxAmount / scale)
            fundsView.seventhValue.text = ToastUtils.formatNumber(outMidAmount / scale)
            fundsView.eleventhValue.text = ToastUtils.formatNumber(outMinAmount / scale)
            fundsView.firstValue.text = ToastUtils.formatNumber(inMaxAmount / scale)
            fundsView.fifthValue.text = ToastUtils.formatNumber(inMidAmount / scale)
            fundsView.ninthValue.text = ToastUtils.formatNumber(inMinAmount / scale)

            // Logs the unrounded in and out totals so they can be compared with the rounded sums
            // shown below.
            LogUtils.log("----IN:" + ToastUtils.formatNumber((inMinAmount + inMidAmount + inMaxAmount) / scale))
            LogUtils.log("----OUT:" + ToastUtils.formatNumber((outMinAmount + outMidAmount + outMaxAmount) / scale))

            // Totals are summed from the already formatted values so they match the rows shown
            fundsView.thirteenthValue.text = ToastUtils.formatNumber(
                ToastUtils.formatNumber(inMaxAmount / scale).toDouble() + ToastUtils.formatNumber(inMidAmount / scale).toDouble() + ToastUtils.formatNumber(inMinAmount / scale).toDouble()
            )
            fundsView.fourteenthValue.text = ToastUtils.formatNumber(
                ToastUtils.formatNumber(outMaxAmount / scale).toDouble() + ToastUtils.formatNumber(outMidAmount / scale).toDouble() + ToastUtils.formatNumber(outMinAmount / scale).toDouble()
            )
        } else {
            // Placeholder slices when there is no data
            pieData.add(PieData(360.0, "--", ToastUtils.getColor(context, R.color.colorNeutral)))
            // Five zero slices keep the count at six, as in the data branch, and the single
            // non-zero slice fills the whole pie.
            pieData.add(PieData(0.0, "--)", ToastUtils.getColor(context, R.color.colorNeutral)))
            pieData.add(PieData(0.0, "--", ToastUtils.getColor(context, R.color.colorNeutral)))
            pieData.add(PieData(0.0, "--", ToastUtils.getColor(context, R.color.colorNeutral)))
            pieData.add(PieData(0.0, "--", ToastUtils.getColor(context, R.color.colorNeutral)))
            pieData.add(PieData(0.0, "--", ToastUtils.getColor(context, R.color.colorNeutral)))

            fundsView.captionText.text = ToastUtils.getString(context, R.string.unitLabel) + ": --"
            fundsView.thirdValue.text = "--"
            fundsView.seventhValue.text = "--"
            fundsView.eleventhValue.text = "--"
            fundsView.firstValue.text = "--"
            fundsView.fifthValue.text = "--"
            fundsView.ninthValue.text = "--"

            fundsView.thirteenthValue.text = "--"
            fundsView.fourteenthValue.text = "--"

            fundsView.fourthValue.text = "--"
            fundsView.eighthValue.text = "--"
            fundsView.twelfthValue.text = "--"
            fundsView.secondValue.text = "--"
            fundsView.sixthValue.text = "--"
            fundsView.tenthValue.text = "--"
        }

        fundsView.pieChart.setData(pieData)
        // Reconfigured on every call. A null market is passed as an empty string, and a null flow
        // as an empty list, so the chart is cleared rather than left stale.
        fundsView.fundsLineChart.initConfig(bean.market ?: "", 2, 3, false)
        fundsView.fundsLineChart.setKEntities(bean.flow ?: ArrayList(), scale, unit)
    }

    fun setOnCallback(callback: OnCallback?) {
        onCallback = callback
    }

    interface OnCallback {
        fun isSelect(isSelect: Boolean)
    }

}
