/*
 * Shows one trading strategy's details, using the StrategyBean passed in the intent under "bean".
 * initView wires four lists, four radio groups and several tip buttons. onResume, when the user's
 * strategy level has changed, and pull-to-refresh both launch five loaders on lifecycleScope, and
 * every loader returns early when no bean was passed. Loaders and radio handlers share the
 * activity's state: chooseIndex, trendIndex, chartDays, netWorthList, mddMap and
 * strategyDetailBean. StrategyStockLoader fetches positions on IO and hands the result to
 * StrategyStockCallbacks on Main. showBlurByTab blurs sections whenever userLevel is below
 * strategyTypeIndex.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.StrategyBean
import bean.StrategyStockBean
import com.dratebex.R
import http.ApiServiceFactory
import http.requestSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DateUtils
import utils.ToastUtils
import adapter.StrategyNetWorthAdapter
import adapter.StrategyPositionWeightAdapter
import adapter.StrategyWeightChangeAdapter
import adapter.StrategyWeightPieAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.UserStore
import base.BaseActivity
import bean.MDDResult
import bean.StrategyDetailBean
import bean.StrategyInfoBean
import bean.StrategyNetWorthBean
import com.github.brivelio.entities.KEntity
import com.dratebex.databinding.DashboardBinding2
import event.ThemeSuccess
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import popWindow.IKnowPopWindow
import utils.CommonUtils
import utils.animateTranslationX
import views.chart.DayProfitView

// Requests the strategy's stock positions in the background and updates the screen on the main thread.
internal class StrategyStockLoader(private val bean: StrategyBean, private val activity: StrategyDetailsActivity) {

        /**
         * Must be called from a coroutine; loadWeightPie launches it on lifecycleScope, so it is
         * cancelled together with the activity. The request body holds only strategyId taken from
         * the bean.
         */
        suspend operator fun invoke() {
            val map: MutableMap<String, Any> = HashMap()
            map["strategyId"] = bean.id

            // The request runs on Dispatchers.IO through requestSafe; both branches below switch
            // back to Main because they touch binding views.
            val result = withContext(Dispatchers.IO) {
                    http.requestSafe(activity) {
                        ApiServiceFactory.getCachedService(activity).getStrategyPosition(map)
                    }
                }

            // Only code 1 counts as success; any other code just ends the refresh as failed and
            // leaves the list as it was.
            if (1 == result.code) {
                withContext(Dispatchers.Main) {
                    StrategyStockCallbacks.ShowStocks(
                        activity,
                        result
                    )()
                }
            } else {
                withContext(Dispatchers.Main) {
                    StrategyStockCallbacks.OnLoadFailed(
                        activity
                        )()
                }
            }

        }
}

/**
 * Holds small invokable classes: each is built with its inputs and then called with (), as
 * StrategyStockLoader does with ShowStocks and OnLoadFailed.
 */
internal class StrategyStockCallbacks {
    internal class ShowStocks(
        private val activity: StrategyDetailsActivity,
        private val result: HttpResult<out PageListBean<StrategyStockBean>?>
    ) {
        /**
         * Runs on the main thread, because the caller wraps it in withContext(Dispatchers.Main)
         * and it changes views.
         */
        suspend operator fun invoke() {
            activity.binding.refreshLayout.finishRefresh(true)

            val pageListBean = result.data
            // Null data or a null list becomes an empty list, so missing data is handled as having
            // no positions. The first entry's updateTime is multiplied by 1000 before formatting,
            // so it is read as seconds: 60 becomes 60000 ms.
            val strategyStockBeanList = pageListBean?.list ?: arrayListOf()

            // Label followed by the update time of the first entry, or "-" when the list is empty
            activity.binding.pieLabel.text = StringBuilder()
                .append(ToastUtils.getString(activity, R.string.L7))
                .append(if (strategyStockBeanList.isNotEmpty()) DateUtils.formatLocal(
                    strategyStockBeanList.first().updateTime * 1000,
                    "yyyy-MM-dd HH:mm"
                ) else "-")
                .toString()

            // setList replaces the whole list, so a refresh never appends to earlier results.
            activity.positionWeightAdapter.setList(strategyStockBeanList)

            // The empty view is toggled after setList, so an empty result shows layout l2 and a
            // later non-empty result removes it again.
            if (strategyStockBeanList.isNotEmpty()) {
                activity.positionWeightAdapter.removeEmptyView()
            } else {
                activity.positionWeightAdapter.setEmptyView(R.layout.l2)
            }

            activity.page = 1
        }
    }

