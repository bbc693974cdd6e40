/*
 * Shows a watchlist, filtered by market, in an OptionView, and keeps the mini timelines of the
 * visible rows up to date. Rows are ordered by this fragment's own compare and then grouped by
 * market in sortOptionList. Scroll callbacks record the visible range in firstPosition and
 * lastPosition. Handler message 4 walks that range through loadTimeLineAt, where
 * computeRefreshState chooses between a plain redraw, a cache reset and a network fetch, and every
 * path ends in refreshTimeLine. lastTimeMap is shared by those methods and suppresses redraws when
 * the newest timeline point has not moved. OptionView callbacks and EventBus events from other
 * market tabs trigger re-sorts, style changes and removals, while setOptionList binds new rows or
 * falls back to a paged recommendation list.
 */
package fragment

import activity.OptionLandActivity
import activity.OptionalEditActivity
import activity.SearchActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.MarketStatusCache
import app.MiniTimelineCache
import app.OptionsCache
import app.UserStore
import base.BaseFragment
import bean.OptionalsBean
import bean.PageListBean
import bean.QuoteBean
import bean.TimeLineListBean
import cn.hutool.core.collection.CollUtil
import com.alibaba.fastjson.JSONObject
import com.github.brivelio.entities.KEntity
import com.dratebex.R
import com.dratebex.databinding.OptionRefreshBinding2
import event.OptionEditEvent
import event.OptionRefreshEvent
import event.OptionStyleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.WeakHandler
import utils.LogUtils
import utils.StockKeyBuilder
import utils.DateUtils
import utils.ToastUtils
import views.OptionView
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference

//股票自选列表fragment
class OptionListFragment(private val layoutRes: Int = R.layout.option_refresh) : BaseFragment<OptionRefreshBinding2>(), View.OnClickListener, Comparator<OptionalsBean>, OptionView.OnCallback {
    override fun getLayoutRes() = layoutRes

    /**
     * Inclusive visible range reported by returnFirstAndLastPosition. Every timeline and
     * item-update method ignores positions outside it, and it starts as 0..10 until the first
     * scroll callback arrives.
     */
    private var firstPosition: Int = 0
    private var lastPosition: Int = 10
    /**
     * Recommendation page number. Pull-to-refresh resets it to 1, and the tv_refresh click
     * increments it before loadRecommendPage.
     */
    internal var page = 1
    /**
     * Market filter read from the "market" argument in initView. Empty means all markets. It is
     * compared with toMarketCode results and with the marketType of incoming events.
     */
    internal var marketType = ""
    /**
     * Last scroll state reported by OptionView. setOptionList schedules a timeline pass only while
     * it is 0.
     */
    private var scrollState = 0

    //添加自选首部
    internal val guideView: View by lazy { createHeaderView() }

    //添加自选尾部
    internal val recommendFooterView: View by lazy { createRecommendFooterView() }

    //港股有延迟尾部
    private val hkFooterView: View by lazy { createHkFooterView() }

