/*
 * Shows the user's watchlist in a tab pager split by market, keeps its quotes live over a socket
 * subscription, and updates rows as quote and order-book events arrive. On resume, loadData checks
 * whether the cached US and HK market status is from today in each market's time zone. If both
 * are, it sorts and publishes from the cache; otherwise it fetches market status first and hands
 * off to the reload helpers. sortAndPublishOptionals fills optionalsList, which actionQ later
 * changes in place from EventBus quote events. onPause drops the subscription, and
 * updateSubscription resends only when the key string changes.
 */
package fragment

import activity.SearchActivity
import adapter.OptionalsPagerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.AppConfigStore
import app.MarketStatusCache
import app.OptionsCache
import app.UserStore
import base.BaseFragment
import bean.BiddingBean
import bean.MarketStatusListBean
import bean.OptionalsBean
import bean.QDataBean
import com.dratebex.R
import com.dratebex.databinding.LegacyTabPagerLayoutBinding
import event.OptionChangeEvent
import event.OptionRefreshEvent
import http.StockQuoteSocket
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.NetworkMonitor
import utils.StockKeyBuilder
import utils.ToastUtils

// notice: 自选
class OptionalsFragment(private val layoutRes: Int = R.layout.legacy_tab_pager_layout) : BaseFragment<LegacyTabPagerLayoutBinding>(), View.OnClickListener {
    /**
     * Stays null when no market is enabled, which is why the logged-out branch of loadData reaches
     * it with a safe call.
     */
    internal var adapter: OptionalsPagerAdapter? = null
    /**
     * The key string last sent with SUBSCRIBE; blank means nothing is subscribed, and
     * updateSubscription compares against it to skip resending an unchanged set.
     */
    internal var subscribeCodes: String = ""
    /**
     * Replaced wholesale by sortAndPublishOptionals and changed in place by actionQ, both from
     * lifecycleScope coroutines.
     */
    internal val optionalsList by lazy { mutableListOf<OptionalsBean>() }

    override fun getLayoutRes() = layoutRes

    override fun initData() {
    }

    override fun initView() {
        // Tab order is HK, US, CN, with the all tab put first when more than one market is
        // enabled; HK and US enabled gives all, HK, US as three pages.
        val data = mutableListOf<String>()
        if (AppConfigStore.hasHkMarket()) {
            data.add(ToastUtils.getText(context, R.string.tab_hk))
        }
        if (AppConfigStore.hasUsMarket()) {
            data.add(ToastUtils.getText(context, R.string.tab_us))
        }
        if (AppConfigStore.hasCnMarket()) {
            data.add(ToastUtils.getText(context, R.string.tab_cn))
        }
        if (data.size > 1) {
            data.add(0, ToastUtils.getText(context, R.string.tab_all))
        }
        // With a single market the tab strip is hidden since there is only one page; with none it
        // stays visible but no adapter is set.
        if (data.size == 1) {
            bindView.container.visibility = View.GONE
        } else {
            bindView.container.visibility = View.VISIBLE
        }
        if (data.isNotEmpty()) {
            adapter = OptionalsPagerAdapter(mContext, childFragmentManager, data)
            bindView.pager.adapter = adapter
            bindView.pager.currentItem = 0
            // A limit equal to the page count keeps every page alive while swiping.
            bindView.pager.offscreenPageLimit = data.size
            bindView.tabs.setViewPager(bindView.pager, data.toTypedArray())
        }

        bindView.icon.setOnClickListener(this)
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        if (isLogin()) {
            // 美股开盘日期 与 港股开盘日期 都与当前相同则不去获取市场状态，否则请求市场状态列表后处理
            val marketBean = MarketStatusCache.getStatus("US")
            // A missing status yields open time 0, which lands in 1970, so the same-day check
            // fails and a status fetch follows.
            val usOpenTime = marketBean?.openTime ?: 0L
            // openTime is in seconds and is scaled to milliseconds for the comparison.
            val isUsSameDay = DateUtils.isSameDay(
                usOpenTime * 1000,
                System.currentTimeMillis(),
                TimeZone.getTimeZone("America/New_York")
            )
            if (isUsSameDay) {
                val marketBean2 = MarketStatusCache.getStatus("HK")
                val hkOpenTime = marketBean2?.openTime ?: 0L
                val isHkSameDay = DateUtils.isSameDay(
                    hkOpenTime * 1000,
                    System.currentTimeMillis(),
                    TimeZone.getTimeZone("Asia/Shanghai")
                )
                if (isHkSameDay) {
                    // Both markets are already on today's date, so the list is published straight
                    // from the cache with no status request.
                    MarketStatusCache.refreshMarketStatus()
                    sortAndPublishOptionals()
                    return
                }
            }
            lifecycleScope.launch {
                // 拼接市场
                val stringBuilder = StringBuilder()
                // Joins the allowed market values with commas, so values A, B and C become
                // "A,B,C".
                AppConfigStore.getMarketData()?.market?.allowMarketTypeList?.let { list ->
                    for (i in list.indices) {
                        if (stringBuilder.isBlank()) {
                            stringBuilder.append(list[i].value)
                        } else {
                            stringBuilder.append(",").append(list[i].value)
                        }
                    }
                }
                val params = HashMap<String, String>()
                params["marketTypes"] = stringBuilder.toString()
                // The loader runs on the IO dispatcher; code 1 takes the success branch below.
                val httpLoader = withContext(Dispatchers.IO) {
                    MarketStatusLoader(mContext, this@OptionalsFragment, params).invoke(this)
                }
                // 更新市场状态
                when (httpLoader.code) {
                    1 -> {
                        // The payload is cast to a nullable list bean, so a null result passes a
                        // null list to updateFromList.
                        val marketStatusList = httpLoader.data as MarketStatusListBean?
                        MarketStatusCache.updateFromList(marketStatusList?.list)
                        withContext(Dispatchers.Main) {
                            ReloadDataLambda(this@OptionalsFragment).invoke(this)
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            // Any code other than 1 reloads through this path instead of updating
                            // the cache.
                            ReloadAfterInitLambda(this@OptionalsFragment).invoke(this)
                        }
                    }
                }
            }
        } else {
            adapter?.updateOptionals(mutableListOf())
        }
    }

