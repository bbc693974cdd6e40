/*
 * Shows the bid and ask queues for one instrument named by the intent extras. initView fills the
 * header and hands the shared mBids/mAsks lists to queueView. requestMarketData refills those
 * lists over HTTP on resume, on pull-to-refresh or when the network returns, and may chain
 * showDepth for a second request. EventBus handlers for socket data update the same lists or the
 * view, each limited to one event per 200 ms.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import bean.ODataBean
import bean.QueueListBean
import bean.WDBean
import bean.WDListBean
import com.dratebex.R
import com.dratebex.databinding.QueueBinding
import http.StockQuoteSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.StockKeyBuilder
import utils.ToastUtils

class MaiPanActivity(
    private val layoutRes: Int = R.layout.layout_id_low_f0
) : BaseActivity<QueueBinding>() {

    internal var securityType = ""
    internal var market = ""
    internal var symbol = ""

    /**
     * Time of the last accepted ODataBean and QueueListBean event; each handler drops events
     * arriving within 200 ms of its own timestamp.
     */
    private var lOTime: Long = 0L
    private var lBTime: Long = 0L

    /**
     * Passed to queueView by reference in initView, so clearing and refilling these lists changes
     * what the view uses without handing over new lists.
     */
    internal val mBids = mutableListOf<WDBean>()
    internal val mAsks = mutableListOf<WDBean>()

    /**
     * Comma-joined keys of the current socket subscription; blank means nothing is subscribed.
     */
    internal var subscribedInstrument = ""

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        val extras = intentExtras
        securityType = extras.getString("securityType", "")
        market = extras.getString("market", "")
        symbol = extras.getString("symbol", "")
        val preClose = extras.getDouble("close", 0.0)
        val name = extras.getString("name", "")

        val precision = extras.getInt("precision", 3)

        // Header
        bindingView.amountText.text = "${ToastUtils.formatName(this, name)}($symbol)"
        ToastUtils.setMarketLabel(bindingView.statusText, market)

        bindingView.queueView.setPanKouData(mBids, mAsks)
        bindingView.queueView.setBase(precision, preClose, name!!)

        // Pull-to-refresh listener
        bindingView.refreshLayout.setOnRefreshListener { requestMarketData() }
    }

    private fun requestMarketData() {
        val params = HashMap<String, Any>()
        params["instrument"] = StockKeyBuilder.buildCodeKey(market, securityType, symbol, 3)
        params["depth"] = StockKeyBuilder.getMarketRank(market)

        lifecycleScope.launch {
            val response: HttpResult<WDListBean> = withContext(
                Dispatchers.IO,
                WdListFetcher(this@MaiPanActivity, this@MaiPanActivity, params)
            )
            // Any code other than 1 counts as failure: the refresh stops in its failed state and
            // both lists keep their old contents.
            if (response.code != 1) {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh(false)
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Each side is replaced only when present in the response, so a null ask or bid
                // list leaves that side unchanged.
                response.data?.ask?.let {
                    mAsks.clear()
                    mAsks.addAll(it)
                }
                response.data?.bid?.let {
                    mBids.clear()
                    mBids.addAll(it)
                }
            }

            // HKEX markets need a second request
            if ("HKEX".contains(market)) {
                showDepth(params)
            } else {
                bindingView.refreshLayout.finishRefresh()
            }
        }
    }
    /**
     * Fetches queue data on IO, then runs a success or failure applier on Main depending on
     * whether code is 1.
     */
    internal fun showDepth(parameter: Map<String, Any>) {
        lifecycleScope.launch {
            val response: HttpResult<QueueListBean> = withContext(Dispatchers.IO) { fetchQueueList(this@MaiPanActivity, parameter) }
            if (response.code == 1) {
                withContext(Dispatchers.Main, QueueListApplier(this@MaiPanActivity, response))
            } else {
                withContext(Dispatchers.Main, QueueFailureApplier(this@MaiPanActivity))
            }
        }
    }
    internal fun subscribeAndWatch() {
        lifecycleScope.launch {
            // Two keys for the same instrument, one built with the O suffix and one with B, joined
            // by a comma.
            val newInstrument = "${StockKeyBuilder.buildFullKey(market, securityType, symbol, 3, "O")},${StockKeyBuilder.buildFullKey(market, securityType, symbol, 3, "B")}"
            // Identical keys are not subscribed twice; a different instrument first unsubscribes
            // the old keys and waits 100 ms before subscribing.
            if (newInstrument == subscribedInstrument) {
                return@launch
            }
            if (subscribedInstrument.isNotBlank()) {
                unsubscribeAndClear()
                delay(100)
            }
            subscribedInstrument = newInstrument
            StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", subscribedInstrument)
        }
    }

    internal fun unsubscribeAndClear() {
        StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", subscribedInstrument)
        subscribedInstrument = ""
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionB(bData: QueueListBean) {
        val currentInstrument = "$market|$symbol"
        // Accepted only for the current market|symbol and at most once per 200 ms: with lBTime
        // 1000, an event at 1150 is dropped and one at 1250 passes, setting lBTime to 1250.
        if (bData.instrument == currentInstrument && System.currentTimeMillis() - lBTime > 200) {
            lBTime = System.currentTimeMillis()
            // ASYNC delivery runs off the main thread, so the view update is launched on Main.
            lifecycleScope.launch(Dispatchers.Main) {
                bindingView.queueView.setWsData(bData)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionO(oData: ODataBean) {
        val currentInstrument = "$market|$symbol"
        if (oData.instrument == currentInstrument && System.currentTimeMillis() - lOTime > 200) {
            lOTime = System.currentTimeMillis()
            lifecycleScope.launch(Dispatchers.Main) {
            // Both sides are emptied first and refilled only for HKEX data while the HK market is
            // enabled; otherwise they stay empty.
            mBids.clear(); mAsks.clear()
            if ("HKEX" == oData.market && ToastUtils.isMarketEnabled("HK")) {
                oData.asks.forEach { askItem ->
                    val wdItem = WDBean(askItem.no ?: 1)
                    wdItem.price = askItem.price
                    wdItem.vol = askItem.vol
                    wdItem.no = askItem.no ?: 0
                    mAsks.add(wdItem)
                }
                oData.bids.forEach { bidItem ->
                    val wdItem = WDBean(bidItem.no ?: 1)
                    wdItem.price = bidItem.price
                    wdItem.vol = bidItem.vol
                    wdItem.no = bidItem.no ?: 0
                    mBids.add(wdItem)
                }
            }
            }
        }
    }

    /**
     * State 1 loads data if not yet initiated and hides the header tip; any other state shows the
     * tip.
     */
    override fun network(state: Int) {
        if (state == 1) {
            if (!isDataInitiated) {
                requestMarketData()
            }
            bindingView.header.hideTip()
        } else {
            bindingView.header.showTip()
        }
    }

    override fun onPause() {
        super.onPause()
        // Sends the unsubscribe while the screen is paused; onResume reloads the data over HTTP.
        unsubscribeAndClear()
    }

    override fun onResume() {
        super.onResume()
        requestMarketData()
    }
}
