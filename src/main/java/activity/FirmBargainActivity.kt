package activity

import adapter.CangAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketStatusCache
import app.UserStore
import base.BaseActivity
import bean.BiddingBean
import bean.ODataBean
import bean.OrderConfigBean
import bean.OrderUser
import bean.QDataBean
import bean.QuoteBean
import bean.TradeNumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.MainPageBinding2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import http.StockQuoteSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.IPOCenterPopWindow
import popWindow.OrderPopWindow
import popWindow.OtpPopup
import utils.DecimalTextWatcher
import utils.SimpleTextWatcher
import utils.StockKeyBuilder
import utils.ToastUtils
import views.PanKouView
import views.skinView.SkinOptionsPickerBuilder
import views.skinView.SkinOptionsPickerView

/**
 * Order screen of the real trading account, the counterpart of [SimulateFirmBargainActivity] on the
 * same layout and binding.
 *
 * On start it loads the quote ([FirmBargainQuoteFetcher] then [ApplyQuoteCoroutine]), the account
 * figures for the instrument ([FetchOrderTradeCoroutine] then [UpdateOrderTrade]), the depth quote
 * and the market status, and subscribes to live quotes, depth and bidding. Whichever of the quote
 * and the account figures arrives second builds the price-type and buy/sell parts ([priceEdited] and
 * [numEdited] tell which has arrived). The order value and the maximum quantity include the fare of
 * the order check. Placing an order asks once per session for the trade password ([OtpPopup]), checks
 * the asset account, shows the order confirmation and then creates the order, or, when the screen
 * was opened from an open order (extra isGd), amends that order.
 *
 * Extras: symbol, market, securityType, greyFlag, type (1 buy, 2 sell), isChangeNum (1: prefill the
 * whole holding on the sell side) and, for an amendment, isGd, id, tradeNum, dealNum, tradePrice,
 * priceType, expireType, expireDate, tradeFreeze, isFinance.
 */