    /**
     * 异步加载自选列表，未开通港股行情时按排序将前 20 只之后的港股标记为延时
     */
    internal fun sortAndPublishOptionals() {
        lifecycleScope.launch {
            val allOptionals = OptionsCache.getAllOptions()
            val userHkLevel = UserStore.getHkLevel()
            // Delay marking runs only at HK level 0; at other levels the isDelay flags are left as
            // they are.
            if (userHkLevel == 0) {
                var hkCount = 0
                // The sorted copy is used only for counting, while the flags land on the shared
                // beans; with 25 HKEX items, the first 20 in sort order get false and the last
                // five true.
                allOptionals.sortedWith(OptionalsSortComparator())
                    .forEach { bean ->
                        if (bean.market == "HKEX") {
                            bean.isDelay = ++hkCount > 20
                        }
                    }
            }
            // The published list keeps the cache order, not the sorted order.
            optionalsList.clear()
            optionalsList.addAll(allOptionals)
            withContext(Dispatchers.Main) {
                OptionalsUpdate(this@OptionalsFragment, allOptionals).invoke(this)
            }
        }
    }

    /**
     * 列表非空时启动行情加载
     */
    internal fun publishOptionals(dataList: List<OptionalsBean>) {
        // An empty list starts no quote load.
        if (dataList.isNotEmpty()) {
            lifecycleScope.launch {
                QuoteLoadCoroutine(dataList, this@OptionalsFragment).invoke(this)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id ?: 0) {
            R.id.wh -> {
                startActivity(SearchActivity::class.java)
            }
        }
    }

    /**
     * 根据网络状态显示或隐藏底部提示
     */
    private fun updateEmptyView() {
        // The bottom bar is shown only while there is no connection.
        if (NetworkMonitor.isNetworkConnected()) {
            // 有网场景
            bindView.bottomBar.visibility = View.GONE
        } else {
            // 无网场景
            bindView.bottomBar.visibility = View.VISIBLE
        }
    }

    /**
     * 订阅自选
     */
    internal fun updateSubscription() {
        lifecycleScope.launch {
            val codes = StockKeyBuilder.buildKeyList(OptionsCache.getAllOptions(), "Q")
            // Resubscribes only when the key set changed; an existing subscription is dropped
            // first, with a 100 ms pause before the new SUBSCRIBE.
            if (codes != subscribeCodes) {
                if (subscribeCodes.isNotBlank()) {
                    unsubscribe()
                    delay(100)
                }
                subscribeCodes = codes
                StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", subscribeCodes)
            }
        }
    }

    /**
     * 取消订阅
     */
    internal fun unsubscribe() {
        StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", subscribeCodes)
        // Clearing the codes makes the next updateSubscription send SUBSCRIBE even if the keys are
        // unchanged, which is what resume after a pause relies on.
        subscribeCodes = ""
    }

    override fun network(network: Int) {
        // Loads only when the fragment is showing, data has not been initiated yet, and the
        // reported network state is 1.
        if (isShow && !isDataInitiated && network == 1) loadData()
    }

    fun postEmptyViewUpdate() {
        if (isShow) {
            // Posting defers the update until the bar's message queue runs it.
            bindView.bottomBar.post {
                updateEmptyView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the screen re-checks market status.
        loadData()
        postEmptyViewUpdate()
    }

    override fun onPause() {
        super.onPause()
        unsubscribe()
    }

    /**
     * 盘口
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionA(aData: BiddingBean) {
        if (!isShow) return
        lifecycleScope.launch {
            // BiddingUpdateLambda sets this flag on the Default dispatcher, and the main-thread
            // refresh runs only when it comes back true.
            val dataChange = AtomicReference<Boolean?>(false)
            withContext(Dispatchers.Default) {
                BiddingUpdateLambda(this@OptionalsFragment, aData, dataChange).invoke(this)
            }
            if (dataChange.get() == true) {
                withContext(Dispatchers.Main) {
                    BiddingInstrumentRefreshLambda(this@OptionalsFragment, aData).invoke(this)
                }
            }
        }
    }

    /**
     * 报价
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {
        if (!isShow) return
        lifecycleScope.launch {
            val qChange = AtomicReference<Boolean?>(false)
            val volumeChange = AtomicReference<Boolean?>(false)
            val amountChange = AtomicReference<Boolean?>(false)
            val colorChange = AtomicReference<Boolean?>(false)
            val marketStatusChange = AtomicReference<Boolean?>(false)
            // Linear search by instrument; the break below stops after the first match, so
            // duplicates past it are not updated.
            for (j in optionalsList.indices) {
                if (optionalsList[j].instrument != qData.instrument) continue
                val newClosePrice = qData.close
                val quoteBean = optionalsList[j].quote
                quoteBean?.let {
                    it.close = newClosePrice
                    val oldPrice = optionalsList[j].quote?.latestPrice ?: 0.0
                    if (oldPrice != qData.latestPrice) {
                        // A zero close would divide by zero, so the price is not stored, the row
                        // is marked not up, and qChange stays false.
                        if (newClosePrice == 0.0) {
                            optionalsList[j].isUP = false
                        } else {
                            optionalsList[j].quote?.latestPrice = qData.latestPrice
                            // With close 10 and latest 11, gain is 0.1 and chg is 1; isUP is true
                            // because the old price was below 11.
                            val newGain = (qData.latestPrice - newClosePrice) / newClosePrice
                            optionalsList[j].quote?.gain = newGain
                            val newChg = qData.latestPrice - newClosePrice
                            optionalsList[j].quote?.chg = newChg
                            optionalsList[j].isUP = oldPrice < qData.latestPrice
                            qChange.set(true)
                        }
                    }
                    if (it.volume != qData.volume) {
                        it.volume = qData.volume
                        volumeChange.set(true)
                    }
                    if (it.amount != qData.amount) {
                        it.amount = qData.amount
                        amountChange.set(true)
                    }
                    // Market value is recomputed only after a price change: total shares times the
                    // new latest price.
                    if (qChange.get() == true) it.marketValue = it.totalShares * qData.latestPrice
                    if (volumeChange.get() == true) {
                        // Turnover prefers float shares, then total shares, else 0; volume 5000
                        // over 100000 float shares gives 0.05.
                        if (it.floatShare > 0) it.turnover = it.volume / it.floatShare
                        else if (it.totalShares > 0) it.turnover = it.volume / it.totalShares
                        else it.turnover = 0.0
                    }
                    if (qChange.get() == true) {
                        val latest = optionalsList[j].quote?.latestPrice ?: 0.0
                        val close = optionalsList[j].quote?.close ?: 0.0
                        // Color status is only compared with chartColorStatus here and is not
                        // stored.
                        val colorStatus = when {
                            latest > close -> 1
                            latest < close -> -1
                            else -> 0
                        }
                        if (optionalsList[j].chartColorStatus != colorStatus) colorChange.set(true)
                    }
                    // Any US quote forces the row's market status to 2.
                    if (qData.market == "US" && optionalsList[j].marketStatus != 2) {
                        optionalsList[j].marketStatus = 2
                        marketStatusChange.set(true)
                    }
                }
                break
            }
            // A color change alone triggers no refresh, since it is set only alongside qChange.
            if (qChange.get() == true || volumeChange.get() == true || amountChange.get() == true || marketStatusChange.get() == true) {
                withContext(Dispatchers.Main) {
                    QDataRefreshLambda(
                        this@OptionalsFragment, qData,
                        qChange, volumeChange, amountChange,
                        colorChange, marketStatusChange
                    ).invoke(this)
                }
            }
        }
    }

    /**
     * A refresh event reloads only while the fragment is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: OptionRefreshEvent?) {
        if (isShow) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: OptionChangeEvent?) {
        // A change event needs a non-null payload and a shown fragment before reloading.
        if (event != null && isShow) {
            loadData()
        }
    }
}
