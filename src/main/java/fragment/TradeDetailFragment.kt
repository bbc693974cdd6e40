/*
 * Shows one instrument's intraday chart alongside a live list of trade details that pages through
 * locally held data. REST loads (the chart quote, plus up to 100 trades) run in lifecycleScope and
 * come back on Main. EventBus pushes feed `actionQ` and `actionT`, which hand work to `handler` by
 * message code, so chart and list updates run on the handler's looper. `tradeList` is the
 * newest-first store that the adapter only sees through copies, and `page`, `pendingNewCount` and
 * `latestLayout`'s visibility decide whether a new trade is inserted live or waits until the user
 * returns to the top.
 */
package fragment

import activity.StockDetailLandActivity
import adapter.FenShiMxAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ThemeSettings
import app.UpDownSettings
import base.BaseFragment
import bean.HttpResult
import bean.MXBean
import bean.QDataBean
import bean.TimeLineListBean
import cn.hutool.core.collection.CollUtil
import com.github.brivelio.entities.KEntity
import com.dratebex.R
import com.dratebex.databinding.OneDayChartBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ScrollSpeedLinearLayoutManger
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.WeakHandler
import views.DefLoadMoreView
import views.chart.OneDayView
import kotlin.math.abs
import kotlin.math.min

class TradeDetailFragment(private val layoutRes: Int = R.layout.layout_id_s2):BaseFragment<OneDayChartBinding>(),
    CancelAdapt, OneDayView.HighlightCallback, OneDayView.OnChartCustomGestureListener {

    internal var landscape = false
    internal var symbol = ""
    internal var market = ""
    internal var securityType = ""
    /**
     * Default 3 together with a missing market level suppresses trade loading, as checked in
     * `loadTrades` and `refreshIfShown`.
     */
    internal var greyFlag=3
    /**
     * One-based page index into `tradeList`; item `i` of page `p` comes from index `(p-1)*pageSize
     * + i`.
     */
    internal var page = 1
    private val pageSize = 20
    internal var precision = 2
    internal var closePrice = 0.0
    /**
     * Bar that `actionT` adds dot volume to and whose volume accompanies pushed prices in message
     * 3; null skips both.
     */
    internal var currentEntity:KEntity?=null
    internal var handler: WeakHandler? = null

    private val colorScheme = UpDownSettings.getUpDownMode()
    private val altColorScheme = ThemeSettings.getThemeMode()
    internal val tradeAdapter: FenShiMxAdapter by lazy {
        FenShiMxAdapter(null,market)
    }
    internal val layoutManager: ScrollSpeedLinearLayoutManger by lazy {
        ScrollSpeedLinearLayoutManger(mContext).apply {
            applyScrollSpeed()
        }
    }

    /**
     * Newest trade at index 0, capped at 220 by `actionT`; the adapter receives copies or
     * sublists, never this list itself.
     */
    internal val tradeList: MutableList<MXBean> by lazy {
        mutableListOf()
    }
    /**
     * Computed once on first use: roughly the time to scroll one row, plus 20 ms. For example, a
     * 40 px row at 1.5 ms/px gives 80 ms.
     */
    private val refreshDelay: Long by lazy {
        (tradeAdapter.itemHeight * layoutManager.millisPerPixel).toLong()+20
    }

    init {
        // Created at construction on the caller's looper, or the main looper if it has none. Code
        // 1 reloads trades, 2 reloads the chart, 3 applies a pushed quote, 99 shows the newest
        // trade and 1001 reveals the jump-to-latest bar.
        handler = WeakHandler(
            Looper.myLooper() ?: Looper.getMainLooper()
        ) { msg: Message ->
            when (msg.what) {
                1 -> {
                    loadTrades()
                }

                2 -> {
                    loadDetailQuote()
                }

                3 -> {
                    val qData = msg.obj
                    if (qData != null && qData is QDataBean) {
                        bindView.oneDayView.updateLatest(qData.latestTime,qData.latestPrice,currentEntity?.volume?:0.0)
                    }
                }
                99 -> {
                    if(tradeList.isNotEmpty()){
                        showLatestTrade()
                    }
                }
                1001 -> {
                    bindView.latestLayout.visibility=View.VISIBLE
                }
            }
            false
        }
    }
    internal var entityTime = 0L

    internal var pendingUpdate = false

    /**
     * Builds fresh copies of the rows for the current page only. With 35 trades, page 2 copies
     * indices 20..34 (15 rows), and page 3 starts at 40 past the end, so it returns an empty list.
     */
    internal val pagedTrades: List<MXBean>
        get() {
            val result = ArrayList<MXBean>()
            val end = if (tradeList.size > pageSize * page) pageSize * page else tradeList.size
            val start = (page - 1) * pageSize
            for (i in start until end) {
                val bean = MXBean()
                bean.direction = tradeList[i].direction
                bean.tradeTime = tradeList[i].tradeTime
                bean.tradePrice = tradeList[i].tradePrice
                bean.tradeVolume = tradeList[i].tradeVolume
                result.add(bean)
            }
            return result
        }

    private var pendingNewCount=0

    /**
     * Runs from message 99 and only when `tradeList` is non-empty, so `first()` cannot throw here.
     * It inserts a copy of the newest trade at row 0 and scrolls to it.
     */
    private fun showLatestTrade() {

        val bean = MXBean()
        bean.apply {
            direction = tradeList.first().direction
            tradeTime = tradeList.first().tradeTime
            tradePrice = tradeList.first().tradePrice
            tradeVolume = tradeList.first().tradeVolume
        }

        tradeAdapter.addData(0, bean)

        bindView.mxRv.smoothScrollToPosition(0)
        // When several trades arrived before this ran, only the newest was inserted, so after the
        // scroll settles the list is rebuilt as the first page to pick up the rest.
        if(pendingNewCount>1){
            bindView.mxRv.postDelayed({
                resetPagedList()
            }, refreshDelay)
        }
        pendingNewCount=0
        if(tradeList.isNotEmpty()){
            // The container's tag holds the last direction shown. S, B and any other value choose
            // different drawables, and the up/down scheme swaps the S and B ones. `flashLatestTag`
            // later stores its animator in this same tag.
            if(bindView.container.tag!=tradeList.first().direction){
                bindView.container.tag=tradeList.first().direction
                bindView.container.apply {
                    if (tradeList.first().direction == "S") {
                        setBackgroundResource(if (colorScheme == 1) R.drawable.drawableSlotP6 else R.drawable.drawableSlotL6)
                    } else if (tradeList.first().direction == "B") {
                        setBackgroundResource(if (colorScheme == 1) R.drawable.drawableSlotL6 else R.drawable.drawableSlotP6)
                    } else {
                        setBackgroundResource(if (altColorScheme == 1) R.drawable.drawableSlotV6 else R.drawable.drawableSlotU6)
                    }
                }
            }
        }
        flashLatestTag()
    }


    /**
     * Back to page 1 with the first `min(20, size)` trades, e.g. all 7 when only 7 are held.
     */
    private fun resetPagedList() {
        page = 1
        tradeAdapter.setList(CollUtil.sub(tradeList,0,min(pageSize,tradeList.size)))
    }


    interface DetailListener {
        fun cancel()
        fun onItemChanged(entity: KEntity, closePrice: Double, market: String,precision:Int)
    }
    var callback:DetailListener?=null


    /**
     * Builds a 600 ms alpha pulse 0→1→0 on the container and keeps it in the tag. Any running
     * pulse is cancelled first, so each new trade restarts the flash instead of overlapping it.
     */
    private  fun flashLatestTag() {
        if (bindView.container.animation == null) {
            bindView.container.tag =
                ObjectAnimator.ofFloat(bindView.container, "alpha", 0f, 1f, 0f).apply {
                    duration = 600
                    setAutoCancel(true)
                }
        }
        val animator = bindView.container.tag
        if (animator != null && animator is ObjectAnimator) {
            if (animator.isRunning || animator.isStarted) {
                animator.cancel()
            }
            animator.start()
        }
    }

    private fun configureRecycler(view: RecyclerView) {
        view.apply {
            setHasFixedSize(true)
            val recycledViewPool = RecyclerView.RecycledViewPool()
            // Keeps up to one page of row views of type 0 for reuse.
            recycledViewPool.setMaxRecycledViews(0, pageSize)
            setRecycledViewPool(recycledViewPool)
            isFocusable = false
            isFocusableInTouchMode = false
            // Zero durations and no change animations, so the frequent `addData` and `setList`
            // calls redraw immediately without cross-fades.
            itemAnimator?.apply {
                addDuration=0
                changeDuration=0
                moveDuration=0
                removeDuration=0
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
    }

    override fun initData() {
    }

    override fun getLayoutRes() = layoutRes

    override fun initView() {
        // Keys match those written by `newInstance`; a missing securityType becomes "1" and a
        // missing greyFlag becomes 3.
        val bundle=argumentBundle
        landscape=bundle.getBoolean("landscape")
        symbol=bundle.getString("symbol","")
        market=bundle.getString("market","")
        securityType=bundle.getString("securityType","1")
        greyFlag=bundle.getInt("greyFlag",3)

        bindView.mxRv.layoutManager = layoutManager
        configureRecycler(bindView.mxRv)
        bindView.mxRv.adapter = tradeAdapter

        val params= bindView.oneDayView.layoutParams as LinearLayout.LayoutParams
        if(landscape){
            params.marginStart=0
        }else{
            params.marginStart=ToastUtils.dp2px(7f)
        }
        params.marginEnd= mContext.resources.getDimension(com.dratebex.R.dimen.dimenSlotZ5).toInt()
        bindView.oneDayView.layoutParams=params

        bindView.mxRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                layoutManager.setRecycleChildrenOnDetach(true)

                // Scrolling with positive dy cancels any pending live insert and shows the
                // jump-to-latest bar, so new trades accumulate in `tradeList` without moving the
                // list.
                if(dy>0){
                    handler?.removeMessages(99)
                    if(bindView.latestLayout.visibility==View.GONE){
                        bindView.latestLayout.visibility=View.VISIBLE
                    }
                    return
                }
                // With negative dy while the bar is showing, this estimates how far the list is
                // scrolled as `pos*rowHeight - top`. At pos 0, top -30 and height 50 that is 30,
                // under one row, so the list resets to page 1 and the bar hides; at pos 1 and top
                // -10 it is 60, so nothing happens.
                if(dy<0){
                    if(bindView.latestLayout.visibility==View.VISIBLE){
                        val pos=layoutManager.findFirstVisibleItemPosition()
                        val firstVisible=layoutManager.findViewByPosition(pos)
                        if(firstVisible!=null){
                            val totalDistance = pos * firstVisible.height
                            val firstX = firstVisible.top
                            val x = totalDistance - firstX
                            if(x<firstVisible.height){
                                //回顶
                                page=1
                                tradeAdapter.setList(pagedTrades)
                                bindView.latestLayout.visibility=View.GONE
                            }
                        }
                    }
                }


            }
        })

        // The scroll is posted so it runs after the current click handling.
        bindView.latestLayout.setOnClickListener {view->
            onLatestClicked(view)
        }

        tradeAdapter.loadMoreModule.apply {
            loadMoreView = DefLoadMoreView()
            setOnLoadMoreListener {
                onLoadMore()
            }
        }
        bindView.apply {
            oneDayView.apply {
                highlightCallback = this@TradeDetailFragment
                onChartCustomGestureListener = this@TradeDetailFragment
            }
        }

    }

    private fun onLatestClicked(view: View) {
        view.post {
            scrollToTop()
        }
    }

    private fun scrollToTop() {
        bindView.latestLayout.visibility=View.GONE
        // A scroll request during a layout pass is skipped; the bar is still hidden.
        if (!bindView.mxRv.isComputingLayout) {
            bindView.mxRv.scrollToPosition(0)
        }
    }

    /**
     * Adds another page only when it can be filled completely. With 45 trades on page 1, 40 ≤ 45
     * advances to page 2 (indices 20..39); the next request needs 60 and ends loading.
     */
    private fun onLoadMore() {
        if (tradeList.size > pageSize) {
            if ((page + 1) * pageSize <= tradeList.size) {
                ++page
                tradeAdapter.loadMoreModule.loadMoreComplete()
                tradeAdapter.addData(pagedTrades)
            } else {
                tradeAdapter.loadMoreModule.loadMoreEnd(true)
            }

        } else {
            tradeAdapter.loadMoreModule.loadMoreEnd(true)
        }

    }




    /**
     * 分时数据
     */
    private fun loadDetailQuote(){
        // The request runs on IO and results are applied on Main. On success, a missing close
        // falls back to 0.0 and a missing precision to 3 before the chart is updated; any other
        // code resets the loading state.
        lifecycleScope.launch {
            val params: MutableMap<String, Any> = HashMap()
            params["instrument"] = StockKeyBuilder.buildCodeKey(market, securityType, symbol,greyFlag)
            params["period"] = "day"
            val r = withContext(
                Dispatchers.IO,
                TimeLineFetchAction(mContext, this@TradeDetailFragment, params)
            )
            if (r.code == 1) {
                closePrice = (r.data as TimeLineListBean?)?.detail?.close?:0.0
                precision=(r.data as TimeLineListBean?)?.detail?.precision?:3
                withContext(Dispatchers.Main, ChartUpdateAction(this@TradeDetailFragment,r))
            }else{
                withContext(Dispatchers.Main, ResetLoadingAction(this@TradeDetailFragment))
            }

        }
    }



    /**
     * 交易明细
     */
    private fun loadTrades() {
        // Clears a pending live insert and queued reloads so they don't race the fresh page about
        // to arrive.
        handler?.removeMessages(99)
        handler?.removeMessages(1)

        // Nothing is requested for securityType "2", or for greyFlag 3 without market level for
        // this market.
        if((greyFlag==3&&!ToastUtils.hasMarketLevel(market))||securityType=="2"){
            //无交易明细
        }else{
            lifecycleScope.launch {
                val params: MutableMap<String, Any> = HashMap()
                params["page"] = 1
                params["pageSize"] = 100
                params["instrument"] = StockKeyBuilder.buildCodeKey(market, securityType, symbol,greyFlag)

                // Always fetches the newest 100 trades; a non-1 code leaves the current list
                // untouched.
                val r = withContext(
                    Dispatchers.IO,
                    PageListRequest(mContext, this@TradeDetailFragment, params)
                )
                if (r.code == 1){
                    withContext(Dispatchers.Main, PageListUpdate(r,this@TradeDetailFragment))
                }
            }
        }
    }

    /**
     * 网络修改
     *
     * @param netWork
     */
    override fun network(netWork: Int) {
        // The status is kept even when hidden, so later checks see it; loading only happens once
        // the fragment is shown, online (1) and not yet initialised.
        mNetworkStatus = netWork
        if (!isShow) {
            return
        }
        if (netWork == 1 && !isDataInitiated) {
            loadDetailQuote()
            loadTrades()
        }

    }

    /**
     * Forwards the highlighted bar with the close, market and precision from the last successful
     * chart load.
     */
    override fun move(curItem: KEntity, entity: KEntity?) {
        callback?.onItemChanged(curItem,closePrice,market,precision)
    }

    override fun doubleClick() {
        // In landscape, a double tap closes the hosting activity; otherwise it opens the landscape
        // screen with the same instrument keys and tab 0.
        if(landscape){
            activity?.finish()
            return
        }
        val bundle=Bundle()
        bundle.putString("symbol",symbol)
        bundle.putString("market",market)
        bundle.putString("securityType",securityType)
        bundle.putInt("greyFlag",greyFlag)
        bundle.putInt("tab",0)
        startActivity(StockDetailLandActivity::class.java,bundle)
    }

    override fun cancel() {
        callback?.cancel()
    }

    override fun lineChartClick() {

    }

    override fun barChartClick() {

    }

    /**
     * 接收推送
     *
     * @param qData 推送对象
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {
        // Delivered on a background thread. Matching pushes for "market|symbol" are posted as
        // message 3 so the chart updates on the handler's looper, and they are delayed 200 ms
        // while a trade reload is queued.
        if (!isShow) {
            return
        }
        if (qData.instrument  == market+"|"+symbol) {
            //分时
            if (handler != null && handler!!.hasMessages(
                    1
                )
            ) {
                val msg=Message()
                msg.what=3
                msg.obj=qData
                handler?.sendMessageDelayed(msg, 200)
            } else {
                val msg=Message()
                msg.what=3
                msg.obj=qData
                handler?.sendMessage(msg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionT(tData:  MXBean) {
        if (!isShow) {
            return
        }
        // Delivered on Main. A trade within 60 of the current bar's time adds its volume to that
        // bar's dot volume. It is then stored first in `tradeList`, dropping the oldest beyond
        // 220.
        if (tData.instrument  == market+"|"+symbol) {
            currentEntity?.apply {
                if(abs(tData.tradeTime-time)>=0&& abs(tData.tradeTime-time)<60){
                    setDotVolume(dotVolume + tData.tradeVolume)
                }
            }

            tradeList.add(0,tData)
            pendingNewCount++

            if(tradeList.size>220){
                tradeList.removeAt(tradeList.lastIndex)
            }

            // Only while the user is at the top, and only if no insert is already pending, a
            // single message 99 is scheduled after 350 ms. A burst of trades therefore leads to
            // one insert, with `pendingNewCount` recording how many arrived.
            if(bindView.latestLayout.visibility==View.GONE){
                if (handler != null && !handler!!.hasMessages(99)) {
                    handler?.sendEmptyMessageDelayed(99, 350)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        bindView.oneDayView.onResume()
        // Both data sets are reloaded on every resume, since queued work was cleared in `onPause`.
        loadDetailQuote()
        loadTrades()

    }

    override fun onPause() {
        super.onPause()
        bindView.oneDayView?.onPause()
        // Drops every queued reload and insert, so nothing touches the views while paused.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        bindView.oneDayView?.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        // Nulling the handler turns all later `handler?` calls into no-ops.
        handler=null
        super.onDestroy()
    }

    /**
     * 各种刷新数据
     */
    fun refreshIfShown() {
        if (!isShow) return
        loadDetailQuote()
        // Same condition under which `loadTrades` actually requests data.
        if((greyFlag!=3||ToastUtils.hasMarketLevel(market))&&securityType!="2"){
            loadTrades()
        }

    }

    /**
     * Builds the fragment with the default layout and the argument keys that `initView` reads
     * back.
     */
    companion object Factory {
        fun newInstance(landscape: Boolean, symbol: String, market: String,securityType:String,greyFlag:Int): TradeDetailFragment {
            val fragment = TradeDetailFragment()
            val bundle = Bundle()
            bundle.putBoolean("landscape", landscape)
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putString("securityType", securityType)
            bundle.putInt("greyFlag", greyFlag)
            fragment.arguments = bundle
            return fragment
        }
    }
}