    //添加个股尾部
    private val addButtonView: View by lazy { createAddButtonView() }
    /**
     * Message 4 is the only case handled. It refreshes timelines for every adapter index inside
     * the visible range, but only when the view is initiated and visible to the user. Each sender
     * removes pending 4 messages before sending, so bursts of scroll or visibility changes
     * collapse into one pass.
     */
    internal var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg: Message ->
        when (msg.what) {
            4 -> {
                if (isViewInitiated && userVisibleHint) {
                    val data = bindView.optionView.optionAdapter.data
                    for (i in data.indices) {
                        if (i in firstPosition..lastPosition) loadTimeLineAt(i)
                    }
                }
            }
        }
        false
    }

    private fun createAddButtonView(): View {
        // Inflated once through its lazy property, so setOptionList can remove and re-add the same
        // instance as a footer.
        val view = View.inflate(mContext, R.layout.option_add_footer, null)
        view.findViewById<View>(R.id.tv_add)?.setOnClickListener(this)
        return view
    }

    /**
     * Both clickable children route to onClick, which tells them apart by view id.
     */
    private fun createRecommendFooterView(): View {
        val view = View.inflate(mContext, R.layout.option_recommend_footer, null)
        view.findViewById<View>(R.id.ll_update)?.setOnClickListener(this)
        view.findViewById<View>(R.id.tv_refresh)?.setOnClickListener(this)
        return view
    }

    private fun createHeaderView(): View {
        val view = View.inflate(mContext, R.layout.option_guide_header, null)
        view.findViewById<View>(R.id.tv_add2)?.setOnClickListener(this)
        return view
    }

    private fun createHkFooterView(): View {
        return View.inflate(mContext, R.layout.option_hk_footer, null)
    }

    private fun loadTimeLineAt(position: Int) {
        // Drops positions that went stale, because the list shrank or the range moved, before any
        // coroutine starts.
        if (position >= bindView.optionView.optionAdapter.data.size || position !in firstPosition..lastPosition) return
        lifecycleScope.launch {
            val item = bindView.optionView.optionAdapter.data[position]
            val timeline = MiniTimelineCache.getTimeline(item.instrument)
            //当前分时图点数
            val size = timeline?.list?.size ?: 0
            // Uses the newest point with a positive time. A cache that has points but no positive
            // time yields 0, which computeRefreshState treats as a very old timeline.
            val lastTime = if (size > 0 && timeline != null) timeline.list?.lastOrNull { it.time > 0 }?.time ?: 0L else 0L
            // A null market is passed as "--", so the state check never receives null.
            val state = computeRefreshState(item.market ?: "--", lastTime, size)
            if (state == 0) {
                LogUtils.log("---------" + position + "分时图是最新")
                //刷新数据
                refreshTimeLine(position)
            } else if (state == 2) {//重置分时
                LogUtils.log("---------" + position + " 分时需要重置")
                // With both the timestamp and the cache entry cleared, a later fetch for this
                // instrument starts from an empty cache, and any positive timestamp counts as a
                // change.
                lastTimeMap[item.instrument] = 0L
                MiniTimelineCache.remove(item.instrument)
                //刷新数据
                refreshTimeLine(position)
            } else {
                LogUtils.log("----------" + position + " 分时图需要更新")
                //请求最新分时图
                val params = JSONObject().apply {
                    // The query key is built from the whole item, and the period is fixed to
                    // "day".
                    put("instrument", StockKeyBuilder.buildQueryKey(item))
                    put("period", "day")
                }

                // TimeLineFetcher runs as the coroutine block on the IO dispatcher. Only response
                // code 1 updates the cache; any other code leaves the old timeline in place.
                val response = withContext(Dispatchers.IO, TimeLineFetcher(mContext, this@OptionListFragment, params))
                if (response.code == 1) {
                    updateTimeLine(response.data as TimeLineListBean?, item, position)
                }
            }
        }
    }

    /**
     * 更新分时缓存，没有分时时使用报价初始化分时数据
     */
    internal suspend fun updateTimeLine(timeline: TimeLineListBean?, item: OptionalsBean, position: Int) {
        // Copies the fetched points into a mutable list so that a seed point can be added when
        // none came back.
        val list: MutableList<KEntity> = timeline?.list?.toMutableList() ?: ArrayList()
        if (list.isEmpty()) {
            // When the fetch was empty and the market status is 2, one point is built from the
            // quote and stamped with the market's openTime (0 if the status is unknown), so the
            // row has something to draw. Without a quote the empty list is still cached.
            val openTime = MarketStatusCache.getStatus(ToastUtils.toMarketCode(item.market))?.openTime?.toLong() ?: 0L
            if (MarketStatusCache.getStatus(ToastUtils.toMarketCode(item.market))?.status == 2) {
                item.quote?.let { q ->
                    list.add(KEntity(openTime, q.latestPrice, q.vwap, q.high, q.low, q.open, q.close, 0.0, 0.0, 1))
                }
            }
        }
        //更新缓存
        MiniTimelineCache.putTimeline(item.instrument, TimeLineListBean(list, null))
        //刷新数据
        refreshTimeLine(position)
    }


    /**
     * Keyed by instrument. The value is the newest positive point time at the last redraw.
     * refreshTimeLine compares against it, and loadTimeLineAt resets it to 0 when it chooses a
     * reset.
     */
    internal val lastTimeMap: HashMap<String, Long> by lazy { HashMap() }//记录上次刷新时的时间戳，避免重复刷新某一行数据

    /**
     * 重新构造排序规则，将该项置顶
     */
    private fun pinOptionToTop(id: String?) {
        showProgressDialog()
        val ids: MutableList<String> = mutableListOf()

        //所有自选组成的列表
        val options = CollUtil.sort(OptionsCache.getAllOptions(), this)
        // Builds the new pinned order. The target goes to the front only if its putSort is 0, and
        // every other pinned id is appended. Example: A(putSort 1), B(2), C(0) with id C gives ids
        // [C, A, B]. An already pinned target is not added to ids.
        for (i in options.indices) {
            val putSort = options[i].putSort
            if (options[i].id == id) {
                if (putSort == 0) {
                    ids.add(0, id ?: "0")
                }
            } else {
                if (putSort > 0) {
                    ids.add(options[i].id ?: "0")
                }
            }
        }
        // Maps each id to its 1-based slot; the example above gives C→1, A→2, B→3.
        val map = HashMap<String, Int>()
        for (i in ids.indices) {
            map[ids[i]] = i + 1
        }

        // SortOptions runs as the coroutine block with the new order, the slot map and the target
        // id.
        lifecycleScope.launch(block = SortOptions(ids, this, map, id ?: "0"))
    }

    /**
     * 重新构造排序规则，将该项移到同市场最后一项的位置
     */
    private fun moveOptionToEnd(id: String?) {
        // Works on the cached options in their stored order, not the sorted order.
        val options = OptionsCache.getAllOptions()
        val marketCode = AtomicReference<String?>()
        // Finds the target's market code. It stays null if the id is not present.
        for (i in options.indices) {
            if (id == options[i].id) {
                marketCode.set(ToastUtils.toMarketCode(options[i].market))
                break
            }
        }
        val ids: MutableList<String> = mutableListOf()
        var position = -1
        // ids keeps every other id in order, and position ends as the index, in the full list, of
        // the last option with the target's market code. Example: [x US, y HK, z US, w HK] with
        // target x gives ids [y, z, w] and position 2, so x is inserted as [y, z, x, w], right
        // after z.
        for (i in options.indices) {
            if (id != options[i].id) {
                ids.add(options[i].id ?: "0")
            }
            if (marketCode.get() == ToastUtils.toMarketCode(options[i].market)) {
                position = i
            }
        }
        // When the target was found, ids holds one fewer entry than options, so position can equal
        // ids.size; the bound keeps add within range.
        if (position >= 0 && position <= ids.size) {
            ids.add(position, id ?: "0")
        }
        showProgressDialog()
        // LoadOptionsLambda receives both the rebuilt ids and the original options list.
        lifecycleScope.launch { LoadOptionsLambda(ids, this@OptionListFragment, options, id ?: "0", marketCode)() }
    }


    /**
     * 分时时间戳有变化时刷新指定item
     */
    internal suspend fun refreshTimeLine(position: Int) {
        // Only rows inside the visible range and the current adapter size are redrawn.
        if (position > lastPosition || position < firstPosition || position >= bindView.optionView.optionAdapter.data.size) return
        val item = bindView.optionView.optionAdapter.data[position]
        var lastTime = 0L
        val list = MiniTimelineCache.getTimeline(item.instrument)?.list
        if (!list.isNullOrEmpty()) {
            lastTime = list.lastOrNull { it.time > 0 }?.time ?: 0L
        }
        //与上次刷新时的时间戳对比
        if ((lastTimeMap[item.instrument] ?: 0L) == lastTime) return
        lastTimeMap[item.instrument] = lastTime
        // Staggers redraws by 10 ms per row below the top of the visible range. Example: position
        // 15 with firstPosition 10 waits 50 ms.
        delay((position - firstPosition) * 10L)
        //绑定刷新某一行数据
        withContext(Dispatchers.Main) {
            // R.id.P1 is the timeline payload, also sent by updateItemFlags when timeLine is set.
            bindView.optionView.optionAdapter.notifyItemChanged(position, R.id.P1)
        }
    }

    /**
     * 根据代码刷新当前数据
     */
    fun refreshInstrumentItem(instrument: String) {
        if (isViewInitiated) {
            val data = bindView.optionView.optionAdapter.data
            // Scans only the visible range and stops at the first matching row, sending the quote
            // payload R.id.v0.
            for (i in firstPosition..lastPosition) {
                if (i < data.size && data[i].instrument == instrument) {
                    //局部刷新item
                    bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.v0)
                    break
                }
                if (i == lastPosition) break
            }
        }
    }

    /**
     * 根据代码刷新当前item的指定属性
     */
    fun updateItemFlags(instrument: String, fc: Boolean, ext: Boolean, timeLine: Boolean, quote: Boolean) {
        // Each flag sends its own payload: fc→Ne, ext→io, timeLine→P1, quote→v0. Unlike
        // refreshInstrumentItem, it keeps scanning, so every visible row with the instrument is
        // notified.
        if (isViewInitiated) {
            val data = bindView.optionView.optionAdapter.data
            for (i in firstPosition..lastPosition) {
                if (i < data.size && data[i].instrument == instrument) {
                    if (fc) {
                        bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.Ne)
                    }
                    if (ext) {
                        bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.io)
                    }
                    if (timeLine) {
                        bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.P1)
                    }
                    if (quote) {
                        bindView.optionView.optionAdapter.notifyItemChanged(i, R.id.v0)
                    }
                }
                if (i == lastPosition) break
            }
        }
    }

    private fun loadRecommendPage() {
        lifecycleScope.launch {
            // Requests page `page` of 8 recommendations for the current marketType.
            val params = JSONObject().apply {
                put("marketType", marketType)
                put("page", page)
                put("pageSize", 8)
            }
            val response = withContext(Dispatchers.IO, FetchPageListCoroutine(mContext, this@OptionListFragment, params))
            if (response.code == 1) {
                val bean: PageListBean<OptionalsBean>? = response.data
                bean?.list?.let { list ->
                    for (i in list.indices) {
                        // Every returned item starts selected, so the ll_update click includes it
                        // while isSelect stays true.
                        list[i].isSelect = true
                    }
                    fetchQuotes(list)
                }
                // RefreshRecommendAdapterCoroutine runs on the main dispatcher with the whole
                // response, even when the list is null.
                withContext(Dispatchers.Main, RefreshRecommendAdapterCoroutine(this@OptionListFragment, response))
            }
        }
    }

    internal fun fetchQuotes(list: List<OptionalsBean>) {
        // An empty list starts no quote request.
        if (list.isNotEmpty()) {
            lifecycleScope.launch(block = LoadInstrumentPageCoroutine(list, this))
        }
    }

    /**
     * Pull-to-refresh resets the recommendation page and posts OptionRefreshEvent for this market.
     * The refresh indicator is finished in setOptionList.
     */
    private fun onRefreshed() {
        page = 1
        EventBus.getDefault().post(OptionRefreshEvent(marketType))
    }

    /**
     * 判断分时是否需要更新
     *
     * @return 0 不需要更新 1 更新分时 2 重置分时
     */
    internal fun computeRefreshState(market: String, lastTime: Long, count: Int): Int {
        // Seconds, the same unit as openTime, closeTime and the timeline point times it is
        // compared with.
        val now = System.currentTimeMillis() / 1000
        val code = ToastUtils.toMarketCode(market)
        val openTime = MarketStatusCache.getStatus(code)?.openTime?.toLong() ?: 0L
        val closeTime = MarketStatusCache.getStatus(code)?.closeTime?.toLong() ?: 0L
        // An unknown status counts as 0 and falls to the else branch.
        when (MarketStatusCache.getStatus(code)?.status ?: 0) {
            2 -> {
                // More than 30 points uses a 5-minute threshold, otherwise 60 s. Example: 40
                // points whose last point is 200 s old is not timed out and returns 0, while 20
                // points of the same age pass the 60 s check.
                val timeout = if (count > 30) 5 * 60L else 60L
                if (now - lastTime > timeout) {//超时刷新时间
                    // A timed-out timeline is fetched only if the relevant openTime, converted to
                    // milliseconds, is today. US uses the US open time in New York time; every
                    // other market uses the HK open time in Shanghai time.
                    if (ToastUtils.toMarketCode(market) == "US") {
                        val us = (MarketStatusCache.getStatus("US")?.openTime?.toLong() ?: 0L) * 1000
                        if (DateUtils.isSameDay(us, System.currentTimeMillis(), TimeZone.getTimeZone("America/New_York"))) {
                            return 1
                        }
                    } else {
                        val hk = (MarketStatusCache.getStatus("HK")?.openTime?.toLong() ?: 0L) * 1000
                        if (DateUtils.isSameDay(hk, System.currentTimeMillis(), TimeZone.getTimeZone("Asia/Shanghai"))) {
                            return 1
                        }
                    }
                }
            }
            in arrayOf(4, 3) -> {
                // Minimum point count per market, matched against the raw market string. Example:
                // HKEX with 90 cached points returns 1 because 90 < 110.
                val minCount = when (market) {
                    "SSE", "SZSE" -> 80
                    "US" -> 130
                    "HKEX" -> 110
                    else -> 80
                }
                if (count < minCount) {//刷新点数
                    return 1
                }
                // Even with enough points, a last point before closeTime returns 1.
                if (lastTime < closeTime) {//收盘时间之前的分时可以刷新
                    return 1
                }
            }
            else -> {
                // Returns 2 from 2100 s before openTime up to openTime. Example: openTime 36000
                // and now 34000 gives 34000 >= 33900 and < 36000, so the result is 2. With no
                // cached status both times are 0, so this branch returns 0.
                if (now >= openTime - 35 * 60 && now < openTime) {//开盘前35分钟内重置分时
                    return 2
                }
                // Otherwise returns 1 only when the newest point is more than 86400 s older than
                // closeTime.
                if (lastTime < closeTime - 24 * 60 * 60) {//收盘时间前一天之前的分时可以刷新
                    return 1
                }
            }
        }
        return 0
    }

    /**
     * 本地缓存自选列表的排序属性
     */
    internal fun sortOptionList(list: List<OptionalsBean>?): MutableList<OptionalsBean> {
        val sorted = CollUtil.sort(list ?: ArrayList(), this)
        val listSort = mutableListOf<OptionalsBean>()
        // With a market filter, only options whose market code equals marketType are kept. Pinned
        // ones are inserted at a growing front index, so they stay in sorted order ahead of the
        // rest. Example: [A(0), P1(1), B(0), P2(2)] gives [P1, P2, A, B].
        if (marketType.isNotBlank()) {
            //置顶项按顺序放在最前面
            var pinned = 0
            sorted.forEach {
                if (ToastUtils.toMarketCode(it.market) == marketType) {
                    if (it.putSort > 0) {
                        listSort.add(pinned, it)
                        pinned++
                    } else {
                        listSort.add(it)
                    }
                }
            }
        } else {
            //港股市场状态
            val hg = MarketStatusCache.getStatus("HK")?.status ?: 0
            //美股市场状态
            val mg = MarketStatusCache.getStatus("US")?.status ?: 0
            //分组处理
            //美股
            var listUS: MutableList<OptionalsBean>? = null
            //沪深
            var listZS: MutableList<OptionalsBean>? = null
            //港股
            var listHK: MutableList<OptionalsBean>? = null
            // Without a filter, pinned options come first in sorted order and the rest go into
            // buckets by raw market string. Markets other than US, SSE, SZSE and HKEX are left
            // out.
            sorted.forEach {
                if (it.putSort > 0) {
                    listSort.add(it)
                } else {
                    when (it.market) {
                        "US" -> {//美股归档
                            if (listUS == null) listUS = mutableListOf()
                            listUS!!.add(it)
                        }
                        "SSE", "SZSE" -> {//沪深归档
                            if (listZS == null) listZS = mutableListOf()
                            listZS!!.add(it)
                        }
                        "HKEX" -> {//港股归档
                            if (listHK == null) listHK = mutableListOf()
                            listHK!!.add(it)
                        }
                    }
                }
            }
            // Picks the bucket order. HK, SSE/SZSE, US is used when the US status is not 2 and
            // either the US status is 4 or the HK status is neither 0 nor 4; otherwise the order
            // is US, SSE/SZSE, HK. Example: mg 4 with hg 0 puts HK first, and mg 2 puts US first
            // whatever hg is.
            if (mg != 2 && (mg == 4 || hg != 0 && hg != 4)) {
                listHK?.let { listSort.addAll(it) }
                listZS?.let { listSort.addAll(it) }
                listUS?.let { listSort.addAll(it) }
            } else {
                listUS?.let { listSort.addAll(it) }
                listZS?.let { listSort.addAll(it) }
                listHK?.let { listSort.addAll(it) }
            }
        }
        return listSort
    }

    /**
     * Two unpinned rows (putSort <= 0, and null counts as 0) use the user's sort settings. If
     * either row is pinned, putSort alone decides, so an unpinned row sorts before a pinned one.
     */
    override fun compare(bean1: OptionalsBean?, bean2: OptionalsBean?): Int {
        val n1 = bean1?.putSort ?: 0
        val n2 = bean2?.putSort ?: 0
        //置顶项优先，其它的按设置的排序方式排序
        if (n1 <= 0 && n2 <= 0) {
            //排序方式
            var sb = UserStore.getOptionSort()
            //排序属性
            var st = UserStore.getOptionSortField()
            //行情展示风格
            val type = UserStore.getOptionShowStyle()
            // Unless the display style is 3 or 4, only latestPrice, gain and chg are honoured. Any
            // other field falls back to ascending order by the stored sort value.
            if (type != 3 && type != 4 && st != "latestPrice" && st != "gain" && st != "chg") {
                st = "sort"
                sb = "ASC"
            }
            // A blank direction or field also sorts by the stored sort value, and unknown field
            // names reach the else branch.
            val c = if (sb.isNotBlank() && st.isNotBlank()) {
                when (st) {
                    "marketValue" -> compareQuote(bean1, bean2) { it.marketValue }
                    "chg" -> compareQuote(bean1, bean2) { it.chg }
                    "latestPrice" -> compareQuote(bean1, bean2) { it.latestPrice }
                    "gain" -> compareQuote(bean1, bean2) { it.gain }
                    "turnover" -> compareQuote(bean1, bean2) { it.turnover }
                    "volume" -> compareQuote(bean1, bean2) { it.volume }
                    "amount" -> compareQuote(bean1, bean2) { it.amount }
                    else -> (bean1?.sort ?: 0).compareTo(bean2?.sort ?: 0)
                }
            } else {
                (bean1?.sort ?: 0).compareTo(bean2?.sort ?: 0)
            }
            // Only "DESC" reverses the order; any other non-blank value sorts ascending.
            return if (sb == "DESC") -c else c
        } else {
            return n1.compareTo(n2)
        }
    }

    /**
     * A missing quote counts as 0.0. Double.compare puts NaN above every other value and -0.0
     * below 0.0.
     */
    private fun compareQuote(bean1: OptionalsBean?, bean2: OptionalsBean?, pick: (QuoteBean) -> Double): Int {
        val v1 = bean1?.quote?.let(pick) ?: 0.0
        val v2 = bean2?.quote?.let(pick) ?: 0.0
        return java.lang.Double.compare(v1, v2)
    }

    override fun initData() {

    }

    override fun initView() {
        // Reads the market filter, which defaults to empty, then wires OptionView callbacks and
        // pull-to-refresh.
        marketType = argumentBundle.getString("market", "")
        bindView.optionView.setOnCallBack(this)
        bindView.refreshLayout.setOnRefreshListener { onRefreshed() }
    }

    override fun addOption() {
        startActivity(SearchActivity::class.java)
    }

    override fun deleteOption(id: String?) {
        removeOptionRequest(id)
    }

    private fun removeOptionRequest(id: String?) {
        // A null id is sent as "0", the same as in the pin and move paths.
        lifecycleScope.launch(block = LoadOptionCoroutine(id ?: "0", this))
    }

    override fun editOption(id: String?) {
        startActivity(OptionalEditActivity::class.java, Bundle().apply { putString("marketType", marketType); putString("id", id) })
    }

    override fun moveToEnd(id: String?) {
        moveOptionToEnd(id)
    }

    override fun sortOption() {
        // Debounces the local re-sort: any pending runnable is removed and a new one is posted 300
        // ms later. The event then makes the other market tabs re-sort after 500 ms.
        bindView.optionView.removeCallbacks(runnable)
        bindView.optionView.postDelayed(runnable, 300)
        EventBus.getDefault().post(OptionEditEvent(marketType, "sort"))
    }

    override fun pinOption(id: String?) {
        pinOptionToTop(id)
    }

    override fun switchChg(showField: String) {
        // Reapplies the skin here and notifies the other market tabs to do the same.
        bindView.optionView.applySkin()
        EventBus.getDefault().post(OptionEditEvent(marketType, "chg"))
    }

    override fun switchLand() {
        startActivity(OptionLandActivity::class.java, Bundle().apply { putString("marketType", marketType) })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_update -> {
                //拼接选中的推荐项
                val buffer: StringBuffer = StringBuffer()
                for (i in bindView.optionView.optionRecommendAdapter.data.indices) {
                    if (bindView.optionView.optionRecommendAdapter.data[i].isSelect) {
                        if (buffer.isBlank()) {
                            buffer.append(bindView.optionView.optionRecommendAdapter.data[i].market + "|" + bindView.optionView.optionRecommendAdapter.data[i].securityType + "|" + bindView.optionView.optionRecommendAdapter.data[i].symbol)
                        } else {
                            buffer.append("," + bindView.optionView.optionRecommendAdapter.data[i].market + "|" + bindView.optionView.optionRecommendAdapter.data[i].securityType + "|" + bindView.optionView.optionRecommendAdapter.data[i].symbol)
                        }
                    }
                }

                val list = buffer.toString()
                // A blank string, meaning nothing was selected, makes requestMarketDetail do
                // nothing.
                requestMarketDetail(list)

            }
            //添加自选
            R.id.tv_add, R.id.tv_add2 -> addOption()
            //换一批推荐
            R.id.tv_refresh -> {
                // Loads the next batch of recommendations.
                page++
                loadRecommendPage()
            }
        }
    }

    private fun requestMarketDetail(s: String) {
        if (s.isNotBlank()) {
            showProgressDialog()
            // LoadOptionsCoroutine receives the joined entries after the progress dialog is shown.
            lifecycleScope.launch(block = LoadOptionsCoroutine(s, this))
        }
    }

    override fun returnFirstAndLastPosition(first: Int, last: Int) {
        // Reacts only to a real range change. Only in optionStyle 1 does it schedule a timeline
        // pass 50 ms later, replacing any pending one.
        if (firstPosition != first || lastPosition != last) {
            firstPosition = first
            lastPosition = last
            //只有分时样式才去循环刷新可见项
            if (bindView.optionView.optionStyle == 1) {
                handler?.removeMessages(4)
                handler?.sendEmptyMessageDelayed(4, 50)
            }
        }
    }

    override fun returnScrollState(state: Int) {
        scrollState = state
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.log("============>" + marketType + ":" + isVisibleToUser)
        // Any visibility change schedules a pass 1 s later. The handler checks userVisibleHint
        // itself, so a pass for a hidden page does nothing.
        handler?.removeMessages(4)
        handler?.sendEmptyMessageDelayed(4, 1000)
    }

    override fun onResume() {
        super.onResume()
        bindView.optionView.applySkin()
    }

    override fun onPause() {
        super.onPause()
        // Drops pending timeline passes while paused; they are scheduled again by scrolling,
        // visibility changes or setOptionList.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        // After this, every handler?. call in the fragment does nothing.
        handler = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun optionSort(event: OptionEditEvent?) {

        // Handles only events posted by other market tabs, since the sender has already applied
        // the change itself.
        if (event != null && event.marketType != marketType) {
            when (event.type) {
                "sort" -> {
                    bindView.optionView.applySkin()
                    bindView.optionView.removeCallbacks(runnable)
                    // Re-sorts through the same debounced runnable, 500 ms later.
                    bindView.optionView.postDelayed(runnable, 500)
                }
                "chg" -> {
                    bindView.optionView.applySkin()
                }
                "delete" -> {
                    // Removes only the first row whose id matches the deleted option.
                    val list = bindView.optionView.optionAdapter.data
                    for (i in list.indices) {
                        if (list[i].id == event.optionId) {
                            bindView.optionView.optionAdapter.removeAt(i)
                            break
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun optionStyle(event: OptionStyleEvent?) {
        // Handles events from other tabs, and a null event too, because marketType is never null.
        // A null event gives style 0.
        if (event?.marketType != marketType) {
            val data = bindView.optionView.optionAdapter.data
            val style: Int = event?.type ?: 0
            bindView.optionView.applySkin()
            if (data.isNotEmpty()) {
                // If the first row already has the new type, nothing is converted; setOptionList
                // gives every row the same type.
                if (event != null && data.first().type == event.type) return
                lifecycleScope.launch {
                    //当前显示数据转换类型
                    val list = bindView.optionView.optionAdapter.data
                    for (i in list.indices) {
                        list[i].type = style
                    }
                    //更新当前数据源
                    withContext(Dispatchers.Main, SetOptionListCoroutine(this@OptionListFragment, list))
                }
            }
        }
    }

    /**
     * Re-sorts the bound rows with sortOptionList and rebinds them. sortOption and the sort event
     * share this one instance so that removeCallbacks can cancel a pending run.
     */
    private val runnable: Runnable by lazy {
        Runnable {
            if (bindView.optionView.optionAdapter.data.isNotEmpty()) {
                val list = sortOptionList(bindView.optionView.optionAdapter.data)
                bindView.optionView.optionAdapter.setList(list)
            }
        }
    }


    override fun network(type: Int) {
    }

    override fun onClick(v: View, position: Int) {
        // Marks the tapped position as current in the view, then re-sorts and notifies the other
        // tabs as sortOption does.
        LogUtils.log("===============>选中下标：" + position)
        bindView.optionView.initCurrent(position)
        sortOption()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun switchOptionStyle(style: Int) {
        LogUtils.log("========>分时Style:" + style)
        val data = bindView.optionView.optionAdapter.data
        if (data.isNotEmpty()) {
            // Skips the work when the first row already has this style. Otherwise it sets type on
            // every row, then runs UpdateOptionAdapterLambda on the main dispatcher.
            if (data.first().type != style) {
                lifecycleScope.launch {
                    //当前显示数据转换类型
                    for (item in bindView.optionView.optionAdapter.data) {
                        item.type = style
                    }
                    //更新当前数据源
                    withContext(Dispatchers.Main) { UpdateOptionAdapterLambda(this@OptionListFragment, style)() }
                }
            }
        }
    }

    /**
     * 设置我的自选列表
     */
    fun setOptionList(c: List<OptionalsBean>?) {
        if (isViewInitiated) {
            if (c != null) {
                //排序属性和排序方式
                val cd = sortOptionList(c)
                //涨跌切换样式
                val type_ = UserStore.getOptionShowStyle()
                //排序字段
                var sort = UserStore.getOptionSortField()
                //排序字段为涨跌时同步为展示字段，否则使用展示字段
                if (sort == "chg" || sort == "gain") {
                    // A chg or gain sort field also becomes the stored show field, so the shown
                    // column matches the sort. For any other sort field, rows show the stored show
                    // field.
                    UserStore.setOptionShowField(sort)
                } else {
                    sort = UserStore.getOptionShowField()
                }
                for (i in cd.indices) {
                    cd[i].type = type_
                    cd[i].showField = sort
                    // Each row gets its market's cached status, or 0 if none is cached.
                    cd[i].marketStatus = MarketStatusCache.getStatus(ToastUtils.toMarketCode(cd[i].market))?.status ?: 0
                }
                //更新数据源
                if (cd.isNotEmpty()) {
                    bindView.optionView.initOption()
                    //绑定数据源
                    bindView.optionView.optionAdapter.setList(cd)
                    if (bindView.optionView.isShowAddButton) {
                        //添加个股尾部
                        bindView.optionView.optionAdapter.removeFooterView(addButtonView)
                        bindView.optionView.optionAdapter.addFooterView(addButtonView)
                    }

                    //港股行情延迟尾部
                    if (marketType == "HK") {
                        // The HK footer is shown only on the HK tab and only when the HK level is
                        // 0.
                        if (UserStore.getHkLevel() == 0) {
                            bindView.optionView.optionAdapter.removeFooterView(hkFooterView)
                            bindView.optionView.optionAdapter.addFooterView(hkFooterView)
                        }
                    }
                    if (cd.isNotEmpty() && scrollState == 0) {
                        // The timeline pass is scheduled 1 s after binding, and only in show style
                        // 1 while scrolling is idle.
                        if (UserStore.getOptionShowStyle() == 1) {//绑定数据1秒后刷新一次分时
                            handler?.removeMessages(4)
                            handler?.sendEmptyMessageDelayed(4, 1000)
                        }
                    }
                } else {
                    //列表为空时显示推荐列表
                    if (bindView.optionView.isShowRecommend) {
                        // An empty list switches the view to recommendations and loads the first
                        // page only if none are loaded yet.
                        bindView.optionView.initRecommend()
                        //推荐列表为空时请求推荐
                        if (bindView.optionView.optionRecommendAdapter.data.isEmpty()) loadRecommendPage()
                    }
                }
                //结束刷新
                bindView.refreshLayout.finishRefresh(true)
            } else {
                // A null list ends the refresh as failed and leaves the current rows as they are.
                bindView.refreshLayout.finishRefresh(false)
            }
        } else {
            lifecycleScope.launch {
                // Before the view is initiated, binding is deferred. BindAdapterLambda runs each
                // time the lifecycle reaches RESUMED, and a null list is treated as empty.
                this@OptionListFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { BindAdapterLambda(this@OptionListFragment, c.orEmpty())() }
            }
        }
    }

    /**
     * 刷新当前可见item
     */
    fun refreshVisibleItems() {
        if (isViewInitiated) {
            val data = bindView.optionView.optionAdapter.data
            // Clamps the visible range to 0..lastIndex. Example: first 3, last 12 and 8 rows
            // notify 3..7. An empty adapter has lastIndex -1, so nothing is notified.
            for (i in maxOf(firstPosition, 0)..minOf(lastPosition, data.lastIndex)) {
                // Payload 200 is a plain number, unlike the id payloads sent elsewhere.
                if (i > -1) bindView.optionView.optionAdapter.notifyItemChanged(i, 200)
                if (i == minOf(lastPosition, data.lastIndex)) {
                    break
                }
            }
        }
    }

}