    /**
     * Called on any non-1 result code; it stops the refresh indicator in its failed state and
     * leaves positionWeightAdapter untouched.
     */
    internal class OnLoadFailed(private val activity: StrategyDetailsActivity) {
        suspend operator fun invoke() {
            activity.binding.refreshLayout.finishRefresh(false)
        }
    }

    /**
     * OpenLogin and OpenLoginCounter forward result.code to the started screen as the Int extra
     * "code" and do nothing when context is null; the two toast handlers show fixed English text.
     */
    internal class ApiErrorHandlers {
        internal class OpenLogin(private val context: Context?, private val result: HttpResult<*>) {
            suspend operator fun invoke() {
                if (context != null) {
                    context.startActivity(
                        Intent(context, LoginActivity::class.java)
                            .also { it.putExtras(Bundle().also { it.putInt("code", result.code) }) }
                    )
                }
            }
        }

        internal class OpenLoginCounter(private val context: Context?, private val result: HttpResult<*>) {
            suspend operator fun invoke() {
                if (context != null) {
                    context.startActivity(
                        Intent(context, LoginCounterActivity::class.java)
                            .also { it.putExtras(Bundle().also { it.putInt("code", result.code) }) }
                    )
                }
            }
        }

        internal class ParamErrorToast {
            suspend operator fun invoke() {
                ToastUtils.showToast("param error")
            }
        }

        internal class ServerErrorToast {
            suspend operator fun invoke() {
                ToastUtils.showToast("server error")
            }
        }
    }

}

/**
 * layoutId defaults to activity_strategy_details and is handed back to BaseActivity through
 * getLayoutRes.
 */
