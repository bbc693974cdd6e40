/*
 * Shows a simulated asset's detail and its daily profit chart, taking type and assetId from the
 * intent extras. initData fetches the detail on the IO dispatcher, binds it on the main
 * dispatcher, and calls loadProfitData. loadProfitData builds a start date from the checked range
 * button and launches LoadAssetDetailCoroutine. Chart highlight callbacks and LoadChartData both
 * feed showProfitInfo.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.UpDownSettings
import base.BaseActivity
import bean.DayProfitBean
import com.github.brivelio.entities.KEntity
import com.haibin.calendarview.CalendarUtil
import com.dratebex.R
import com.dratebex.databinding.ProfitPageBinding
import http.ApiServiceFactory
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.DateUtils
import utils.ToastUtils
import utils.TwoDigits
import views.chart.DayProfitView

class SimulateAssetDetailActivity(private val layoutId: Int = R.layout.q0) :
    BaseActivity<ProfitPageBinding>(), DayProfitView.HighlightCallback {

    override fun getLayoutRes(): Int = layoutId

    internal var marketType = ""
    internal var assetId = 0

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        marketType = bundle.getString("type", "")
        // getInt gives 0 when the extra is missing, and that 0 then goes into the fetch map and
        // the share URL.
        assetId = bundle.getInt("assetId")

        binding.toolbar.rightIcon.setOnClickListener { view ->
            val bundles = Bundle()
            bundles.putString("key", "shareImg")
            // The share page URL carries assetId and the up/down mode plus one as the upDownTpye
            // query.
            bundles.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/simulation/profitShare?assetId=$assetId&upDownTpye=${UpDownSettings.getUpDownMode() + 1}")
            baseStartActivity(WebViewActivity::class.java, bundles, false)
        }

        // Changing the range reloads only the chart data. Pull-to-refresh goes through initData
        // and reloads the detail as well.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            loadProfitData()
        }
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        binding.profitView.highlightCallback = this
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["marketType"] = marketType
            map["assetId"] = assetId
            val result = withContext(Dispatchers.IO, FetchAssetDetailCoroutine(this@SimulateAssetDetailActivity, this@SimulateAssetDetailActivity, map))
            // Detail is bound only when the result code is 1. Any other code leaves the views as
            // they were.
            if (result.code == 1) {
                withContext(Dispatchers.Main, BindAssetDetailCoroutine(result, this@SimulateAssetDetailActivity))
            }
        }
        // This is called right after the launch, not after the fetch completes, so the chart load
        // does not wait for the detail.
        loadProfitData()
    }

    private fun loadProfitData() {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DATE)
        // Today is built in the year-month-day form that LoadChartData parses with yyyy-MM-dd.
        // Calendar.MONTH is zero-based, hence the +1.
        val todayStr = year.toString() + "-" + TwoDigits.pad(month) + "-" + TwoDigits.pad(day)
        val startDate: String
        if (binding.radioDay.isChecked) {
            //近一个月
            val monthDays: Int = if (month == 1) { //判断上一个月有多少天
                CalendarUtil.getMonthDaysCount(year - 1, 12)
            } else {
                CalendarUtil.getMonthDaysCount(year, month - 1)
            }
            // If today's day is past the previous month's length, the range starts on the 1st of
            // this month: 2024-03-31 with a 29-day February gives 2024-03-01.
            if (day > monthDays) {
                startDate = year.toString() + "-" + TwoDigits.pad(month) + "-" + TwoDigits.pad(1)
            } else {
                // Otherwise the start is the same day one month earlier; in January it falls on
                // the same day of December of the previous year.
                startDate =
                    if (month == 1) {
                        (year - 1).toString() + "-" + TwoDigits.pad(12) + "-" + TwoDigits.pad(day)
                    } else {
                        year.toString() + "-" + TwoDigits.pad(month - 1) + "-" + TwoDigits.pad(day)
                    }
            }
        } else if (binding.radioMonth.isChecked) {
            //近三个月
            val monthDays: Int = if (month < 4) {
                // This is the length of the month three back; January to March wrap to October to
                // December of last year via month + 9.
                CalendarUtil.getMonthDaysCount(year - 1, month + 9)
            } else {
                CalendarUtil.getMonthDaysCount(year, month - 3)
            }
            // If that month is too short, the range starts on the 1st of the month two back: May
            // 31 with a 28-day February gives 03-01.
            if (day > monthDays) {
                startDate =
                    if (month < 3) {
                        (year - 1).toString() + "-" + TwoDigits.pad(month + 10) + "-" + TwoDigits.pad(1)
                    } else {
                        year.toString() + "-" + TwoDigits.pad(month - 2) + "-" + TwoDigits.pad(1)
                    }
            } else {
                // Otherwise it is the same day three months earlier: May 15 gives 02-15, and
                // February 10 gives last year's 11-10.
                startDate = if (month < 4) {
                    (year - 1).toString() + "-" + TwoDigits.pad(month + 9) + "-" + TwoDigits.pad(day)
                } else {
                    year.toString() + "-" + TwoDigits.pad(month - 3) + "-" + TwoDigits.pad(day)
                }
            }
        } else {
            //近一年
            startDate =
                if (day > CalendarUtil.getMonthDaysCount(year - 1, month)) {
                    // If today's day is missing from this month last year, as on 2024-02-29, the
                    // start moves to the 1st of the next month, 2023-03-01.
                    if (month == 12) {
                        year.toString() + "-" + TwoDigits.pad(1) + "-" + TwoDigits.pad(1)
                    } else {
                        (year - 1).toString() + "-" + TwoDigits.pad(month + 1) + "-" + TwoDigits.pad(1)
                    }
                } else {
                    (year - 1).toString() + "-" + TwoDigits.pad(month) + "-" + TwoDigits.pad(day)
                }
        }

        // The load is launched on lifecycleScope, so it is cancelled along with the activity.
        lifecycleScope.launch(block = LoadAssetDetailCoroutine(todayStr, startDate, this@SimulateAssetDetailActivity))
    }

    @SuppressLint("SetTextI18n")
    override fun move(curItem: KEntity, entity: KEntity?) {
        // Null price and avgPrice on the highlighted entry fall back to 0.0 before the summary is
        // redrawn.
        val dayProfitBean = DayProfitBean(curItem.price ?: 0.0, curItem.avgPrice ?: 0.0, curItem.time)
        showProfitInfo(dayProfitBean)
    }

    override fun cancel(entity: KEntity?) {
        // A null entity on cancel leaves the summary showing the last values.
        entity?.let {
            val dayProfitBean = DayProfitBean(entity.price ?: 0.0, entity.avgPrice ?: 0.0, entity.time)
            showProfitInfo(dayProfitBean)
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun showProfitInfo(dayProfit: DayProfitBean) {
        // time is in seconds, so it is scaled to milliseconds before formatting.
        binding.balanceText.text = DateUtils.formatLocal(dayProfit.time * 1000, "yyyy-MM-dd")
        // Rates are fractions shown as percentages: 0.0123 becomes "+" plus formatNumber(1.23)
        // plus "%". Exactly zero shows a fixed 0.00% in the Z8 color, and indexGain follows the
        // same rules.
        if (dayProfit.profitRate > 0) {
            binding.todayText.setTextColor(ToastUtils.getColor(this@SimulateAssetDetailActivity, R.color.q9))
            binding.todayText.text = "+" + ToastUtils.formatNumber(dayProfit.profitRate * 100) + "%"
        } else if (dayProfit.profitRate < 0) {
            binding.todayText.setTextColor(ToastUtils.getColor(this@SimulateAssetDetailActivity, R.color.R8))
            binding.todayText.text = ToastUtils.formatNumber(dayProfit.profitRate * 100) + "%"
        } else {
            binding.todayText.setTextColor(ToastUtils.getColor(this@SimulateAssetDetailActivity, R.color.Z8))
            binding.todayText.text = "0.00%"
        }
        if (dayProfit.indexGain > 0) {
            binding.rateText.setTextColor(ToastUtils.getColor(this@SimulateAssetDetailActivity, R.color.q9))
            binding.rateText.text = "+" + ToastUtils.formatNumber(dayProfit.indexGain * 100) + "%"
        } else if (dayProfit.indexGain < 0) {
            binding.rateText.setTextColor(ToastUtils.getColor(this@SimulateAssetDetailActivity, R.color.R8))
            binding.rateText.text = ToastUtils.formatNumber(dayProfit.indexGain * 100) + "%"
        } else {
            binding.rateText.setTextColor(ToastUtils.getColor(this@SimulateAssetDetailActivity, R.color.Z8))
            binding.rateText.text = "0.00%"
        }
    }

    override fun network(type: Int) {
        // Only type 1 hides the toolbar tip; any other value shows it.
        if (type == 1) {
            binding.toolbar.hideTip()
        } else {
            binding.toolbar.showTip()
        }
    }

    override fun onPause() {
        super.onPause()
        // The profit chart is paused, resumed and destroyed in step with the activity.
        binding.profitView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.profitView.onResume()
    }

    override fun onDestroy() {
        binding.profitView.onDestroy()
        super.onDestroy()
    }
}
