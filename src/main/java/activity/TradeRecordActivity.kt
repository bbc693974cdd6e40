/*
 * Shows a paged list of trade records for one currency, filtered by a status chosen from a config
 * list and a date range chosen in a calendar. Pull-to-refresh, reconnect, load-more and every
 * filter change all go through initData. It builds the request from the shared fields page,
 * currency, startTime, endTime and status, fetches on the IO dispatcher, and passes the result to
 * a handler on the main thread. Filter changes reset page to 1 before calling initData. The status
 * grid and the calendar share one slide-in panel, and onClick switches which of them it shows.
 */
package activity

import adapter.TradeRecordAdapter
import adapter.TradeStatusAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfigStore
import app.LanguageStore
import base.BaseActivity
import bean.ConfigItemBean
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.R
import com.dratebex.databinding.CalendarPageBinding
import event.ThemeSuccess
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.DateUtils
import utils.LanguageType
import utils.ToastUtils
import views.CalendarSelectView
import views.DefLoadMoreView
import views.decoration.IPODecoration

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument JVM
 * constructor, which the framework needs in order to create the activity.
 */
class TradeRecordActivity(private val layoutRes: Int = R.layout.activity_trade_record) :
    BaseActivity<CalendarPageBinding>(), OnItemClickListener,
    View.OnClickListener, OnLoadMoreListener {

    /**
     * Each Lazy is read through value, so one instance is built on first use and then shared by
     * initView, the click handlers and refreshDecoration.
     */
    private val statusListLazy = lazy { loadStatusConfig() }
    private val statusAdapterLazy = lazy { createStatusAdapter() }
    /**
     * Internal rather than private, so classes in the same module that are handed this activity,
     * such as the fetch and result handlers, can reach the adapter.
     */
    internal val tradeAdapterLazy = lazy { createTradeAdapter() }
    private val decorationLazy = lazy { createDecoration() }

    /**
     * Internal like the adapter, so the handlers given this activity can read it. Filter changes
     * and refresh set it back to 1.
     */
    internal var page: Int = 1
    /**
     * Evaluated when the object is constructed, so the status config is read before any view
     * exists. It is the first item's value, or -1 if the list is empty or that value is null,
     * which matches the item that initView marks selected.
     */
    private var status: Int = statusListLazy.value.firstOrNull()?.value ?: -1
    private var currency: String = ""

    /**
     * Both stay 0 until initView sets them, so a request sent before then would carry the 1970
     * epoch date.
     */
    private var endTime: Long = 0
    private var startTime: Long = 0

    override fun getLayoutRes(): Int = layoutRes

    private fun createDecoration(): IPODecoration {
        // The header height of 92 dp is converted to pixels here. The same instance is added in
        // initView and reset in refreshDecoration.
        return IPODecoration.Builder.init(this,
            TradeRecordGroupHeaderListener(this))
            .setGroupHeight(
            ToastUtils.dpToPx(92f)
        ).build()
    }

    private fun loadStatusConfig(): MutableList<ConfigItemBean<Int>> {
        // If there is no basic data, or no status list in it, the result is an empty mutable list.
        // Then no status item is preselected and status stays -1.
        return (AppConfigStore.getBasicData()?.order?.trade?.status ?: mutableListOf()) as MutableList<ConfigItemBean<Int>>
    }

    private fun createTradeAdapter(): TradeRecordAdapter = TradeRecordAdapter(null)

    private fun createStatusAdapter(): TradeStatusAdapter = TradeStatusAdapter(statusListLazy.value)

    // 主题变更后重绘分组头
    private fun refreshDecoration() {
        // The decoration's cache is cleared before the list is invalidated, so the following pass
        // draws the headers again instead of reusing them.
        decorationLazy.value.clearCache()
        bindingView.dayList.invalidateItemDecorations()
    }

    /**
     * 列表刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        // Only the first page is requested again. The RefreshLayout argument is not used.
        page = 1
        initData()
    }

    override fun initData() {
        // Runs in the activity's lifecycle scope, so the request is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            val requestParams = HashMap<String, Any>()
            requestParams["page"] = page
            requestParams["currency"] =  currency
            // The request sends dates as yyyy-MM-dd, while the screen shows them as yyyy.MM.dd.
            requestParams["startDate"] = DateUtils.formatMillis(startTime,"yyyy-MM-dd")
            requestParams["endDate"] =  DateUtils.formatMillis(endTime,"yyyy-MM-dd")
            requestParams["status"] =  status
            // The fetch runs on the IO dispatcher. The coroutine then resumes here with the result
            // for the checks below.
            val result = withContext(Dispatchers.IO,
                TradeRecordFetcher(this@TradeRecordActivity, this@TradeRecordActivity, requestParams))
            // Only code 1 counts as success and goes to the page handler. Any other code only
            // stops the refresh indicator.
            if (result.code == 1){
                withContext(Dispatchers.Main, PageLoadHandler(this@TradeRecordActivity, result))
            } else {
                withContext(Dispatchers.Main, RefreshStopHandler(this@TradeRecordActivity))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives an empty currency, which is still sent in every request.
        currency = intentExtras.getString("currency",  "")
        bindingView.dayList.layoutManager = LinearLayoutManager(this)
        // The decoration is inserted at index 0, so it is applied before any other decoration on
        // the list.
        bindingView.dayList.addItemDecoration(decorationLazy.value, 0)
        tradeAdapterLazy.value.loadMoreModule.loadMoreView =  DefLoadMoreView()
        tradeAdapterLazy.value.loadMoreModule.setOnLoadMoreListener(this)
        tradeAdapterLazy.value.setOnItemClickListener(this)
        bindingView.dayList.adapter = tradeAdapterLazy.value

        // 状态选择框
        if (statusListLazy.value.isNotEmpty()) {
            // The first item is marked selected to match the initial status taken from that same
            // item.
            statusListLazy.value[0].isSelect = true
        }
        bindingView.statusRv.layoutManager = GridLayoutManager(this, 3)
        statusAdapterLazy.value.setOnItemClickListener(this)
        bindingView.statusRv.adapter = statusAdapterLazy.value

        // 默认查询最近一天
        endTime = Calendar.getInstance().timeInMillis
        // The default range is the last 24 hours. For example, 1000*60*60*24 = 86,400,000 ms,
        // which fits in an Int before it is subtracted from the Long end time.
        startTime = endTime - 1000 * 60 * 60 * 24

        // 日期选择
        bindingView.amountText.text = DateUtils.formatMillis(startTime,"yyyy.MM.dd")
        bindingView.dateText.text = DateUtils.formatMillis(endTime,"yyyy.MM.dd")
        bindingView.leftPanel.setOnClickListener(this)
        bindingView.labelText.setOnClickListener(this)
        bindingView.iconView.setOnClickListener(this)
        bindingView.selectLayout.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener { reFreshLayout ->
            onRefresh(reFreshLayout)
        }
        // The calendar starts with a one-day range, matching the default start and end times
        // above.
        bindingView.calendar.initRangeByDay(1)
        bindingView.calendar.setOnCallback(object : CalendarSelectView.OnCallback {

            override fun selectRangeTime(start: Long, end: Long) {
                // Choosing a range closes the panel, updates both date labels, and reloads from
                // page 1 with the new bounds.
                bindingView.statusRv.visibility = View.GONE
                bindingView.calendar.visibility = View.GONE
                bindingView.selectLayout.visibility = View.GONE
                bindingView.selectLayout.animation = AnimationUtils.loadAnimation(
                    this@TradeRecordActivity, R.anim.panel_hide)
                startTime = start
                endTime = end
                bindingView.amountText.text = DateUtils.formatMillis(startTime,"yyyy.MM.dd")
                bindingView.dateText.text = DateUtils.formatMillis(endTime,"yyyy.MM.dd")
                page = 1
                initData()
            }
        })
    }

    override fun network(isConnect: Int) {
        when (isConnect) {
            1 -> {
                // A reconnect only triggers a load if nothing has been loaded yet. The offline tip
                // is hidden either way.
                if (!isDataInitiated){
                    initData()
                }
                bindingView.toolbar.hideTip()
            }

            else -> {
                bindingView.toolbar.showTip()
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            // The date button works as a toggle. If the panel is closed, it opens on the calendar.
            // If the panel shows the status grid, it switches to the calendar without animation.
            // If the calendar is already shown, it closes the panel.
            R.id.date_filter -> {
                if (bindingView.selectLayout.visibility == View.GONE) {
                    bindingView.statusRv.visibility = View.GONE
                    bindingView.calendar.visibility = View.VISIBLE
                    bindingView.selectLayout.visibility = View.VISIBLE
                    bindingView.selectLayout.animation = AnimationUtils.loadAnimation(
                        this, R.anim.panel_show)
                } else if (bindingView.calendar.visibility == View.GONE) {
                    bindingView.statusRv.visibility = View.GONE
                    bindingView.calendar.visibility = View.VISIBLE

                } else {
                    bindingView.statusRv.visibility = View.GONE
                    bindingView.calendar.visibility = View.GONE
                    bindingView.selectLayout.visibility = View.GONE
                    bindingView.selectLayout.animation = AnimationUtils.loadAnimation(
                        TradeRecordActivity@this,
                        R.anim.panel_hide
                    )
                }
            }

            // This mirrors the date button, with the status grid in place of the calendar.
            R.id.status_filter -> {
                if (bindingView.selectLayout.visibility == View.GONE) {
                    bindingView.statusRv.visibility = View.VISIBLE
                    bindingView.calendar.visibility = View.GONE
                    bindingView.selectLayout.visibility = View.VISIBLE
                    bindingView.selectLayout.animation = AnimationUtils.loadAnimation(
                        TradeRecordActivity@this,
                        R.anim.panel_show
                    )
                } else if (bindingView.statusRv.visibility == View.GONE) {
                    bindingView.statusRv.visibility = View.VISIBLE
                    bindingView.calendar.visibility = View.GONE

                } else {
                    bindingView.statusRv.visibility = View.GONE
                    bindingView.calendar.visibility = View.GONE
                    bindingView.selectLayout.visibility = View.GONE
                    bindingView.selectLayout.animation = AnimationUtils.loadAnimation(
                        TradeRecordActivity@this,
                        R.anim.panel_hide
                    )
                }
            }

            // Closes the panel whichever view it is showing, using the hide animation.
            R.id.close_filter -> {
                bindingView.statusRv.visibility = View.GONE
                bindingView.calendar.visibility = View.GONE
                bindingView.selectLayout.visibility = View.GONE
                bindingView.selectLayout.animation = AnimationUtils.loadAnimation(
                    TradeRecordActivity@this,
                    R.anim.panel_hide
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //取消其他已选中的item
        if (adapter is TradeStatusAdapter) {
            // Clears the selection of the first other selected item and redraws it. The loop skips
            // the tapped position.
            var i=0
            while (i<adapter.data.size) {
                if (i != position
                    && adapter.data[i].isSelect
                ) {
                    adapter.data[i].isSelect = false
                    adapter.notifyItemChanged(i)
                    break
                }
                i++
            }
            //保存点击位置,防止重复点击导致请求
            if (!adapter.data[position].isSelect) {
                adapter.data[position].isSelect = true
                adapter.notifyItemChanged(position)
                // 选择交易账单类型
                status = adapter.data[position].value ?: -1
                val language = LanguageStore.getLanguage()
                // The label falls back through the other translations until one is not blank.
                // Chinese tries zh_CN, then tc, then en. English tries en, then tc, then zh_CN. TC
                // tries tc, then zh_CN, then en. For any other language code the label is left
                // unchanged, but the status still changes and the list still reloads.
                when (language) {
                    LanguageType.CHINESE.code -> {
                        var label = adapter.data[position].trans?.zh_CN?: ""
                        if (label.isBlank()) {
                            label = adapter.data[position].trans?.tc?: ""
                        }
                        if (label.isBlank()) {
                            label = adapter.data[position].trans?.en?: ""
                        }
                        bindingView.labelText.text = label
                    }

                    LanguageType.ENGLISH.code -> {
                        var label = adapter.data[position].trans?.en?: ""
                        if (label.isBlank()) {
                            label = adapter.data[position].trans?.tc?: ""
                        }
                        if (label.isBlank()) {
                            label = adapter.data[position].trans?.zh_CN?: ""
                        }
                        bindingView.labelText.text = label
                    }

                    LanguageType.TC.code -> {
                        var label = adapter.data[position].trans?.tc?: ""
                        if (label.isBlank()) {
                            label = adapter.data[position].trans?.zh_CN?: ""
                        }
                        if (label.isBlank()) {
                            label = adapter.data[position].trans?.en?: ""
                        }
                        bindingView.labelText.text = label
                    }

                }
                page = 1
                initData()
                // Only the panel is hidden here, not the grid inside it. The next tap on a filter
                // button sets both child visibilities again.
                bindingView.selectLayout.visibility = View.GONE
                bindingView.selectLayout.animation = AnimationUtils.loadAnimation(
                    TradeRecordActivity@this,
                    R.anim.panel_hide
                )
            }
            for (i in adapter.data.indices) {
                if (adapter.data[i].isSelect
                    && i != position
                ) {
                    adapter.data[i].isSelect = false
                    adapter.notifyItemChanged(position)
                    break
                }
            }
        } else if (adapter is TradeRecordAdapter) {
            // 账单详情
            val itemInfo = adapter.data[position] as TradeRecordBean
            val bundle = Bundle()
            bundle.putSerializable("bean", itemInfo)
            bundle.putInt("type", 1)
            baseStartActivity(TradeRecordDetailsActivity::class.java, bundle, false)
        }
    }

    override fun onLoadMore() {
        // A further fetch happens only when more than 15 items are loaded. For example, 16 items
        // triggers a request, while 15 or fewer ends load-more. The page number is not advanced
        // here.
        if (tradeAdapterLazy.value.data.size > 15) {
            initData()
        } else {
            tradeAdapterLazy.value.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * With the default thread mode the handler runs on the posting thread, so the redraw is moved
     * to the UI thread. Null events are ignored.
     */
    @Subscribe
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        if (themeSuccess != null) {
            runOnUiThread { refreshDecoration() }
        }
    }
}