class StrategyDetailsActivity(private val layoutId: Int = R.layout.activity_strategy_details)
    : BaseActivity<DashboardBinding2>(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, DayProfitView.HighlightCallback {

    /**
     * Created on the first tip tap; the three tip buttons share this one popup, and each tap
     * overwrites its content before showing it.
     */
    private val popWindow by lazy { IKnowPopWindow(this) }
    /**
     * 0, 1 or 2 after Oj, Pj or Qj is checked in group Yf, and -1 for any other id. It indexes
     * infoList, and loadCompareChart does nothing while it is -1.
     */
    internal var chooseIndex = 0

    /**
     * 0 for bf and 1 for Cc in group Zf, -1 otherwise; getTipView and the performance/asset layout
     * switch both read it.
     */
    internal var trendIndex = 0

    private var strategyBean: StrategyBean? = null

    internal var strategyDetailBean: StrategyDetailBean? = null

    /**
     * Starts at -99, so unless the stored level is exactly -99 the first onResume sees a change
     * and runs the initial load.
     */
    private var lastUserLevel = -99

    internal var chartDays = 30

    /** Page of the position list; a fresh load starts again at 1. */
    internal var page = 1

    /** Load state of the stock pie section: 2 once the chart and lists are filled. */
    internal var loadState = 0

    /**
     * Turns the 1-based strategy type into a 0-based index, with a missing bean counted as type 1:
     * type 3 gives 2, a missing bean gives 0.
     */
    private val strategyTypeIndex: Int
        get() = (strategyBean?.type ?: 1) - 1

    // 策略等级，未登录交易时为 -1
    private val userLevel: Int
        get() {
            // A user who is not logged in for trading, or has no stored user, gets -1; that is
            // below strategyTypeIndex for any type of 1 or more, so showBlurByTab locks such a
            // strategy.
            if (isLoginTrade()) {
                val user = UserStore.getUserBean()
                if (user != null) {
                    return user.strategyLevel
                }
            }
            return -1
        }

    /**
     * All adapters are lazy and are first created when initView attaches them to their
     * RecyclerViews.
     */
    internal val netWorthAdapter by lazy { StrategyNetWorthAdapter() }

    // 权重变化
    internal val weightChangeAdapter by lazy { StrategyWeightChangeAdapter() }

    // 持仓权重
    internal val positionWeightAdapter by lazy { StrategyPositionWeightAdapter() }

    // 权重饼图
    internal val weightPieAdapter by lazy { StrategyWeightPieAdapter() }

    // Markdown tips
    internal val infoList by lazy { ArrayList<StrategyInfoBean>() }

    // 策略净值
    internal val netWorthList by lazy { ArrayList<StrategyNetWorthBean>() }

    // 天数
    internal val dayList by lazy { arrayListOf(30, 90, 180, 365, 730, 1095, -1, 0) }

    // 天数 -> MDD结果缓存
    internal val mddMap by lazy { HashMap<Int, MDDResult>() }

    /**
     * Left empty; data is loaded from onResume and the refresh listener instead.
     */
    override fun initData() {
    }

    override fun network(index: Int) {
    }

    override fun getLayoutRes(): Int = layoutId

    /**
     * On API 33 and above it uses the typed getParcelable, and below that the deprecated untyped
     * call. strategyBean may stay null, in which case each load method returns without doing
     * anything.
     */
    override fun initView(savedInstanceState: Bundle?) {
        strategyBean = if (Build.VERSION.SDK_INT >= 33) {
            intentExtras.getParcelable("bean", StrategyBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intentExtras.getParcelable("bean") as StrategyBean?
        }
        // Each of the four lists gets a vertical LinearLayoutManager, its adapter and the same
        // CommonUtils.hideOldBrowseAnim call.
        bindingView.netWorthRv.layoutManager = LinearLayoutManager(this)
        bindingView.netWorthRv.adapter = netWorthAdapter
        CommonUtils.hideOldBrowseAnim(bindingView.netWorthRv)

        // 权重变化
        bindingView.weightRv.layoutManager = LinearLayoutManager(this)
        bindingView.weightRv.adapter = weightChangeAdapter
        CommonUtils.hideOldBrowseAnim(bindingView.weightRv)

        bindingView.weightPieRv.layoutManager = LinearLayoutManager(this)
        bindingView.weightPieRv.adapter = weightPieAdapter
        CommonUtils.hideOldBrowseAnim(bindingView.weightPieRv)

        bindingView.positionRv.layoutManager = LinearLayoutManager(this)
        bindingView.positionRv.adapter = positionWeightAdapter
        CommonUtils.hideOldBrowseAnim(bindingView.positionRv)

        // 订阅按钮
        bindingView.subscribeButton.setOnClickListener(this)

        // All four radio groups share onCheckedChanged, which tells them apart by group id.
        bindingView.rgChoose.setOnCheckedChangeListener(this)
        bindingView.rgTrend.setOnCheckedChangeListener(this)
        bindingView.rgWeight.setOnCheckedChangeListener(this)
        bindingView.rgDays.setOnCheckedChangeListener(this)
        bindingView.followAmountTip.setOnClickListener(this)
        bindingView.boundAmountTip.setOnClickListener(this)
        bindingView.tvChangeRecord.setOnClickListener(this)
        bindingView.btnOrder.setOnClickListener(this)
        bindingView.marginAccountTip.setOnClickListener(this)

        // Each load method launches its own coroutine and returns at once, so the five loads run
        // side by side rather than one after another; onResume calls the same five in the same
        // order.
        bindingView.refreshLayout.setOnRefreshListener {
            loadNetWorth()
            loadCompareChart()
            loadPositionWeight()
            loadWeightPie()
            loadWeightChange()
        }
        // Lets the chart call move while a point is touched and cancel when the touch ends.
        bindingView.dayProfitView.highlightCallback = this
    }

    /**
     * When the highlight ends, the passed entity, if there is one, is shown and the header goes
     * back to its normal background.
     */
    override fun cancel(entity: KEntity?) {
        if (entity != null) {
            bindEntityInfo(entity)
        }
        bindingView.layoutHighlightInfo.setBackgroundResource(R.color.chart_info_bg)
    }

    /**
     * Shows the point under the finger and switches the header to the highlight background.
     */
    override fun move(curItem: KEntity, entity: KEntity?) {
        bindEntityInfo(curItem)
        bindingView.layoutHighlightInfo.setBackgroundResource(R.drawable.bg_chart_info_highlight)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group?.id) {
            R.id.Yf -> {
                // Each option moves the indicator to a fixed dp offset converted to pixels, e.g.
                // Pj moves it to 215dp. An unknown id sets chooseIndex to -1 and a 750F offset
                // that is never used.
                val translationX: Float = when {
                    checkedId == R.id.Oj -> {
                        chooseIndex = 0
                        CommonUtils.dp2px(this, -23F).toFloat()
                    }

                    checkedId == R.id.Pj -> {
                        chooseIndex = 1
                        CommonUtils.dp2px(this, 215F).toFloat()
                    }

                    checkedId == R.id.Qj -> {
                        chooseIndex = 2
                        CommonUtils.dp2px(this, 475F).toFloat()
                    }

                    else -> {
                        chooseIndex = -1
                        750F
                    }
                }
                // An unknown id returns before any animation or tip update; chooseIndex stays -1,
                // so loadCompareChart is skipped until a valid option is checked.
                if (chooseIndex == -1) return
                bindingView.vChooseSelect.animateTranslationX(translationX)
                // The bounds check keeps out indexes that infoList does not hold yet. Markwon is
                // rebuilt on every check, with HTML and Glide image support, and the markdown goes
                // into the tip view chosen by the current trendIndex; null content is shown as an
                // empty string.
                if (chooseIndex >= 0 && chooseIndex < infoList.size) {
                    val markwon = Markwon.builder(this)
                        .usePlugin(HtmlPlugin.create())
                        .usePlugin(GlideImagesPlugin.create(this))
                        .build()
                    markwon.setMarkdown(
                        getTipView(trendIndex),
                        (infoList[chooseIndex].content ?: "").trimIndent()
                    )
                }
                // Applies the same layout switch as group Zf, so after the trend group has left
                // trendIndex at -1 the performance layout is shown.
                if (trendIndex == 1) {
                    bindingView.layoutPerformance.visibility = View.GONE
                    bindingView.layoutAsset.visibility = View.VISIBLE
                } else {
                    bindingView.layoutPerformance.visibility = View.VISIBLE
                    bindingView.layoutAsset.visibility = View.GONE
                }
            }

            R.id.Zf -> {
                val viewAnimations = bindingView.vTrendSelect
                val translationX: Float = when (checkedId) {
                    R.id.bf -> {
                        trendIndex = 0
                        CommonUtils.dp2px(this, 8f).toFloat()
                    }

                    R.id.Cc -> {
                        trendIndex = 1
                        CommonUtils.dp2px(this, 325f).toFloat()
                    }

                    else -> {
                        trendIndex = -1
                        0F
                    }
                }
                // An unknown id returns before animating but keeps trendIndex at -1; getTipView
                // treats -1 like 0 and shows the performance tip.
                if (trendIndex == -1) return
                viewAnimations.animateTranslationX(translationX)
                when (trendIndex) {
                    0 -> {
                        bindingView.layoutPerformance.visibility = View.VISIBLE
                        bindingView.layoutAsset.visibility = View.GONE
                    }
                    1 -> {
                        bindingView.layoutPerformance.visibility = View.GONE
                        bindingView.layoutAsset.visibility = View.VISIBLE
                    }
                }
            }

            // Only Co selects the pie view and moves the indicator by 124dp; every other id shows
            // the weight change list with no offset.
            R.id.ag -> {
                val translationX: Float
                when (checkedId) {
                    R.id.Co -> {
                        translationX = CommonUtils.dp2px(this, 124f).toFloat()
                        bindingView.layoutWeightChange.visibility = View.GONE
                        bindingView.layoutWeightPie.visibility = View.VISIBLE
                    }
                    else -> {
                        translationX = 0F
                        bindingView.layoutWeightChange.visibility = View.VISIBLE
                        bindingView.layoutWeightPie.visibility = View.GONE
                    }
                }
                bindingView.vWeightSelect.animateTranslationX(translationX)
            }

            R.id.Xf -> {
                // 30, 90, 180 and 365 come from E3, G3, D3 and F3, and any other id falls back to
                // 0.
                chartDays = when (checkedId) {
                    R.id.E3 -> {
                        30
                    }

                    R.id.G3 -> {
                        90
                    }

                    R.id.D3 -> {
                        180
                    }

                    R.id.F3 -> {
                        365
                    }

                    else -> {
                        0 // all
                    }
                }
                // Nothing is redrawn until isDataInitiated is true. The chart uses the rows in
                // filterByDays(...).second, and the last point is bound so the header shows the
                // newest values.
                if (isDataInitiated) {
                    val list = buildChartEntities(CommonUtils.filterByDays(netWorthList, chartDays).second)
                    if (list.isNotEmpty()) bindEntityInfo(list.last())
                    bindingView.dayProfitView.setData(list)
                    // The drawdown is worked out again with the third filterByDays argument set to
                    // true, passing pair.first as the base row. lifecycleScope.launch already runs
                    // on the main thread, and the result is handed to UpdateMddTask on Main.
                    lifecycleScope.launch {
                        val pair = CommonUtils.filterByDays(netWorthList, chartDays, true)
                        val result = CommonUtils.calcMdd(pair.second, pair.first)
                        withContext(Dispatchers.Main) { UpdateMddTask(this@StrategyDetailsActivity, result).run() }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // 跟随持仓按钮
            R.id.kj -> {
                // Does nothing until strategyDetailBean has been loaded. A subscribed strategy
                // goes to loadSubscribedDetail and any other to loadDetail, and subscribeButton is
                // disabled right after the launch.
                strategyDetailBean?.let {
                    if (it.isSubscribe) {
                        loadSubscribedDetail()
                    } else {
                        loadDetail()
                    }
                    bindingView.subscribeButton.isEnabled = false
                }
            }
            // 策略变更记录
            R.id.oj -> strategyBean?.let {
                // Passes only the strategy id, under the key "id".
                baseStartActivity(StrategyChangeListActivity::class.java, Bundle().apply {
                    putInt("id", it.id)
                }, false)
            }
            // 订阅
            R.id.vk -> strategyBean?.let {
                // Passes the whole bean under "bean", the same key initView reads back.
                baseStartActivity(StrategyOrderActivity::class.java, Bundle().apply {
                    putParcelable("bean", it)
                }, false)
            }
            // The three tip buttons differ only in their title and content strings, and each
            // passes "" as the third argument.
            R.id.sb -> {
                popWindow.setContent(
                    CommonUtils.getString(this, R.string.follow_amount_title),
                    CommonUtils.getString(this, R.string.follow_amount_content),
                    ""
                )
                popWindow.showPopupWindow()
            }
            R.id.Nh -> {
                popWindow.setContent(
                    CommonUtils.getString(this, R.string.bound_amount_title),
                    CommonUtils.getString(this, R.string.bound_amount_content),
                    ""
                )
                popWindow.showPopupWindow()
            }
            R.id.nd -> {
                popWindow.setContent(
                    CommonUtils.getString(this, R.string.margin_account_title),
                    CommonUtils.getString(this, R.string.margin_account_content),
                    ""
                )
                popWindow.showPopupWindow()
            }
        }
    }

    /**
     * userLevel is read again here, so the reload runs on the first resume and whenever the level
     * has changed since then, for example after coming back from a login screen.
     */
    override fun onResume() {
        super.onResume()
        if (lastUserLevel != userLevel) {
            lastUserLevel = userLevel
            loadNetWorth()
            loadCompareChart()
            loadPositionWeight()
            loadWeightPie()
            loadWeightChange()
        }
    }

    /*
     * 按照level和类型以及tabIndex显示模糊
     */
    internal fun showBlurByTab(tabIndex: Int) {
        // Tab 1 handles the first blur layout, tab 2 the second, and any other value both. A
        // section is locked when userLevel < strategyTypeIndex: with level 0 and type 3 (index 2)
        // it blurs, with level 2 it does not. Blurring runs after a delay of 50 or 100 ms through
        // the view's postDelayed, and any exception there is caught and printed.
        when (tabIndex) {
            1 -> {
                if (userLevel < strategyTypeIndex) {
                    bindingView.blurLayoutFirst.postDelayed({
                        try {
                            // The old overlay is deleted before a new one is added, so repeated
                            // calls do not stack blur layers.
                            Blurry.delete(bindingView.blurLayoutFirst)
                            Blurry.with(this).radius(10).sampling(4).onto(bindingView.blurLayoutFirst)
                            bindingView.lockBarFirst.refreshBtn(
                                userLevel, strategyTypeIndex,
                                CommonUtils.getString(this, R.string.strategy_lock_tip)
                            )
                            bindingView.lockBarFirst.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 100L)
                } else {
                    // The unlock path runs at once rather than delayed: it removes the blur and
                    // hides the lock bar.
                    Blurry.delete(bindingView.blurLayoutFirst)
                    bindingView.lockBarFirst.visibility = View.GONE
                }
            }
            2 -> {
                if (userLevel < strategyTypeIndex) {
                    bindingView.blurLayoutSecond.postDelayed({
                        try {
                            Blurry.delete(bindingView.blurLayoutSecond)
                            Blurry.with(this).radius(10).sampling(4).onto(bindingView.blurLayoutSecond)
                            bindingView.lockBarSecond.refreshBtn(
                                userLevel, strategyTypeIndex,
                                CommonUtils.getString(this, R.string.strategy_lock_tip)
                            )
                            bindingView.lockBarSecond.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 100L)
                } else {
                    Blurry.delete(bindingView.blurLayoutSecond)
                    bindingView.lockBarSecond.visibility = View.GONE
                }
            }
            else -> {
                if (userLevel < strategyTypeIndex) {
                    bindingView.blurLayoutFirst.postDelayed({
                        try {
                            Blurry.delete(bindingView.blurLayoutFirst)
                            Blurry.with(this).radius(10).sampling(4).onto(bindingView.blurLayoutFirst)
                            bindingView.lockBarFirst.refreshBtn(
                                userLevel, strategyTypeIndex,
                                CommonUtils.getString(this, R.string.strategy_lock_tip)
                            )
                            bindingView.lockBarFirst.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 50L)
                    bindingView.blurLayoutSecond.postDelayed({
                        try {
                            Blurry.delete(bindingView.blurLayoutSecond)
                            Blurry.with(this).radius(10).sampling(4).onto(bindingView.blurLayoutSecond)
                            bindingView.lockBarSecond.refreshBtn(
                                userLevel, strategyTypeIndex,
                                CommonUtils.getString(this, R.string.strategy_lock_tip)
                            )
                            bindingView.lockBarSecond.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 100L)
                } else {
                    Blurry.delete(bindingView.blurLayoutSecond)
                    Blurry.delete(bindingView.blurLayoutFirst)
                    bindingView.lockBarFirst.visibility = View.GONE
                    bindingView.lockBarSecond.visibility = View.GONE
                }
            }
        }
    }

    // 按天数统计区间表现并缓存 MDD
    internal fun loadStatistics() {
        // For each statistics item, dayList[type - 1] gives the window length; types outside 1..8
        // and windows with no rows leave the item unchanged. isFullDay is true when filterByDays
        // found a base row, the drawdown is cached in mddMap under that window length, and gain is
        // measured from the base row: base 2.0 and last 2.5 give 0.25. mddMap is cleared first so
        // windows from an earlier call do not remain. The results depend on netWorthList already
        // holding rows.
        val bean = strategyBean ?: return
        lifecycleScope.launch {
            // FetchStatisticsSuspend is passed as the suspend block of withContext and runs on IO;
            // only result code 1 updates anything.
            val result = withContext(
                Dispatchers.IO,
                FetchStatisticsSuspend(this@StrategyDetailsActivity, bean, this@StrategyDetailsActivity)
            )
            if (result.code == 1) {
                val list = result.data?.list ?: ArrayList()
                mddMap.clear()
                for (item in list) {
                    val index = item.type - 1
                    if (index >= 0 && index < dayList.size) {
                        val days = dayList[index]
                        val pair = CommonUtils.filterByDays(netWorthList, days)
                        val first = pair.first
                        val second = pair.second
                        if (second.isNotEmpty()) {
                            item.isFullDay = first != null
                            val mddResult = CommonUtils.calcMdd(second, first)
                            mddMap[days] = mddResult
                            item.mdd = mddResult.mdd
                            if (first != null && first.netWorth != 0.0) {
                                item.gain = (second.last().netWorth - first.netWorth) / first.netWorth
                            }
                        }
                    }
                }
                // The updated items are handed to UpdateStatisticsListSuspend on Main.
                withContext(Dispatchers.Main, UpdateStatisticsListSuspend(this@StrategyDetailsActivity, list))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadNetWorth() {
        val bean = strategyBean ?: return
        // LoadStrategyDetail is passed as launch's block, so it is a suspend function on
        // CoroutineScope.
        lifecycleScope.launch(block = LoadStrategyDetail(bean, this))
    }

    private fun loadCompareChart() {
        val bean = strategyBean ?: return
        // Skips the load while chooseIndex is -1, which is the state after an unknown option in
        // group Yf.
        if (chooseIndex == -1) return
        lifecycleScope.launch(block = LoadStrategyDetailCoroutine(bean, this))
    }

    private fun loadPositionWeight() {
        val bean = strategyBean ?: return
        lifecycleScope.launch(block = LoadNetWorthList(bean, this))
    }

    private fun loadWeightChange() {
        val bean = strategyBean ?: return
        // Unlike the other loaders, this one is started with run() inside a plain launch block.
        lifecycleScope.launch { LoadStrategyDetailTask(bean, this@StrategyDetailsActivity).run() }
    }

    @SuppressLint("SetTextI18n")
    private fun loadWeightPie() {
        val bean = strategyBean ?: return
        // The loader is invoked with (), and it posts its results to the screen itself.
        lifecycleScope.launch { StrategyStockLoader(bean, this@StrategyDetailsActivity)() }
    }

    /**
     * Every gain is measured from the first row: with a first netWorth of 2.0, a row of 2.5 gives
     * 0.25. compare is measured the same way from the first row's compareIndex.latestPrice. The
     * list comes back empty for empty input or a zero first netWorth. bindEntityInfo reads price
     * and avgPrice from these entities.
     */
    internal fun buildChartEntities(list: List<StrategyNetWorthBean>): List<KEntity> {
        val listMap = ArrayList<KEntity>()

        if (list.isNotEmpty()) {
            // 日净值收益率 = (日净值 - 首日净值) / 首日净值
            val firstNetWorth = list.first().netWorth
            val firstIndex = list.first().compareIndex?.latestPrice

            // 防止除0
            if (firstNetWorth == 0.0) return listMap

            list.forEach { netWorth ->
                val currentPrice = netWorth.netWorth

                val gain = ((currentPrice - firstNetWorth) / firstNetWorth)

                // compare 可能为空
                var compare: Double? = null
                // compare stays null for every row when the first index is missing or zero, which
                // keeps the division from dividing by zero.
                if (firstIndex != null && firstIndex != 0.0) {
                    // A row without an index counts as 0.0, which gives a compare of -1.0.
                    val compareIndex = netWorth.compareIndex?.latestPrice ?: 0.0
                    compare = (compareIndex - firstIndex) / firstIndex
                }

                val entity = KEntity(
                    netWorth.dateTime,
                    gain,
                    compare,
                    gain,
                    gain,
                    gain,
                    gain,
                    0.0,
                    netWorth.netWorth
                )
                listMap.add(entity)
            }
        }

        return listMap
    }

    internal fun bindEntityInfo(entity: KEntity) {
        // dotTime is read as seconds and multiplied by 1000 for ms2Date.
        bindingView.tvDate.text = DateUtils.ms2Date(entity.dotTime * 1000, "yyyy-MM-dd")

        // A null price is shown as 0. The fraction is multiplied by 100 before formatting, so 0.05
        // is shown as 5 plus "%" after the signPrefix text.
        val value = entity.price ?: 0.0

        // setColoredText is called inside with(CommonUtils), the scope that provides this
        // extension.
        with(CommonUtils) { bindingView.strategyGain.setColoredText(
            this@StrategyDetailsActivity, value,
            "${CommonUtils.signPrefix(value)}${CommonUtils.formatNumber(value * 100.0)}%"
        ) }
        val compareIndex = entity.avgPrice ?: 0.0

        with(CommonUtils) { bindingView.indexGain.setColoredText(
            this@StrategyDetailsActivity, compareIndex,
            "${CommonUtils.signPrefix(compareIndex)}${CommonUtils.formatNumber(100.0 * compareIndex)}%"
        ) }
    }

    /*
     * 显示对应 tab 的 tips 视图并返回
     */
    internal fun getTipView(trendIndex: Int): TextView {
        // 1 shows the asset tip and 2 the extra tip; any other value, including 0 and -1, shows
        // the performance tip. The other two are hidden, so only one tip is ever visible.
        when (trendIndex) {
            1 -> {
                bindingView.tvPerformanceTip.visibility = View.GONE
                bindingView.tvExtraTip.visibility = View.GONE
                bindingView.tvAssetTip.visibility = View.VISIBLE
                return bindingView.tvAssetTip
            }
            2 -> {
                bindingView.tvPerformanceTip.visibility = View.GONE
                bindingView.tvAssetTip.visibility = View.GONE
                bindingView.tvExtraTip.visibility = View.VISIBLE
                return bindingView.tvExtraTip
            }
        }
        bindingView.tvExtraTip.visibility = View.GONE
        bindingView.tvAssetTip.visibility = View.GONE
        bindingView.tvPerformanceTip.visibility = View.VISIBLE
        return bindingView.tvPerformanceTip
    }

    private fun loadDetail() {
        val strategyDetailBean = strategyDetailBean ?: return
        // subscribeStrategy is a suspend call made inside the launched coroutine, using the detail
        // captured when the tap was handled.
        lifecycleScope.launch { subscribeStrategy(strategyDetailBean, this@StrategyDetailsActivity) }
    }

    private fun loadSubscribedDetail() {
        val strategyDetailBean = strategyDetailBean ?: return
        // StrategyDetailsLoader is passed as launch's block, like the loaders above.
        lifecycleScope.launch(block = StrategyDetailsLoader(strategyDetailBean, this))
    }

    /**
     * EventBus can deliver the event on the thread that posted it, so the blur is reapplied on the
     * UI thread, for both layouts and only after isDataInitiated is true.
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        if (success != null) {
            runOnUiThread {
                if (isDataInitiated) {
                    showBlurByTab(0)
                }
            }
        }
    }
}