class FirmBargainActivity(private val layoutRes: Int = R.layout.main_page_layout) :
    BaseActivity<MainPageBinding2>(), View.OnClickListener, OnItemClickListener,
    View.OnFocusChangeListener, OnRefreshListener {

    internal var quote: QuoteBean? = null
    internal var market = ""
    internal var securityType = "1"
    internal var symbol = ""
    internal var symbolName = ""
    internal var currency = ""
    internal var greyFlag = 3

    /** Latest (or bidding) price as text, the base of the market-order value. */
    internal var priceStr = "0"
    internal var decimalPlaces = 3

    /** Lot size; quantities move and round in whole lots. */
    internal var tickSize = 1

    /** Side the screen was opened for, from the "type" extra: 1 buy, 2 sell. */
    internal var entryType = 1

    /** Side of the order sent to the server: 1 buy, 2 sell. */
    internal var direction = 1

    /** Side selected on screen (buy or sell tab). */
    internal var direction2 = 1
    internal var tradeType = 1

    /** Set by the first applied quote; the order button does nothing before it. */
    internal var canSubmit = false

    /** The quote has been applied at least once. */
    internal var priceEdited = false

    /** The account figures (order user and config) have been applied at least once. */
    internal var numEdited = false

    /** The grey-market notice has been shown for this screen, so it is not queried again. */
    internal var priceFocused = false
    private var numFocused = false

    internal var price = "0"
    internal var priceType = 1
    internal var expireType = 1
    internal var expireDate = ""

    /** Order value: price times quantity, plus the fare for a buy and less it for a sell. */
    internal var tradeAmount = 0.0

    /** Buying power (ablePower); for an amendment it includes what the order froze. */
    internal var originalPrice = 0.0

    /** Available cash (enableBalance). */
    internal var availableNum = 0.0

    /** Sellable quantity (restNum); for an amendment it includes the order's own quantity. */
    internal var holdingNum = 0.0
    internal var maxTradeNum = 0.0
    internal var orderUser: OrderUser? = null
    internal var orderConfig: OrderConfigBean? = null
    internal var orderSource = 0

    /** True when amending the open order [orderId] instead of placing a new one. */
    internal var isGd = false
    internal var initTradeNum = 0.0
    internal var isFinance = 0
    internal var tradeFreeze = 0.0
    private var orderId = ""
    private var initTradePrice = ""
    private var changeNum = 0
    private var subscribedKeys = ""

    private val tradeNumAdapter by lazy { CangAdapter(null) }
    private val panKouView: PanKouView by lazy { PanKouView(this) }

    internal val tradePasswordPopWindow: OtpPopup by lazy { OtpPopup(this, OtpCompleteListener(this)) }
    internal val ipoCenterPopWindow: IPOCenterPopWindow by lazy { IPOCenterPopWindow(this) }
    private val orderPopWindow: OrderPopWindow by lazy {
        OrderPopWindow(this).apply { setClickCallback(OrderConfirmListener(this, this@FirmBargainActivity)) }
    }
    private val priceTypePicker: SkinOptionsPickerView<Any> by lazy {
        SkinOptionsPickerBuilder(this) { options1, _, _, _ ->
            priceTypeList().getOrNull(options1)?.let {
                priceType = it
                bridgeUpdatePriceTypeUi()
                updateAmount()
            }
        }
            .setLineSpacingMultiplier(1.6f)
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .setOutSideColor(ToastUtils.getColor(this, R.color.o3)).build()
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        readExtras(intentExtras)
        bindingView.bar.rightIcon.setOnClickListener(this)
        for (v in listOf(bindingView.headerLayout, bindingView.footerLayout, bindingView.bodyLayout,
            bindingView.emptyLayout, bindingView.labelText, bindingView.sellLabelText,
            bindingView.statusLayout, bindingView.dateText, bindingView.confirmButton)) {
            v.setOnClickListener(this)
        }
        bindingView.refreshLayout.setOnRefreshListener(this)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingView.recyclerView.adapter = tradeNumAdapter
        tradeNumAdapter.setOnItemClickListener(this)
        tradeNumAdapter.setList(listOf("4", "3", "2", "1").mapIndexed { i, v -> TradeNumBean().apply { type = i + 1; value = v } })
        bindingView.editNum.onFocusChangeListener = this
        bindingView.editPrice.onFocusChangeListener = this
        bindingView.editPrice.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        bindingView.editPrice.addTextChangedListener(DecimalTextWatcher(bindingView.editPrice, 4,
            object : DecimalTextWatcher.DecimalInputCallback {
                override fun afterTextChanged(editable: Editable) {
                    val text = editable.toString()
                    price = if (text.isEmpty() || !ToastUtils.isNumeric(text)) "0.0" else text
                    if (numEdited && direction2 == 1) bridgeUpdateBuySideUi()
                    updateAmount()
                }
            }))
        bindingView.editNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                updateAmount()
            }
        })
        // Index quotes have no depth, so the depth view is only added for other security types.
        if (securityType != "2") {
            bindingView.overlayContainer.addView(panKouView)
            panKouView.initType(0, market)
        }
        if (isGd) {
            bindingView.editNum.setText(ToastUtils.formatCount(initTradeNum))
        }
        bridgeUpdateExpireUi()
    }

    private fun readExtras(extras: Bundle) {
        symbol = extras.getString("symbol") ?: ""
        market = extras.getString("market") ?: ""
        securityType = extras.getString("securityType") ?: "1"
        greyFlag = extras.getInt("greyFlag", 3)
        entryType = extras.getInt("type", 1)
        direction2 = entryType
        changeNum = extras.getInt("isChangeNum", 0)
        isGd = extras.getBoolean("isGd", false)
        orderId = extras.getString("id") ?: ""
        // The amendable quantity is what the order has not dealt yet.
        initTradeNum = extras.getDouble("tradeNum", 0.0) - extras.getDouble("dealNum", 0.0)
        initTradePrice = extras.getString("tradePrice") ?: ""
        priceType = extras.getInt("priceType", 1)
        expireType = extras.getInt("expireType", 1)
        expireDate = extras.getString("expireDate") ?: ""
        tradeFreeze = extras.getDouble("tradeFreeze", 0.0)
        isFinance = extras.getInt("isFinance", 0)
    }

    override fun initData() {
        loadQuote()
        loadOrderInfo()
        loadDepth()
    }

    private fun loadQuote() {
        lifecycleScope.launch {
            val map = HashMap<String, Any?>()
            map["instrument"] = "$market|$securityType|$symbol|R"
            val result = withContext(Dispatchers.IO, FirmBargainQuoteFetcher(this@FirmBargainActivity, this@FirmBargainActivity, map))
            if (result.code == 1) {
                withContext(Dispatchers.Main, ApplyQuoteCoroutine(result, this@FirmBargainActivity))
            } else {
                withContext(Dispatchers.Main, HideLoading(this@FirmBargainActivity))
            }
        }
    }

    /** Loads buying power, sellable quantity and the allowed price types for this instrument. */
    private fun loadOrderInfo() {
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["symbol"] = symbol
            map["market"] = market
            map["securityType"] = securityType
            val result = withContext(Dispatchers.IO, FetchOrderTradeCoroutine(this@FirmBargainActivity, this@FirmBargainActivity, map))
            if (result?.code == 1) {
                withContext(Dispatchers.Main, UpdateOrderTrade(this@FirmBargainActivity, result))
            } else {
                withContext(Dispatchers.Main, HideLoading(this@FirmBargainActivity))
            }
        }
    }

    private fun loadDepth() {
        if (securityType == "2") return
        lifecycleScope.launch {
            val map = HashMap<String, Any?>()
            map["instrument"] = "$market|$securityType|$symbol"
            val result = withContext(Dispatchers.IO, WDListFetcher(this@FirmBargainActivity, this@FirmBargainActivity, map))
            if (result.code == 1) {
                withContext(Dispatchers.Main, FirmBargainDataSetter(this@FirmBargainActivity, result))
            } else {
                withContext(Dispatchers.Main, SetHttpFailedAction(this@FirmBargainActivity))
            }
        }
    }

    /** Shows the name, market tag and price line of a newly applied quote. */
    internal fun bridgeBindQuote(data: QuoteBean) {
        ToastUtils.setMarketTag(bindingView.pingText, market)
        bindingView.subtitleText.text = "$symbolName  $symbol"
        bindingView.tertiaryValue.text = ToastUtils.formatPrice(data.latestPrice, decimalPlaces)
        bindingView.primaryValue.text = ToastUtils.getSignPrefix(data.chg) + ToastUtils.formatPrice(data.chg, decimalPlaces)
        bindingView.secondaryValue.text = ToastUtils.getSignPrefix(data.gain) + ToastUtils.formatDecimal(data.gain * 100) + "%"
        setChangeColor(data.chg, 0.0, bindingView.tertiaryValue)
        setChangeColor(data.chg, 0.0, bindingView.primaryValue)
        setChangeColor(data.chg, 0.0, bindingView.secondaryValue)
        // The price field starts from the order's price when amending and from the latest price
        // otherwise; later quotes leave what the user typed alone.
        if (bindingView.editPrice.text.isNullOrEmpty()) {
            val start = if (isGd && initTradePrice.isNotBlank()) initTradePrice else data.latestPrice.toString()
            bindingView.editPrice.setText(ToastUtils.formatPriceText(start, decimalPlaces))
        }
    }

    /** Colours [view] by the sign of value - base: rise, fall or flat. */
    internal fun setChangeColor(value: Double, base: Double, view: TextView) {
        val color = when {
            value > base -> R.color.quote_up
            value < base -> R.color.quote_down
            else -> R.color.quote_flat
        }
        view.setTextColor(ToastUtils.getThemeColor(this, color))
    }

    /** Loads the market's trading status when it is not cached yet, else shows the cached one. */
    internal fun bridgeCheckMarketOpen() {
        if (MarketStatusCache.getStatus(ToastUtils.toStatusKey(market)) != null) {
            bridgeUpdateMarketStatus()
            return
        }
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["marketType"] = ToastUtils.toStatusKey(market)
            val result = withContext(Dispatchers.IO, FetchMarketStatus(this@FirmBargainActivity, this@FirmBargainActivity, map))
            if (result.code == 1) {
                withContext(Dispatchers.Main, SaveMarketStatusTask(this@FirmBargainActivity, result))
            } else {
                withContext(Dispatchers.Main, ClearMarketStatusTask(this@FirmBargainActivity))
            }
        }
    }

    /** Shows the cached trading status of the market next to the price type. */
    internal fun bridgeUpdateMarketStatus() {
        bindingView.noteText.text = MarketStatusCache.getStatus(ToastUtils.toStatusKey(market))?.statusStr ?: ""
    }

    internal fun bridgePanKouView(): PanKouView = panKouView

    internal fun bridgeUpdateExpireUi() {
        bindingView.extraText.text = if (expireType == 1 || expireDate.isBlank()) {
            ToastUtils.getString(this, R.string.I4)
        } else {
            expireDate
        }
    }

    /** Price types the account allows, from the order config; limit (1) and market (2) before it arrives. */
    private fun priceTypeList(): List<Int> =
        orderConfig?.allowPriceTypeList?.map { it.priceType }?.takeIf { it.isNotEmpty() } ?: listOf(1, 2)

    private fun priceTypeName(type: Int): String =
        orderConfig?.allowPriceTypeList?.firstOrNull { it.priceType == type }?.name
            ?: ToastUtils.getString(this, if (type == 2) R.string.em else R.string.`is`)

    /**
     * Applies the price type: a type the config does not allow falls back to its default. Market
     * orders (2 and 5) hide the price input, as on the simulated screen.
     */
    internal fun bridgeUpdatePriceTypeUi() {
        val allowed = orderConfig?.allowPriceTypeList
        if (!allowed.isNullOrEmpty() && allowed.none { it.priceType == priceType }) {
            priceType = (allowed.firstOrNull { it.isDefault } ?: allowed[0]).priceType
        }
        bindingView.timeText.text = priceTypeName(priceType)
        val market = priceType == 2 || priceType == 5
        bindingView.captionText.visibility = if (market) View.VISIBLE else View.GONE
        bindingView.actionLayout.visibility = if (market) View.GONE else View.VISIBLE
    }

    private fun setSideTabs(buy: Boolean) {
        bindingView.labelText.background = ToastUtils.getDrawable(this, if (buy) R.drawable.l8 else R.drawable.q8)
        bindingView.sellLabelText.background = ToastUtils.getDrawable(this, if (buy) R.drawable.Uc else R.drawable.Pc)
        bindingView.labelText.setTextColor(if (buy) ToastUtils.getColor(this, R.color.o9) else ToastUtils.getSkinColor(this, R.color.Z8))
        bindingView.sellLabelText.setTextColor(if (buy) ToastUtils.getSkinColor(this, R.color.Z8) else ToastUtils.getColor(this, R.color.o9))
        bindingView.confirmButton.text = ToastUtils.getString(this, if (buy) R.string.action_direction_one else R.string.action_direction_other)
        bindingView.confirmButton.background = ToastUtils.getDrawable(this, if (buy) R.drawable.bg_action_direction_one else R.drawable.bg_action_direction_other)
        bindingView.hintText.text = ToastUtils.getString(this, if (buy) R.string.ks else R.string.Wb)
    }

    /** Buy side: the maximum quantity is the buying power less the fare, over the price, in lots. */
    internal fun bridgeUpdateBuySideUi() {
        direction2 = 1
        direction = 1
        setSideTabs(true)
        val unitPrice = orderPrice()
        if (unitPrice <= 0) return
        lifecycleScope.launch {
            val map = checkParams(ToastUtils.divideDown(originalPrice, unitPrice, 0), unitPrice)
            val result = withContext(Dispatchers.IO, FareRequestCoroutine(this@FirmBargainActivity, this@FirmBargainActivity, map))
            withContext(Dispatchers.Main, FareUpdater(result, this@FirmBargainActivity, unitPrice))
        }
    }

    /** Sell side: the maximum quantity is the sellable holding. */
    internal fun bridgeUpdateSellSideUi() {
        direction2 = 2
        direction = 2
        setSideTabs(false)
        maxTradeNum = holdingNum
        bindingView.editNum.hint = ToastUtils.formatString(this, R.string.Kw, ToastUtils.formatNumber(holdingNum))
        bindingView.maxNumText.text = ToastUtils.formatNumber(holdingNum)
        if (changeNum == 1 && holdingNum > 0) {
            changeNum = 0
            bindingView.editNum.setText(ToastUtils.formatCount(holdingNum))
        }
    }

    /** Price per share of the order: the typed price, or the latest price for market orders. */
    private fun orderPrice(): Double =
        if (priceType == 2 || priceType == 5) priceStr.toDoubleOrNull() ?: 0.0 else price.toDoubleOrNull() ?: 0.0

    private fun orderNum(): Double = bindingView.editNum.text.toString().toDoubleOrNull() ?: 0.0

    private fun checkParams(num: Double, unitPrice: Double): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["symbol"] = symbol
        map["market"] = market
        map["securityType"] = securityType
        map["direction"] = direction
        map["priceType"] = priceType
        map["tradePrice"] = unitPrice
        map["tradeNum"] = num
        return map
    }

    /** Recomputes the order value and adds the fare of the order check ([UpdateFareView]). */
    internal fun updateAmount() {
        val num = orderNum()
        tradeAmount = orderPrice() * num
        bindingView.valueText.text = ToastUtils.formatAmount(tradeAmount)
        if (num <= 0 || tradeAmount <= 0) return
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, FetchFare(this@FirmBargainActivity, this@FirmBargainActivity, checkParams(num, orderPrice())))
            if (result.code == 1) {
                withContext(Dispatchers.Main, UpdateFareView(result, this@FirmBargainActivity))
            }
        }
    }

    /** Grey-market trading shows the server's notice once, in the IPO centre popup. */
    internal fun bridgeQueryGreyTrade() {
        lifecycleScope.launch {
            val map = HashMap<String, Any?>()
            map["key"] = "grey"
            val result = withContext(Dispatchers.IO, ApiCallHandler(this@FirmBargainActivity, this@FirmBargainActivity, map))
            if (result.code == 1) {
                withContext(Dispatchers.Main, ShowTipLambda(this@FirmBargainActivity, result))
            }
        }
    }

    /** Subscribes quote, depth (not for indices) and the bidding channel that the quote key carries. */
    internal fun bridgeSubscribeQuote() {
        val codes = if (securityType == "2") listOf("Q") else listOf("Q", "O")
        val keys = codes.map { StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, it) }
            .filter { it.isNotBlank() }.joinToString(",")
        if (keys == subscribedKeys) return
        unsubscribeQuote()
        subscribedKeys = keys
        if (keys.isNotBlank()) StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", keys)
    }

    private fun unsubscribeQuote() {
        if (subscribedKeys.isNotBlank()) StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", subscribedKeys)
        subscribedKeys = ""
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(data: QDataBean) {
        val q = quote ?: return
        if (data.instrument == "$market|$symbol") lifecycleScope.launch { quoteUpdate(this@FirmBargainActivity, q, data) }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionA(data: BiddingBean) {
        val q = quote ?: return
        if (data.instrument == "$market|$symbol") lifecycleScope.launch { biddingUpdate(this@FirmBargainActivity, q, data) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionO(data: ODataBean) {
        if (data.instrument == "$market|$symbol" && panKouView.parent != null) panKouView.setWsData(data)
    }

    internal fun showOrderConfirm() {
        if (orderPopWindow.isShowing) return
        orderPopWindow.bindOrderData(market, symbol, symbolName, expireType, bindingView.editNum.text.toString(),
            tradeAmount, currency, originalPrice, direction, tradeType, priceType, expireType,
            bindingView.editPrice.text.toString(), expireDate)
        orderPopWindow.showPopupWindow()
    }

    private fun orderParams(): HashMap<String, Any> {
        val map = checkParams(orderNum(), price.toDoubleOrNull() ?: 0.0)
        map["tradeType"] = tradeType
        map["expireType"] = expireType
        if (expireType == 3) map["expireDate"] = expireDate
        return map
    }

    internal fun bridgeSubmitOrder() {
        showProgressDialog()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { submitOrder(this@FirmBargainActivity, orderParams()) }
            if (result.code == 1) {
                withContext(Dispatchers.Main, TradeSuccessNavigation(this@FirmBargainActivity))
            } else {
                withContext(Dispatchers.Main, DismissProgressTask(this@FirmBargainActivity))
            }
        }
    }

    internal fun bridgeAmendOrder() {
        showProgressDialog()
        lifecycleScope.launch {
            val map = orderParams()
            map["orderId"] = orderId
            val result = withContext(Dispatchers.IO, HttpResultHandler(this@FirmBargainActivity, this@FirmBargainActivity, map))
            if (result.code == 1) {
                withContext(Dispatchers.Main, TradeSuccessNavigation(this@FirmBargainActivity))
            } else {
                withContext(Dispatchers.Main, DismissProgressTask(this@FirmBargainActivity))
            }
        }
    }

    /** The trade password was entered: check it on the server ([TradeCheckLambda]). */
    internal fun bridgeOnTradeEvent(password: String) {
        lifecycleScope.launch(block = TradeCheckLambda(password, this))
    }

    internal fun bridgeStartActivity(c: Class<*>, bundle: Bundle, closeAble: Boolean) = baseStartActivity(c, bundle, closeAble)

    internal fun bridgeStartActivityNoBundle(c: Class<*>, closeAble: Boolean) = baseStartActivity(c, null, closeAble)

    /** Checks the order on screen; true when it may go to the asset-account check. */
    private fun checkOrder(): Boolean {
        val numText = bindingView.editNum.text.toString()
        val error = when {
            !canSubmit -> return false
            !ToastUtils.isNumeric(price) -> R.string.mi
            numText.isBlank() -> R.string.PA
            orderNum() == 0.0 -> R.string.OA
            priceType != 2 && priceType != 5 && (price.toDoubleOrNull() ?: 0.0) <= 0 -> R.string.DA
            direction2 == 1 && numEdited && orderNum() > maxTradeNum -> R.string.BA
            direction2 == 2 && orderNum() > holdingNum -> R.string.Xb
            else -> return true
        }
        ToastUtils.showToast(ToastUtils.getString(this, error))
        return false
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.Pa -> {
                priceTypePicker.setPicker(priceTypeList().map { priceTypeName(it) as Any })
                priceTypePicker.show()
            }
            R.id.hc -> bridgeUpdateBuySideUi()
            R.id.tc -> bridgeUpdateSellSideUi()
            R.id.r -> stepNum(tickSize.toDouble())
            R.id.o3 -> stepNum(-tickSize.toDouble())
            R.id.t -> stepPrice(1)
            R.id.q3 -> stepPrice(2)
            R.id.gc -> {
                if (!checkOrder()) return
                if (UserStore.getUserBean()?.isCheckTradePass != true) {
                    tradePasswordPopWindow.clearInput()
                    tradePasswordPopWindow.showPopupWindow()
                    return
                }
                showProgressDialog()
                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO, FetchResultCoroutine(this@FirmBargainActivity, false, this@FirmBargainActivity))
                    withContext(Dispatchers.Main, DismissAndRouteCoroutine(this@FirmBargainActivity, result))
                }
            }
            R.id.jl -> {
                val bundle = Bundle()
                bundle.putString("url", http.ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=3")
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }
            else -> if (v === bindingView.bar.rightIcon) {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                baseStartActivity(SearchActivity::class.java, bundle, false)
            }
        }
    }

    private fun stepNum(delta: Double) {
        if (!canSubmit) return
        val next = (orderNum() + delta).coerceAtLeast(0.0)
        bindingView.editNum.setText(ToastUtils.formatCount(next))
        bindingView.editNum.setSelection(bindingView.editNum.text?.length ?: 0)
    }

    /** Moves the price one tick of the market's spread table up (1) or down (2). */
    private fun stepPrice(dir: Int) {
        if (!canSubmit) return
        val current = price.toDoubleOrNull() ?: 0.0
        val step = ToastUtils.getTickPrice(market, symbol, securityType, current, dir)
        val next = if (dir == 1) ToastUtils.addDecimal(price, step) else ToastUtils.subtractDecimal(price, step)
        if ((next.toDoubleOrNull() ?: 0.0) <= 0) return
        bindingView.editPrice.setText(next)
        bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?: 0)
    }

    /** Rounds the typed quantity to whole lots when the quantity field loses focus. */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.Q4 -> {
                if (numFocused && !hasFocus && tickSize > 0) {
                    val num = orderNum()
                    if (num % tickSize != 0.0) {
                        val lots = (num / tickSize).toInt().coerceAtLeast(1)
                        bindingView.editNum.setText(ToastUtils.formatCount(lots * tickSize.toDouble()))
                    }
                }
                numFocused = hasFocus
            }
        }
    }

    /** Quick quantity: the maximum divided by 4, 3, 2 or 1, rounded down to whole lots. */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val divisor = (adapter.data[position] as TradeNumBean).value?.toDoubleOrNull() ?: return
        val max = if (direction2 == 1) maxTradeNum else holdingNum
        val num = (Math.abs(max) / divisor / tickSize).toInt() * tickSize
        bindingView.editNum.setText(num.toString())
        bindingView.editNum.setSelection(bindingView.editNum.text?.length ?: 0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        intent = newIntent
        val extras = newIntent?.extras ?: return
        // Picking another security in the search screen reloads everything for it.
        if (extras.getInt("from", 0) == 1) {
            unsubscribeQuote()
            readExtras(extras)
            canSubmit = false
            priceEdited = false
            numEdited = false
            bindingView.editPrice.setText("")
            bindingView.editNum.setText("")
            initData()
        }
    }

    override fun network(status: Int) {
        if (status == 1) {
            if (!isDataInitiated) initData()
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    override fun onDestroy() {
        unsubscribeQuote()
        super.onDestroy()
    }
}
