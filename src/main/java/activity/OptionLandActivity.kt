/*
 * Shows the saved watch list in landscape and keeps visible rows current from live quote pushes.
 * initData and sortOption order the list with sortByMarket, which uses this class's compare.
 * resubscribe sends one socket subscription for every listed symbol and remembers it in
 * subscribeCode, so unsubscribe on pause can cancel the same set. The actionQ and actionA EventBus
 * handlers hop to the main thread, update the first row whose instrument matches, and refresh it
 * only when it lies between firstPosition and lastPosition, which the list view reports through
 * returnFirstAndLastPosition.
 */
package activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseLandActivity
import bean.BiddingBean
import bean.OptionalsBean
import bean.QDataBean
import app.MarketStatusCache
import app.OptionsCache
import app.UserStore
import cn.hutool.core.collection.CollUtil
import com.dratebex.R
import com.dratebex.databinding.OptionListBinding
import http.StockQuoteSocket
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils
import views.OptionView

class OptionLandActivity(private val layoutRes: Int = R.layout.option_list) : BaseLandActivity<OptionListBinding>(), CancelAdapt,
    View.OnClickListener, OptionView.OnCallback, Comparator<OptionalsBean> {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Last scroll state reported by the list view; nothing shown reads it.
     */
    private var scrollState = 0
    /**
     * Visible row window, inclusive on both ends, used by the push handlers to skip off-screen
     * rows; defaults cover rows 0 to 6 until the view reports its range.
     */
    internal var firstPosition = 0
    internal var lastPosition = 6
    //页面恢复时是否重新订阅
    internal var needsRefresh = false
    /** True once the option list has been filled from the server. */
    internal var loaded = false
    //市场类型，为空时显示全部
    private var marketType: String = ""

    /**
     * A blank marketType makes sortByMarket keep every market, grouped by exchange; otherwise only
     * rows whose market maps to it are kept.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //默认横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        marketType = intentExtras.getString("marketType", "")
        bindingView.optionView.setOnCallBack(this)
        bindingView.backButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.P7 -> finish()
        }
    }

    //实时价格
    //------------------------------------------------------订阅---------------------------------------------------
    internal fun resubscribe() {
        // Subscribes only when the symbol key list has changed. For example, if the list grows
        // from two symbols to three, the old set is cancelled, then after a 100 ms pause the full
        // three-symbol set is subscribed. An unchanged list sends nothing.
        lifecycleScope.launch {
            val symbolCode = StockKeyBuilder.buildKeyList(bindingView.optionView.optionAdapter.data, "Q")
            //判断当前刷新数据是否一致
            if (symbolCode != subscribeCode) {
                //不一致时 取消订阅
                if (subscribeCode.isNotBlank()) {
                    unsubscribe()
                    //短暂等待后再订阅
                    delay(100)
                }
                subscribeCode = symbolCode
                //开启推送,每次都订阅全部股票
                StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", subscribeCode)
            }
        }
    }

    /**
     * Key string sent in the last SUBSCRIBE; blank means nothing is subscribed, so resubscribe
     * skips the cancel step.
     */
    internal var subscribeCode = ""
    //取消订阅
    internal fun unsubscribe() {
        // Cancels using the stored key string before clearing it, so the cancel matches exactly
        // what was subscribed.
        StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", subscribeCode)
        subscribeCode = ""
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionA(aData: BiddingBean) {
        // Events arrive on a background thread; the row search and adapter updates run on the main
        // dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            val data = bindingView.optionView.optionAdapter.data
            data.size.let {
                for (a in 0 until it) {
                    //线程已经切换，通过证券代码匹配
                    if (data[a].instrument != aData.instrument) continue
                    //只需要刷新可见的区域
                    val f = firstPosition
                    val l = lastPosition
                    // Only the first matching row is considered. With the window 0..6, a match at
                    // row 8 returns without updating anything, even if the symbol appears again
                    // further down.
                    if (a > l || f > a) return@launch

                    //美股尚无询价信息时，为所有美股初始化询价数据
                    if (aData.market == "US") {
                        val quote = data[a].quote
                        // The first bid for a US symbol whose row has no biddingInfo gives every
                        // US row that has a quote an empty BiddingBean, so later bids have an
                        // object to fill.
                        if (quote?.biddingInfo == null) {
                            for (c in data.indices) {
                                if (data[c].market == "US") {
                                    data[c].quote?.biddingInfo = BiddingBean()
                                    bindingView.optionView.optionAdapter.notifyItemChanged(c, R.id.v0)
                                }
                            }
                        }
                    }

                    //更新询价数据
                    data[a].quote?.apply {
                        // Rows without a quote or without biddingInfo are left unchanged and are
                        // not refreshed.
                        biddingInfo?.apply {
                            this.biddingPrice = aData.biddingPrice
                            this.biddingChg = aData.biddingChg
                            this.biddingGain = aData.biddingGain
                            bindingView.optionView.optionAdapter.notifyItemChanged(a, R.id.v0)
                        }
                    }
                    return@launch
                }
            }
        }
    }

    //实时价格
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            val data = bindingView.optionView.optionAdapter.data
            data.size.let {
                for (a in 0 until it) {
                    //线程已经切换，通过证券代码匹配
                    if (data[a].instrument != qData.instrument) continue
                    //只需要刷新可见的区域
                    val f = firstPosition
                    val l = lastPosition
                    if (a > l || f > a) return@launch
                    //更新值
                    data[a].quote?.volume = qData.volume
                    data[a].quote?.amount = qData.amount
                    //需要计算后才能更新
                    data[a].quote?.apply {
                        // Turnover divides volume by the float, falls back to total shares, and is
                        // 0 when neither is positive; volume 5000 over float 100000 gives 0.05.
                        turnover = if (floatShare > 0) volume / floatShare else if (totalShares > 0) volume / totalShares else 0.0
                        // Market value uses the pushed price even when the price update below is
                        // skipped.
                        marketValue = totalShares * qData.latestPrice
                    }
                    // A row with no stored price counts as 0, so its first nonzero push always
                    // counts as a change and marks the row as up.
                    val latestPrice = data[a].quote?.latestPrice ?: 0.0
                    //更新值
                    if (latestPrice != qData.latestPrice) {
                        //昨收为0时不更新价格
                        if (qData.close == 0.0) {
                            // A zero close would divide by zero in gain, so the price is left as
                            // it was and the up flag is cleared.
                            data[a].isUP = false
                        } else {
                            //最新价
                            data[a].quote?.latestPrice = qData.latestPrice
                            //涨幅
                            data[a].quote?.gain = (qData.latestPrice - qData.close) / qData.close
                            //涨跌额
                            data[a].quote?.chg = qData.latestPrice - qData.close
                            //升跌
                            data[a].isUP = latestPrice < qData.latestPrice
                            //更新价格
                            bindingView.optionView.optionAdapter.notifyItemChanged(a, R.id.Ne)
                        }
                    }
                    // The first US quote for a row whose status isn't 2 sets every US row to
                    // status 2 and refreshes them all.
                    if (qData.market == "US") {
                        //将所有美股的市场状态设为2并刷新
                        if (data[a].marketStatus != 2) {
                            for (b in data.indices) {
                                if (data[b].market == "US") {
                                    data[b].marketStatus = 2
                                    bindingView.optionView.optionAdapter.notifyItemChanged(b, R.id.v0)
                                }
                            }
                        }
                    }
                    //设置更新颜色
                    //1:上涨
                    //-1:下跌
                    //0:平盘
                    val colorStatus = if ((data[a].quote?.latestPrice ?: 0.0) > (data[a].quote?.close
                            ?: 0.0)
                    ) 1 else if ((data[a].quote?.latestPrice ?: 0.0) < (data[a].quote?.close
                            ?: 0.0)
                    ) -1 else 0
                    // The color cell is refreshed only when the status changes, which avoids
                    // redrawing on every tick.
                    if (data[a].chartColorStatus != colorStatus) {
                        data[a].chartColorStatus = colorStatus
                        //更新颜色
                        bindingView.optionView.optionAdapter.notifyItemChanged(a, R.id.P1)
                    }
                    return@launch
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pushes stop while the screen is paused; a later resubscribe sees a blank subscribeCode
        // and subscribes afresh.
        unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Resuming subscribes again only when needsRefresh is set.
        if (needsRefresh) {
            resubscribe()
        }
    }

    override fun returnFirstAndLastPosition(first: Int, last: Int) {
        // An unchanged range is ignored; otherwise the new bounds take effect for the next pushes.
        if (firstPosition == first && lastPosition == last) {
            return
        }
        firstPosition = first
        lastPosition = last
    }

    override fun returnScrollState(state: Int) {
        scrollState = state
    }

    //==================================个性化==================================
    override fun deleteOption(id: String?) {}
    override fun moveToEnd(id: String?) {}
    override fun pinOption(id: String?) {}
    override fun switchOptionStyle(style: Int) {}
    override fun switchChg(showField: String) {}
    /**
     * Switching layout from this screen just closes it; the other personalization callbacks do
     * nothing here.
     */
    override fun switchLand() {
        finish()
    }
    //==================================个性化==================================
    override fun editOption(id: String?) {
        // The edit screen receives the same market filter and the selected id.
        val bundle = Bundle()
        bundle.putString("marketType", marketType)
        bundle.putString("id", id)
        startActivity(OptionalEditActivity::class.java, bundle, false)
    }

    override fun network(style: Int) {
    }

    override fun onClick(v: View, position: Int) {
        LogUtils.log("===============>选中下标：${position}")
        // Selecting a sortable column marks it in the view, then re-sorts the current adapter
        // rows.
        bindingView.optionView.initCurrent(position)
        sortOption()
    }

    override fun addOption() {
        startActivity(SearchActivity::class.java, false)
    }

    override fun initData() {
        //本地排序并转换
        val data = sortByMarket(OptionsCache.getAllOptions())
        // An empty cache launches nothing, so the adapter keeps whatever it already holds.
        if (data.isNotEmpty()) {
            lifecycleScope.launch(block = OptionsLoadCoroutine(data, this))
        }
    }

    /**
     * A null input is treated as empty. The rows are first ordered by compare, then filtered or
     * grouped; the result is always a new list.
     */
    internal fun sortByMarket(res: List<OptionalsBean>?): MutableList<OptionalsBean> {
        //先按比较器排序
        var array: List<OptionalsBean> = CollUtil.sort(res ?: arrayListOf(), this)
        val data = arrayListOf<OptionalsBean>()
        //置顶插入位置
        var topIndex = 0
        if (marketType.isNotBlank()) {
            array.forEach {
                //找到对应的的标签
                if (ToastUtils.marketTypeOf(it.market) == marketType) {
                    //置顶
                    if (it.putSort > 0) {
                        //置顶时顺序放置
                        data.add(topIndex, it)
                        //置顶数量
                        topIndex++
                    } else {
                        data.add(it)
                    }
                }
            }
        } else {
            //市场状态
            val hkStatus = MarketStatusCache.getStatus("HK")?.status ?: 0
            // A market with no cached status counts as 0.
            val usStatus = MarketStatusCache.getStatus("US")?.status ?: 0
            //分组交易所
            var hk: ArrayList<OptionalsBean>? = null
            var sh: ArrayList<OptionalsBean>? = null
            var us: ArrayList<OptionalsBean>? = null
            //按照市场来区分
            array.forEach {
                // Pinned rows keep comparator order and stay ahead of every market group.
                if (it.putSort > 0) {
                    //如果数据被置顶了,直接显示到列表头部
                    data.add(it)
                } else {
                    when (it.market) {
                        "HKEX" -> {
                            if (hk == null) hk = arrayListOf()
                            hk!!.add(it)
                        }
                        "SSE" -> {
                            if (sh == null) sh = arrayListOf()
                            sh!!.add(it)
                        }
                        "SZSE" -> {
                            // SSE and SZSE rows share one group; rows from any other market are
                            // dropped in this branch.
                            if (sh == null) sh = arrayListOf()
                            sh!!.add(it)
                        }
                        "US" -> {
                            if (us == null) us = arrayListOf()
                            us!!.add(it)
                        }
                    }
                }
            }

            //按市场状态决定美股在前
            if (usStatus == 2 || (usStatus != 4 && (hkStatus == 0 || hkStatus == 4))) {
                us?.let { data.addAll(us!!) }
                sh?.let { data.addAll(sh!!) }
                hk?.let { data.addAll(hk!!) }
            }
            //否则港股在前
            else {
                hk?.let { data.addAll(hk!!) }
                sh?.let { data.addAll(sh!!) }
                us?.let { data.addAll(us!!) }
            }
        }
        return data
    }

    override fun sortOption() {
        // Sorting reads the adapter's current rows; OptionsRefreshCoroutine then runs on the main
        // dispatcher with the new list.
        lifecycleScope.launch {
            val data = sortByMarket(bindingView.optionView.optionAdapter.data)
            withContext(Dispatchers.Main, OptionsRefreshCoroutine(this@OptionLandActivity, data))
        }
    }

    /**
     * 按置顶顺序、所选排序字段或本地顺序比较
     */
    override fun compare(map1: OptionalsBean?, map2: OptionalsBean?): kotlin.Int {
        // If either row is pinned, rows compare by putSort ascending, so putSort 1 comes before 3
        // and an unpinned row (0) comes before a pinned one; sortByMarket later moves pinned rows
        // to the top.
        if ((map1?.putSort ?: 0) > 0 || (map2?.putSort ?: 0) > 0) {
            return (map1?.putSort ?: 0).compareTo(map2?.putSort ?: 0)
        }
        // The sort settings are read again on every comparison, so a change takes effect on the
        // next sort.
        val sort = UserStore.getOptionSort()
        val sortField = UserStore.getOptionSortField()
        var result = 0
        if (sort.isNotBlank() && sortField.isNotBlank()) {
            //按所选字段比较
            when (sortField) {
                //降序时取负值
                "amount" -> result = (map1?.quote?.amount ?: 0.0).compareTo(map2?.quote?.amount ?: 0.0)
                "volume" -> result = (map1?.quote?.volume ?: 0.0).compareTo(map2?.quote?.volume ?: 0.0)
                "latestPrice" -> result = (map1?.quote?.latestPrice ?: 0.0).compareTo(map2?.quote?.latestPrice ?: 0.0)
                "chg" -> result = (map1?.quote?.chg ?: 0.0).compareTo(map2?.quote?.chg ?: 0.0)
                "gain" -> result = (map1?.quote?.gain ?: 0.0).compareTo(map2?.quote?.gain ?: 0.0)
                "marketValue" -> result = (map1?.quote?.marketValue ?: 0.0).compareTo(map2?.quote?.marketValue ?: 0.0)
                "turnover" -> result = (map1?.quote?.turnover ?: 0.0).compareTo(map2?.quote?.turnover ?: 0.0)
                //本地排序
                else -> result = (map1?.sort ?: 0).compareTo(map2?.sort ?: 0)
            }
            // Only the exact value DESC reverses the order; any other non-blank value sorts
            // ascending. Fields that are not listed fall back to the local sort value.
            if (sort == "DESC") {
                result = -result
            }
        }
        //未设置排序时按本地顺序
        else {
            // Without both settings, rows keep their local sort value order, and a missing value
            // counts as 0.
            result = (map1?.sort ?: 0).compareTo(map2?.sort ?: 0)
        }
        return result
    }

}
