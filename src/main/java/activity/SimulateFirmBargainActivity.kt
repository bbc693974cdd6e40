/*
 * Runs a simulated trading order screen. It loads a quote for the symbol, market and securityType
 * taken from the launching intent, lists the user's simulated asset accounts, and lets the user
 * choose a side, a price mode, a price and a quantity before confirming. initView reads the extras
 * and wires the listeners, initData fetches the quote off the main thread, and updateQuoteUi
 * copies quote fields into shared state such as lotSize, latestPrice and price. The text watchers,
 * tick buttons, pickers and quick-fill list all change these shared fields and then call
 * updateDirectionUi, which recomputes the quantity hint and may fetch the position. The confirm
 * handler checks the fields, then either opens the order popup or shows a price-step warning.
 */
package activity

import adapter.CangAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseActivity
import bean.PageListBean
import bean.PositionDetailBean
import bean.QuoteBean
import bean.SimulateAssetBean
import bean.SimulatePositionBean
import bean.StockIdBean
import bean.TradeNumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.MainPageBinding2
import event.ThemeSuccess
import com.scwang.smart.refresh.layout.api.RefreshLayout
import http.ApiServiceFactory
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.JyPricePopWindow
import popWindow.OrderSimulatePopWindow
import utils.DateUtils
import utils.DecimalTextWatcher
import utils.KeyboardUtils2
import utils.LogUtils
import utils.SimpleTextWatcher
import utils.ToastUtils
import views.AllDialog
import views.skinView.SkinOptionsPickerBuilder
import views.skinView.SkinOptionsPickerView

/**
 * layoutRes defaults to R.layout.l0. Every constructor parameter has a default, so Kotlin also
 * emits a no-argument constructor, which the Android framework needs to create the activity. The
 * class is its own listener for clicks, list item clicks, focus changes and pull-to-refresh, so
 * every handler reads and writes the same fields below.
 */
class SimulateFirmBargainActivity(private val layoutRes: Int = R.layout.l0) :
    BaseActivity<MainPageBinding2>(), View.OnClickListener, OnItemClickListener,
    View.OnFocusChangeListener, OnRefreshListener, AllDialog.ViewClickListener {
    /**
     * Index shared by assetList and assetLabels. buildAssetLabels fills both lists in the same
     * order, so one index names the same account in each.
     */
    internal var selectedAssetIndex: Int = 0
    /**
     * Spendable balance of the selected account. updateMaxQuantityHint divides it by the working
     * price to get maxQuantity.
     */
    private var availableAsset: Double = 0.0
    /**
     * Seeded from the "assetId" extra, then overwritten by buildAssetLabels and the asset picker.
     * It is sent with both the position query and the order.
     */
    internal var assetId = 0
    /**
     * Cached position for the current account. updateMaxQuantityHint fetches again when this is
     * null or when its symbol or market differ from the current ones. The asset picker nulls it to
     * force that fetch.
     */
    internal var positionBean: SimulatePositionBean? = null
    /**
     * Assigned only when the quote request succeeds with non-null data, so a failed reload keeps
     * the previous quote.
     */
    internal var quote: QuoteBean? = null
    private var quoteLoaded = false
    /**
     * Stays 0 until updateQuoteUi runs with a quote, which forces it to at least 1. Until then the
     * quantity and price tick buttons return early.
     */
    internal var lotSize = 0
    /**
     * For priceType 2 this value replaces the entered price in the order value and the
     * max-quantity division.
     */
    internal var latestPrice = 0.0
    private var precision = 0
    /**
     * Starts at 1. submitOrder sends expireDate only when this is 3, and the hc button resets a 3
     * back to 1.
     */
    internal var expireType = 1
    /**
     * Mirrors the focus of the view with id Q4. keyBoardHide only normalises the quantity while
     * this is true.
     */
    internal var hasPriceFocus = false
    internal var price = "0"
    internal var market = ""
    private var stockName = ""
    internal var symbol = ""
    internal var currency = ""
    /**
     * Either 1 or 2. It comes from the "direction" extra (default 1) and from the hc and tc
     * buttons. Direction 1 limits quantities by maxQuantity, direction 2 by sellableNum.
     */
    internal var direction = 0
    /**
     * Written only by updateMaxQuantityHint, as a whole number of lots.
     */
    internal var maxQuantity = 0
    internal var securityType = ""
    /**
     * Last tick size computed by the tick helpers or the price watcher, and 0.0 before any of them
     * runs. The confirm handler tests the price against it.
     */
    internal var priceStep = 0.0
    internal var changeNum = 0
    private var initialExpireType = 0
    internal var expireDate = ""
    private var initialExpireDate = ""
    private var initialTradePrice = "0"
    /**
     * Defaults to 2 from the extras, and the price picker sets 2 or 1. Types 2 and 5 value the
     * order at latestPrice and skip the entered-price checks at confirm.
     */
    internal var priceType = 0
    private var tradeFreeze = 0.0
    /**
     * Seeded from the "dealNum" extra and later replaced by the position's ableNum. The tc button
     * refuses to switch to direction 2 while this is 0.
     */
    internal var sellableNum = 0
    private var orderId = ""
    /**
     * Holds CharSequence labels typed as Any, so the picker can take the list directly. Readers
     * cast each entry back with as CharSequence.
     */
    internal val assetLabels: MutableList<Any> = ArrayList()
    internal val assetList: MutableList<SimulateAssetBean> by lazy { ArrayList<SimulateAssetBean>() }
    private val adapter1 by lazy {CangAdapter(null)}
    /**
     * Warning popup shown when the price is not a multiple of priceStep. The confirm handler
     * routes its Eg and q1 buttons to onClick each time before showing it.
     */
    private val pricePopWindow: JyPricePopWindow by lazy {
        JyPricePopWindow(this)
    }
    private val numberFormat : NumberFormat by lazy {
        NumberFormat.getInstance()
    }
    /**
     * Built once, on first use, with its click callback bound to this popup and this activity.
     */
    private val orderPopWindow:OrderSimulatePopWindow by lazy {
        val orderSimulatePopWindow = OrderSimulatePopWindow(this)
        orderSimulatePopWindow.setClickCallback(OrderSimulateCallback(orderSimulatePopWindow, this));
        orderSimulatePopWindow
    }
    /**
     * Two-row picker for the price mode. The callback switches priceType and the related rows,
     * refreshes the order value, and ends in updateDirectionUi.
     */
    private val pricePickers: SkinOptionsPickerView<Any> by lazy {
        val build = SkinOptionsPickerBuilder(this) { options1, options2, options3, v ->
            when (options1) {
                // Option 0 sets priceType 2 and hides the price controls (actionLayout). It also
                // resets expireType to 1 and recomputes the value from latestPrice, for example
                // 10.0 × 200 = 2000.
                0 -> {
                    priceType = 2
                    bindingView.timeText.text = ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.em)
                    bindingView.captionText.setVisibility(0)
                    bindingView.actionLayout.setVisibility(8)
                    bindingView.extraText.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.I4)
                    expireType = 1
                    bindingView.summaryText.text = ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.R9)
                    bindingView.noteText.text = ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.kf)
                    updateMaxQuantityHint()
                    // The value is recomputed only when a quantity is entered; otherwise valueText
                    // keeps its previous text.
                    if (!TextUtils.isEmpty(bindingView.editNum.text.toString())) {
                        bindingView.valueText.setText(ToastUtils.formatAmount(latestPrice * bindingView.editNum.text.toString().toDouble()))
                    }
                }

                // Option 1 sets priceType 1 and shows the price controls. The value then uses the
                // entered price instead of latestPrice.
                1 -> {
                    priceType = 1
                    bindingView.timeText.text = ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.`is`)
                    bindingView.captionText.setVisibility(8)
                    bindingView.actionLayout.setVisibility(0)
                    bindingView.summaryText.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.R9)
                    bindingView.noteText.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.kf)
                    updateMaxQuantityHint()
                    if (!TextUtils.isEmpty(bindingView.editNum.text.toString())) {
                        // price is "0.0" when the price field is empty, so this gives 0 rather
                        // than failing to parse.
                        bindingView.valueText.setText(ToastUtils.formatAmount(price.toDouble() * bindingView.editNum.text.toString().toDouble()))
                    }
                }
            }
            // Runs after either option, so the hint is recomputed a second time with the new
            // priceType.
            updateDirectionUi()
        }
        build.setLineSpacingMultiplier(1.6f)
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .setOutSideColor(ToastUtils.getColor(this@SimulateFirmBargainActivity, R.color.o3)).build<Any>()
            .apply {
                // The row order matches the when in the callback: index 0 is string em and index 1
                // is string is.
                setPicker(
                    arrayListOf<Any>(
                        ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.em),
                        ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.`is`)
                    )
                )
            }
    }
    /**
     * Rows come from assetLabels, which onClick sets just before each show. options1 therefore
     * also indexes assetList.
     */
    private val assetPicker: SkinOptionsPickerView<Any> by lazy {
        SkinOptionsPickerBuilder(this) { options1, option2, options3, v: View? ->
            if (assetList[options1].status == 0) {
                ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.l6))
                return@SkinOptionsPickerBuilder
            }
            selectedAssetIndex = options1
            assetId = assetList[selectedAssetIndex].assetId
            availableAsset = assetList[selectedAssetIndex].availableAsset
            bindingView.titleText.text = assetLabels[options1] as CharSequence
            // The sellable count and position from the previous account are cleared, and
            // updateDirectionUi recomputes the hints.
            sellableNum = 0
            positionBean = null
            updateDirectionUi()
        }
            .setLineSpacingMultiplier(1.6f)
            .setOutSideColor(ToastUtils.getColor(this@SimulateFirmBargainActivity, R.color.o3))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build()
    }


    /**
     * Raises the price field by one tick and writes the result to both editPrice and price. The
     * tick size depends on market and, for "HKEX", on securityType and the current price.
     * editPrice must hold a number; the t handler writes "0.00" into an empty field first.
     */
    private fun increasePriceTick() {
        var price = bindingView.editPrice.text.toString()
        when (market) {
            "HKEX" -> {
            //港股
                when (securityType) {
                    "14", "41" -> {
                        // At or above 9999 the step is 0, so nothing is added. A zero price starts
                        // from 0.01, so "0.00" becomes "0.01".
                        priceStep = if (price.toDouble() < 9999) {
                            if (price.toDouble() == 0.0) {
                                0.01
                            } else {
                                ToastUtils.getUpPriceStepSpecial(price.toDouble(),market,symbol)
                            }
                        } else {
                            0.0
                        }
                        if (priceStep > 0) {
                            price = ToastUtils.addDecimal(price,  priceStep)
                        }
                        // If the step overshoots 9999, the price is clamped to 9999.0 and
                        // bodyContainer is shown; otherwise bodyContainer is hidden.
                        // emptyContainer is always hidden here because the price only rose.
                        if (price.toDouble()>9999){
                            bindingView.bodyContainer.visibility=View.VISIBLE
                            price="9999.0"
                        }else{
                            bindingView.bodyContainer.visibility=View.GONE
                        }
                        bindingView.emptyContainer.visibility=View.GONE
                        this.price=price
                        bindingView.editPrice.setText(price)
                        bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?:0)
                    }

                    else -> {
                        // Same flow as above, but with a 9995 ceiling and getUpPriceStep in place
                        // of the special step.
                        priceStep = if (price.toDouble() < 9995) {
                            if (price.toDouble() == 0.0) {
                                0.01
                            } else {
                                ToastUtils.getUpPriceStep(price.toDouble(),market,symbol)
                            }
                        } else {
                            0.0
                        }
                        if (priceStep > 0) {
                            price = ToastUtils.addDecimal(price, priceStep)
                        }
                        if (price.toDouble()>9995){
                            bindingView.bodyContainer.visibility=View.VISIBLE
                            price="9995.0"
                        }else{
                            bindingView.bodyContainer.visibility=View.GONE
                        }
                        bindingView.emptyContainer.visibility=View.GONE
                        this.price=price
                        bindingView.editPrice.setText(price)
                        bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?:0)
                    }
                }
            }

            "US" -> {
            //美股
                priceStep = if (bindingView.editPrice.text.toString().toDouble() >= 1) {
                    0.01
                } else {
                    0.001
                }
                // The step is 0.01 from 1 upward and 0.001 below 1, so 0.999 rises to 1 and 1.0
                // rises to 1.01. This branch has no upper clamp.
                price = ToastUtils.addDecimal(price, priceStep)
                this.price = price
                bindingView.editPrice.setText(price)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?:0)
            }

            else -> {
                // Every market other than "HKEX" and "US" uses a fixed 0.01 step with no ceiling.
                priceStep = 0.01
                price = ToastUtils.addDecimal(price, priceStep )
                this.price = price
                bindingView.editPrice.setText(price)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?:0)
            }
        }
    }

    /**
     * Lowers the price field by one tick, mirroring increasePriceTick, and clamps at the bottom of
     * each market's range. It writes only the field, not price.
     */
    private fun decreasePriceTick() {
        var price = bindingView.editPrice.text.toString()
        when (market) {
            "HKEX" -> {
                //港股
                when (securityType) {
                    "14", "41" -> {
                        // At or below 0.01 no step is taken, so the floor logic below decides the
                        // result.
                        priceStep = if (price.toDouble() > 0.01) {
                            ToastUtils.getDownPriceStepSpecial(price.toDouble(),market,symbol)
                        } else {
                            0.0
                        }
                        var newPrice = price
                        if (priceStep > 0) {
                            newPrice = ToastUtils.subtractDecimal(price,  priceStep)
                        }
                        // the range checks use the price before the step
                        if (price.toDouble() < 0.01) {
                            bindingView.bodyContainer.visibility = View.GONE
                            bindingView.emptyContainer.visibility = View.VISIBLE
                            newPrice = "0.01"
                        } else {
                            if (price.toDouble() < 9999) {
                                bindingView.bodyContainer.visibility = View.GONE
                            } else {
                                bindingView.bodyContainer.visibility = View.VISIBLE
                            }
                            bindingView.emptyContainer.visibility = View.GONE
                        }
                        bindingView.editPrice.setText(newPrice)
                        bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?:0)
                    }
                    else -> {
                        // Same flow for the other "HKEX" security types, using getDownPriceStep
                        // and a 9995 threshold.
                        priceStep = if (price.toDouble() > 0.01) {
                            ToastUtils.getDownPriceStep(price.toDouble(),market,symbol)
                        } else {
                            0.0
                        }
                        var newPrice = price
                        if (priceStep > 0) {
                            newPrice = ToastUtils.subtractDecimal(price,  priceStep)
                        }
                        if (price.toDouble() < 0.01) {
                            bindingView.bodyContainer.visibility = View.GONE
                            bindingView.emptyContainer.visibility = View.VISIBLE
                            newPrice = "0.01"
                        } else {
                            if (price.toDouble() < 9995) {
                                bindingView.bodyContainer.visibility = View.GONE
                            } else {
                                bindingView.bodyContainer.visibility = View.VISIBLE
                            }
                            bindingView.emptyContainer.visibility = View.GONE
                        }
                        bindingView.editPrice.setText(newPrice)
                        bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?:0)
                    }
                }
            }

            "US" -> {
                //美股
                priceStep = if (bindingView.editPrice.text.toString().toDouble() > 1) {
                    0.01
                } else {
                    0.001
                }
                // The threshold here is strictly above 1, so 1.0 steps down by 0.001 to 0.999.
                // Results under 0.001 are clamped to 0.001, with emptyContainer shown.
                price = ToastUtils.subtractDecimal(price, priceStep)
                if (price.toDouble() < 0.001) {
                    bindingView.emptyContainer.visibility = View.VISIBLE
                    price = "0.001"
                } else {
                    bindingView.emptyContainer.visibility = View.GONE
                }
                bindingView.bodyContainer.visibility = View.GONE
                bindingView.editPrice.setText(price)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?:0)
            }

            else -> {
                // Other markets step down by 0.01, with a floor of 0.01 that shows emptyContainer.
                priceStep = 0.01
                price = ToastUtils.subtractDecimal(price,0.01)
                if (price.toDouble() < 0.01) {
                    bindingView.emptyContainer.visibility = View.VISIBLE
                    price = "0.01"
                } else {
                    bindingView.emptyContainer.visibility = View.GONE
                }
                bindingView.bodyContainer.visibility = View.GONE
                bindingView.editPrice.setText(price)
                bindingView.editPrice.setSelection(bindingView.editPrice.text?.length ?:0)
            }
        }
    }


    /**
     * Requests the quote on Dispatchers.IO. The instrument key joins market, securityType and
     * symbol with "|" and adds a trailing "R", for example "US|1|ABC|R". Refresh, theme change,
     * reconnection and onNewIntent all call this again, so it must be safe to repeat.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        lifecycleScope.launch {

            var map = HashMap<String, Any?>().apply {
                this["instrument"] = "$market|$securityType|$symbol|R"
            }
            var result = withContext(
                Dispatchers.IO,
                QuoteFetchCoroutine(this@SimulateFirmBargainActivity, this@SimulateFirmBargainActivity, map)
            )
            if (result.code == 1) {
                val data = result.data as QuoteBean?
                if (data != null) {
                    // A success with null data still runs ShowContentAction, but quote keeps its
                    // previous value.
                    quote = data
                    // The cache key is market and symbol joined by "|", without securityType, so
                    // two security types with the same symbol share one entry.
                    QuoteCache.putQuote(market + "" + "|" + symbol, data)
                }
                withContext(Dispatchers.Main, ShowContentAction(this@SimulateFirmBargainActivity))
            } else {
                // Any non-1 code only runs HideLoadingAction; quote and the views are left as they
                // were.
                withContext(Dispatchers.Main, HideLoadingAction(this@SimulateFirmBargainActivity))
            }
        }
    }

    /**
     * Fetches the simulated accounts for the market type derived from market. On success it
     * replaces assetList and rebuilds the labels. A failed response keeps the old list and labels.
     */
    internal fun loadAssets() {
        lifecycleScope.launch {
            val map = HashMap<String, Any?>().apply {
                this["marketType"] = ToastUtils.getMarketType(market)
            }
            val result = withContext(
                Dispatchers.IO,
                LoadPagesCoroutine(this@SimulateFirmBargainActivity, this@SimulateFirmBargainActivity, map)
            )
            if (result.code == 1) {
                // The list is cleared before the null checks. A success with no list therefore
                // empties the accounts, and buildAssetLabels returns early.
                assetList.clear()
                var pagingList = result.data as PageListBean?
                if (null != pagingList) {
                    if (null != pagingList.list) {
                        assetList.addAll(pagingList.list!!)
                    }
                }
                buildAssetLabels()
            }

        }
    }

    /**
     * Rebuilds assetLabels with one entry per account, in assetList order. It locates the account
     * whose assetId matches the current assetId, then pushes that account's id, balance and label
     * into state and the UI. It is a suspend function so it can switch to Dispatchers.Main for the
     * view updates.
     */
    internal suspend fun buildAssetLabels() {
            assetLabels.clear()
        // With no accounts the labels stay empty, and assetId, availableAsset and the title keep
        // their old values.
        if (assetList.isEmpty()){
            return
        }
            // keeps the previous label for an unknown asset type
            var assetName = ""
            for (i in 0..assetList.size - 1) {
                // If no account matches, selectedAssetIndex keeps its old value. It is reset below
                // only when it has run past the end of the list.
                if (assetId == assetList.get(i).assetId) {
                    selectedAssetIndex = i
                }
                when (assetList.get(i).type) {
                    "US" -> {
                        val matchInfo = assetList.get(i).matchInfo
                        if (null != matchInfo) {
                            // When matchInfo is present, the label ends with a MM.dd date range.
                            // startTime and endTime are in seconds and are multiplied by 1000 for
                            // DateUtils.formatDate.
                            assetName =
                                ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.Ip) + "" + ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.G0) + "(" + DateUtils.formatDate(
                                    matchInfo.startTime * 1000L, "MM.dd"
                                ) + "-" + DateUtils.formatDate(
                                    1000L * matchInfo.endTime, "MM.dd"
                                ) + ")"
                        } else {
                            assetName =
                                ToastUtils
                                    .getString(this@SimulateFirmBargainActivity,R.string.Ip) + "" + ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.ke)
                        }
                    }

                    "HK" -> {
                        val matchInfo = assetList.get(i).matchInfo
                        if (null != matchInfo) {
                            assetName =
                                ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.q8) + "" + ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.G0) + "(" + DateUtils.formatDate(
                                    matchInfo.startTime * 1000L, "MM.dd"
                                ) + "-" + DateUtils.formatDate(
                                    1000L * matchInfo.endTime, "MM.dd"
                                ) + ")"
                        } else {
                            assetName =
                                ToastUtils
                                    .getString(this@SimulateFirmBargainActivity,R.string.q8) + "" + ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.ke)
                        }
                    }

                    "CN" -> {
                        val matchInfo = assetList.get(i).matchInfo
                        if (null != matchInfo) {
                            assetName =
                                ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.D) + "" + ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.G0) + "(" + DateUtils.formatDate(
                                    matchInfo.startTime * 1000L, "MM.dd"
                                ) + "-" + DateUtils.formatDate(
                                    1000L * matchInfo.endTime, "MM.dd"
                                ) + ")"
                        } else {
                            assetName =
                                ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.D) + "" + ToastUtils.getString(this@SimulateFirmBargainActivity, R.string.ke)
                        }
                    }

                    else -> {}
                }
                assetLabels.add(assetName)
            }
            // Fallback for an out-of-range index: start at 0, then scan all accounts. continue
            // does not stop the scan, so the index ends on the last account whose matchInfo is
            // null.
            if (selectedAssetIndex >= assetList.size) {
                selectedAssetIndex = 0
                for (i in 0..assetList.size - 1) {
                    if (null == assetList.get(i).matchInfo) {
                        selectedAssetIndex = i
                        continue
                    }
                }
            }
            // From here on, assetId and availableAsset always describe a real row, because the
            // index is inside the list.
            assetId = assetList.get(selectedAssetIndex).assetId
            availableAsset = assetList.get(selectedAssetIndex).availableAsset
            // updateDirectionUi recomputes maxQuantity with the new availableAsset, and may fetch
            // the position for the new assetId.
            withContext(Dispatchers.Main){
                bindingView.titleText.text = assetLabels.get(selectedAssetIndex) as CharSequence
                updateDirectionUi()
            }
    }


    /**
     * Copies the quote into state and views. While quote is null it only sets the market tag. It
     * also resets price and the price field to latestPrice, so any typed price is replaced
     * whenever this runs.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateQuoteUi() {

        // The tag uses market as it stood before market is reassigned from the quote just below.
        ToastUtils.setMarketTag(bindingView.pingText, market)
        if (null != quote) {
            market = quote?.market ?: ""
            securityType = quote?.securityType ?: "1"
            stockName = quote?.name ?: ""
            symbol = quote?.symbol ?: ""
            precision = quote?.precision ?: 0
            currency = quote?.currency ?: ""
            lotSize = quote?.lotSize ?: 0
            // Forcing at least 1 keeps the divisions by lot in the hint, the quick-fill list and
            // the keyboard rounding away from zero.
            if (lotSize == 0) {
                lotSize = 1
            }
            latestPrice = quote?.latestPrice ?: 0.0
            bindingView.subtitleText.text = stockName + "  " + symbol
            bindingView.editPrice.setText(ToastUtils.formatPriceText(price, precision))
            bindingView.tertiaryValue.text = ToastUtils.formatPrice(quote?.latestPrice ?: 0.0, precision)
            bindingView.primaryValue.text =
                ToastUtils.getSignPrefix(quote?.chg ?: 0.0) + ToastUtils.formatPrice(quote?.chg ?: 0.0, precision)
            // gain is multiplied by 100 before formatting, so 0.0123 is shown as about 1.23
            // followed by "%".
            bindingView.secondaryValue.text =
                ToastUtils.getSignPrefix(quote?.gain ?: 0.0) + ToastUtils.formatDecimal((quote?.gain?:0.0)*100) + "%"
            // All three figures share one colour chosen by the sign of chg: q9 above zero, R8
            // below zero, W4 at zero.
            if ((quote?.chg ?: 0.0) > 0) {
                bindingView.primaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.q9))
                bindingView.secondaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.q9))
                bindingView.tertiaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.q9))
            } else if ((quote?.chg ?: 0.0) < 0) {
                bindingView.primaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.R8))
                bindingView.secondaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.R8))
                bindingView.tertiaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.R8))
            } else {
                bindingView.primaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.W4))
                bindingView.secondaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.W4))
                bindingView.tertiaryValue.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.W4))
            }
            // price becomes the latest price, for example 12.5 becomes "12.5". The field is then
            // refilled with that price at quote precision, replacing the text set earlier in this
            // method.
            price = latestPrice.toString()
            quoteLoaded = true
            // This styling matches the hc and tc handlers, so a reload keeps the selected side's
            // look.
            if (direction == 1) {
                bindingView.labelText.background = ToastUtils.getDrawable(this@SimulateFirmBargainActivity,R.drawable.l8)
                bindingView.sellLabelText.background = ToastUtils.getDrawable(this@SimulateFirmBargainActivity,R.drawable.Uc)
                bindingView.labelText.setTextColor(ToastUtils.getColor(this@SimulateFirmBargainActivity,R.color.o9))
                bindingView.sellLabelText.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.Z8))
                bindingView.confirmButton.setBackgroundResource(R.drawable.k4)
                bindingView.confirmButton.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.je)
            } else {
                bindingView.labelText.background = ToastUtils.getDrawable(this@SimulateFirmBargainActivity,R.drawable.q8)
                bindingView.sellLabelText.background = ToastUtils.getDrawable(this@SimulateFirmBargainActivity,R.drawable.Pc)
                bindingView.labelText.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.Z8))
                bindingView.sellLabelText.setTextColor(ToastUtils.getColor(this@SimulateFirmBargainActivity,R.color.o9))
                bindingView.confirmButton.setBackgroundResource(R.drawable.r4)
                bindingView.confirmButton.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.ie)
            }
            bindingView.editPrice.setText(ToastUtils.formatPriceText(latestPrice.toString(), precision))
        }
    }

    /**
     * Pull-to-refresh only reruns the quote request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    /**
     * Queries the position for the current symbol, securityType, market and assetId, captured when
     * the coroutine builds its map. On success it stores the detail in positionBean and sets
     * sellableNum from ableNum, or 0 if missing, then runs UpdateHintAction on the main thread. A
     * failure changes nothing.
     */
    private fun loadPositionDetail() {
        lifecycleScope.launch {
        val map = HashMap<String, Any?>().apply {
            this["symbol"] = symbol
            this["securityType"] = securityType
            this["market"] = market
            this["assetId"] = assetId
        }
            var result = withContext(
                Dispatchers.IO,
                FetchPositionDetail(this@SimulateFirmBargainActivity, this@SimulateFirmBargainActivity, map)
            )
            if (result.code == 1) {
            var position = result.data as PositionDetailBean?
            positionBean = position?.detail
            sellableNum = positionBean?.ableNum?.toInt() ?: 0
                withContext(Dispatchers.Main, UpdateHintAction(this@SimulateFirmBargainActivity))
                LogUtils.log("--------可卖数量:$sellableNum")
        }
        }
    }


    /**
     * Returns the constructor's layoutRes, which defaults to R.layout.l0.
     */
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Reads the trade context from the extras, applies the initial price mode, and wires the
     * listeners, the quick-fill list and keyboard handling. Defaults are securityType "1",
     * direction 1, priceType 2, assetId 0 and dealNum 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        symbol = intentExtras.getString("symbol") ?: ""
        securityType = intentExtras.getString("securityType", "1")
        market = intentExtras.getString("market") ?: ""
        changeNum = intentExtras.getInt("isChangeNum", 0)
        direction = intentExtras.getInt("direction", 1)
        initialExpireType = intentExtras.getInt("expireType")
        priceType = intentExtras.getInt("priceType", 2)
        initialExpireDate = intentExtras.getString("expireDate") ?: ""
        initialTradePrice = intentExtras.getString("tradePrice") ?: "0"
        tradeFreeze = intentExtras.getDouble("tradeFreeze")
        assetId = intentExtras.getInt("assetId", 0)
        sellableNum = intentExtras.getInt("dealNum", 0)
        orderId = intentExtras.getString("id") ?: ""
        // With no grouping and 0 to 4 fraction digits, 1234.56789 formats as 1234.5679 and 5.0 as
        // 5.
        numberFormat.setGroupingUsed(false)
        numberFormat.setMinimumFractionDigits(0)
        numberFormat.setMaximumFractionDigits(4)

        // The initial visibility matches the picker's options: priceType 1 shows actionLayout, and
        // any other type shows the caption instead.
        if (priceType == 1) {
            bindingView.timeText.text = ToastUtils.getString(this,R.string.`is`)
            bindingView.captionText.setVisibility(View.GONE)
            bindingView.actionLayout.setVisibility(View.VISIBLE)
        } else {
            bindingView.timeText.text = ToastUtils.getString(this,R.string.em)
            bindingView.captionText.setVisibility(View.VISIBLE)
            bindingView.actionLayout.setVisibility(View.GONE)
        }


        // Each of these views routes to onClick, which dispatches on the view id.
        bindingView.bar.rightIcon.setOnClickListener(this)
        bindingView.headerLayout.setOnClickListener(this)
        bindingView.footerLayout.setOnClickListener(this)
        bindingView.bodyLayout.setOnClickListener(this)
        bindingView.emptyLayout.setOnClickListener(this)
        bindingView.labelText.setOnClickListener(this)
        bindingView.sellLabelText.setOnClickListener(this)
        bindingView.statusLayout.setOnClickListener(this)
        bindingView.dateText.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)
        bindingView.confirmButton.setOnClickListener(this)
        bindingView.topLayout.setOnClickListener(this)



        // Horizontal strip of quick-fill fractions. Its item clicks go to onItemClick.
        bindingView.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        bindingView.recyclerView.setAdapter(adapter1)
        adapter1.setOnItemClickListener(this)
        // Both fields report focus, but onFocusChange only tracks the view with id Q4.
        bindingView.editNum.onFocusChangeListener = this
        bindingView.editPrice.onFocusChangeListener = this
        bindingView.editPrice.inputType = (InputType.TYPE_NUMBER_FLAG_DECIMAL
                or InputType.TYPE_CLASS_NUMBER)

        bindingView.editPrice.addTextChangedListener(
            DecimalTextWatcher(
                bindingView.editPrice, 4,object : DecimalTextWatcher.DecimalInputCallback{
                    @SuppressLint("SetTextI18n")
                    override fun afterTextChanged(editable: Editable) {
                        if (TextUtils.isEmpty(editable.toString())) {
                            price = "0.0"
                            updateMaxQuantityHint()
                            updateDirectionUi()
                            bindingView.valueText.setText("0.00")
                            return
                        }
                        // Non-numeric text is ignored, so price keeps its last numeric value.
                        if (ToastUtils.isNumeric(editable.toString())) {
                            if (market == "HKEX") {
                                // For "HKEX", the step is refreshed only at 0.01 and above; below
                                // that, priceStep keeps its previous value.
                                if (editable.toString().toDouble() >= 0.01) {
                                    priceStep = ToastUtils.getUpPriceStep(editable.toString().toDouble(),market,symbol)
                                }
                                // At 9995 or above, bodyContainer is shown; at 0.01 or below,
                                // emptyContainer is shown. Only a price between those bounds hides
                                // both containers.
                                if (editable.toString().toDouble() >= 9995) {
                                    bindingView.bodyContainer.visibility = View.VISIBLE
                                } else if (editable.toString().toDouble() <= 0.01) {
                                    bindingView.emptyContainer.visibility = View.VISIBLE
                                } else {
                                    bindingView.bodyContainer.visibility = View.GONE
                                    bindingView.emptyContainer.visibility = View.GONE
                                }
                            } else if (market == "US") {
                                priceStep = if (editable.toString().toDouble() >= 1) {
                                    0.01
                                } else {
                                    0.001
                                }
                            } else {
                                priceStep = 0.01
                            }
                            price = editable.toString()
                            updateMaxQuantityHint()
                            // The value is price × quantity, for example 12.5 × 200 = 2500, or
                            // "0.00" when no quantity is entered.
                            if (!bindingView.editNum.text.toString().isBlank()) {
                                bindingView.valueText.setText(
                                    ToastUtils.formatAmount(
                                        price.toDouble() * bindingView.editNum.text.toString()
                                            .toDouble()
                                    )
                                )
                            } else {
                                bindingView.valueText.setText("0.00")
                            }
                        }
                    }

                }
            ))

        // Recomputes the order value on each quantity edit. It uses latestPrice for priceType 2
        // and price otherwise, and shows toast Um when price is not numeric.
        bindingView.editNum.addTextChangedListener(object : SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable) {
                if (ToastUtils.isNumeric(price)) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        bindingView.valueText.setText("0.00")
                        return
                    }
                    if (ToastUtils.isInputEmpty(bindingView.editNum)) {
                        bindingView.valueText.setText("0.00")
                        return
                    }
                    if (priceType == 2) {
                        bindingView.valueText.setText(
                            ToastUtils.formatAmount(
                                latestPrice * bindingView.editNum.text.toString()
                                    .toDouble()
                            )
                        )
                    } else {
                        bindingView.valueText.setText(
                            ToastUtils.formatAmount(
                                price.toDouble() * bindingView.editNum.text.toString()
                                    .toDouble()
                            )
                        )
                    }
                } else {
                    ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.Um))
                }
            }
        })


        // When the keyboard hides while hasPriceFocus is true, the quantity text is trimmed and
        // then snapped to whole lots.
        KeyboardUtils2.register(
            this,
            object : KeyboardUtils2.KeyboardListener {
                @SuppressLint("SetTextI18n")
                override fun keyBoardHide(height: Int) {
                    if (hasPriceFocus) {
                        val text = bindingView.editNum.text.toString()
                        var start = 0;
                        var end = text.length - 1;
                        var middle = false;
                        // Moves start forward past characters at or below a space, then moves end
                        // back the same way. An empty or all-blank string ends with start past
                        // end, which yields an empty substring.
                        while (start <= end) {
                            var startEnd = if (!middle) start else end
                            var charAtStartEnd = text[startEnd] <= ' '
                            if (!middle) {
                                if (!charAtStartEnd) {
                                    middle = true;
                                } else {
                                    start++
                                }
                            } else {
                                if (!charAtStartEnd) {
                                    break;
                                } else {
                                    end--
                                }
                            }
                        }
                        var temp = text.subSequence(start, end + 1).toString()
                        if (TextUtils.isEmpty(temp)) {
                            // An empty quantity only gets a "0" hint; the field itself stays
                            // empty.
                            bindingView.editNum.hint = "0"
                        } else {
                            // round the quantity to a whole number of lots
                            if (temp.toDouble() % lotSize != 0.0) {
                                // Below one lot the quantity rounds up to one lot; otherwise it
                                // rounds down. With lotSize 100, 50 becomes 100 and 250 becomes
                                // 200, followed by a toast naming the lot size.
                                val rounded = if (temp.toDouble() / lotSize < 1) {
                                    ((temp.toDouble() / lotSize).toInt() + 1) * lotSize.toDouble()
                                } else {
                                    (temp.toDouble() / lotSize).toInt() * lotSize.toDouble()
                                }
                                bindingView.editNum.setText("" + ToastUtils.formatCount(rounded))
                                ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.Bm) + "" + lotSize + ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.W4))
                            }
                        }
                        // Runs whenever the price-focus flag is set, even if the quantity was not
                        // changed.
                        updateDirectionUi()
                    }
                }

                override fun keyBoardShow(height: Int) {}
            }
        )
        // Must run after the adapter is attached so the four entries show at once.
        setupTradeNumList()
    }


    /**
     * Four quick-fill entries with divisors 4, 3, 2 and 1. onItemClick divides the allowed
     * quantity by the value, giving a quarter, a third, a half or all of it.
     */
    private fun setupTradeNumList() {
        val tradeNums: MutableList<TradeNumBean> = ArrayList()
        val item1 = TradeNumBean()
        item1.type = 1
        item1.value = "4"
        tradeNums.add(item1)
        val item2 = TradeNumBean()
        item2.type = 2
        item2.value = "3"
        tradeNums.add(item2)
        val item3 = TradeNumBean()
        item3.type = 3
        item3.value = "2"
        tradeNums.add(item3)
        val item4 = TradeNumBean()
        item4.type = 4
        item4.value = "1"
        tradeNums.add(item4)
        adapter1.setList(tradeNums)
    }


    /**
     * maxQuantity is the balance divided by the working price times 1.02, floored to whole lots.
     * For example, 10000 / (10 × 1.02) ≈ 980.4 gives 900 with lots of 100. The working price is
     * the entered price for priceType 1 and latestPrice otherwise.
     */
    internal fun updateMaxQuantityHint() {
        LogUtils.log("-----账户可用余额${availableAsset}")
        val quantity: Int
        val calculatedMax: Double = if (priceType == 1) {
            availableAsset / (price.toDouble() * 1.02)
        } else {
            availableAsset / (latestPrice * 1.02)
        }
        val lot = lotSize
        var roundedQuantity = (calculatedMax / lot).toInt() * lot
        quantity = roundedQuantity
        this.maxQuantity = quantity
        val stockId: StockIdBean? = positionBean
        // Assigning positionBean to a StockIdBean means SimulatePositionBean is a subtype. The
        // query runs when there is no position, or when the cached one belongs to another symbol
        // or market.
        if (stockId == null || stockId.symbol != symbol || stockId.market != market) {
            loadPositionDetail()
        }
        // Direction 1 shows maxQuantity. Otherwise the hint shows sellableNum, which may still
        // hold the old count until the position query returns.
        if (direction == 1) {
            bindingView.editNum.setHint(ToastUtils.getFormatString(this,R.string.Kw, "" + quantity))
        } else {
            bindingView.editNum.setHint(ToastUtils.getFormatString(this,R.string.Kw, "" + sellableNum))
        }
    }

    /**
     * Shows the panel and picks the hint text by direction, then always recomputes the quantity
     * hint. Most state changes in this class end here.
     */
    internal fun updateDirectionUi() {
        if (direction == 1) {
            bindingView.panelLayout.setVisibility(View.VISIBLE)
            bindingView.panelContainer.setVisibility(View.VISIBLE)
            bindingView.hintText.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.ks)
        } else {
            bindingView.panelLayout.setVisibility(View.VISIBLE)
            bindingView.panelContainer.setVisibility(View.VISIBLE)
            bindingView.hintText.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.Wb)
        }
        updateMaxQuantityHint()
    }

    /**
     * Fills the order popup from the current fields, passing price × quantity as the amount, for
     * example 10 × 200 = 2000. It requires a numeric quantity, which the confirm handler has
     * already checked. The call is skipped while the popup is showing, so a second tap does not
     * rebind it.
     */
    private fun placeOrder() {
        if (!orderPopWindow.isShowing()) {
        orderPopWindow.bindOrderData(
            market,
            stockName,
            symbol,
            1,
            bindingView.editNum.text.toString(),
            price.toDouble() * bindingView.editNum.text.toString().toDouble(),
            currency,
            direction,
            priceType,
            expireType,
            bindingView.editPrice.text.toString(),
            expireDate
        )
        orderPopWindow.showPopupWindow()
        }
    }

    /**
     * Shows a progress dialog, then posts the order on Dispatchers.IO with tradeType 1 and the
     * current fields. Success runs MarketNavigator on the main thread; any other code runs
     * DismissDialogCoroutine.
     */
    internal fun submitOrder() {
        showProgressDialog()
        lifecycleScope.launch {
            val map = HashMap<String, Any?>().apply {
                this["symbol"] = symbol
                this["securityType"] = securityType
                this["market"] = market
                this["tradeNum"] = bindingView.editNum.text.toString()
                this["tradeType"] = 1
                this["direction"] = direction
                this["priceType"] = priceType
                // expireDate is sent only for expireType 3; for other types the key is left out of
                // the map.
                if (expireType == 3) {
                    this["expireDate"] = expireDate
                }
                this["expireType"] = expireType
                this["tradePrice"] = price
                this["assetId"] = assetId
            }
            val result = withContext(
                Dispatchers.IO,
                SimulateFirmBargainFetchResultCoroutine(this@SimulateFirmBargainActivity, this@SimulateFirmBargainActivity, map)
            )
            if (result.code == 1) {
                withContext(Dispatchers.Main, MarketNavigator(this@SimulateFirmBargainActivity))
            } else {
                withContext(Dispatchers.Main, DismissDialogCoroutine(this@SimulateFirmBargainActivity))
            }
        }
    }


    /**
     * Single dispatcher for every wired view and for the two buttons inside the price-step popup.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            // Opens the two-row price-mode picker.
            R.id.Pa -> {
            pricePickers.show()
        }
        //说明页面
        R.id.jl -> {
            // Opens WebViewActivity on a fixed page path appended to the API base URL.
            var bundle = Bundle()
            bundle.putString(
                "url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=3"
            )
            baseStartActivity(WebViewActivity::class.java,bundle,false)
        }

        R.id.hc -> {
            // Switches to direction 1. An expireType of 3 falls back to 1, with its label reset.
            direction = 1
            bindingView.labelText.background = ToastUtils.getDrawable(this@SimulateFirmBargainActivity,R.drawable.l8)
            bindingView.sellLabelText.background = ToastUtils.getDrawable(this@SimulateFirmBargainActivity,R.drawable.Uc)
            bindingView.labelText.setTextColor(ToastUtils.getColor(this@SimulateFirmBargainActivity,R.color.o9))
            bindingView.sellLabelText.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.Z8))
            bindingView.confirmButton.setBackgroundResource(R.drawable.k4)
            bindingView.confirmButton.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.je)
            if (expireType == 3) {
                expireType = 1
                bindingView.extraText.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.I4)
            }
            updateDirectionUi()
        }

        R.id.tc -> {
            // Direction 2 is refused while sellableNum is 0, so the side cannot switch before a
            // position with sellable shares is known.
            if (sellableNum == 0) {
                ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.Me))
                return
            }
            direction = 2
            bindingView.labelText.background = ToastUtils.getDrawable(this@SimulateFirmBargainActivity,R.drawable.q8)
            bindingView.sellLabelText.background = ToastUtils.getDrawable(this@SimulateFirmBargainActivity,R.drawable.Pc)
            bindingView.labelText.setTextColor(ToastUtils.getSkinColor(this@SimulateFirmBargainActivity,R.color.Z8))
            bindingView.sellLabelText.setTextColor(ToastUtils.getColor(this@SimulateFirmBargainActivity,R.color.o9))
            bindingView.confirmButton.setBackgroundResource(R.drawable.r4)
            bindingView.confirmButton.text = ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.ie)
            updateDirectionUi()
        }

        //加数量
        R.id.r -> {
            // Adds one lot, for example 200 + 100 = 300. A blank or zero quantity becomes exactly
            // one lot.
            if (lotSize == 0) {
                return
            }
            val numText = bindingView.editNum.text.toString()
            if (!numText.isBlank() && numText.toDouble() != 0.0) {
                bindingView.editNum.setText(ToastUtils.formatCount(numText.toDouble() + lotSize))
            } else {
                bindingView.editNum.setText("" + ToastUtils.formatNumber(lotSize.toDouble()))
            }
            bindingView.editNum.setSelection(bindingView.editNum.text?.length ?:0)
        }
        //减数量
        R.id.o3 -> {
            // Removes one lot, stopping at "0": 250 - 100 = 150, but 50 - 100 gives "0". A blank
            // field stays blank.
            if (lotSize == 0) {
                return
            }
            val numText = bindingView.editNum.text.toString()
            if (numText.isBlank()) {
                bindingView.editNum.setText("")
            } else {
                bindingView.editNum.setText(if (numText.toDouble() - lotSize >= 0) ToastUtils.formatCount(numText.toDouble() - lotSize) else "0")
            }
            bindingView.editNum.setSelection(bindingView.editNum.text?.length ?:0)
        }
        //加1单位价格
        R.id.t -> {
            // The price ticks also wait for a loaded quote. An empty price field is seeded with
            // "0.00" so the tick helpers can parse it.
            if (lotSize == 0) {
                return
            }
            if (ToastUtils.isInputEmpty(bindingView.editPrice)) {
                bindingView.editPrice.setText("0.00")
            }
            increasePriceTick()
        }
        //减1单位价格
        R.id.q3 -> {
            if (lotSize == 0) {
                return
            }
            if (ToastUtils.isInputEmpty(bindingView.editPrice)) {
                bindingView.editPrice.setText("0.00")
            }
            decreasePriceTick()
        }
        // Closes the price-step popup without placing the order.
        R.id.q1 -> {
            pricePopWindow.dismiss()
            return
        }

        //下单
        R.id.gc -> {
            // Checks run in order, and the first failure shows a toast and stops: numeric price,
            // non-empty quantity, quantity not "0", price rules, the quantity limit for the side,
            // then the price step.
            if (!ToastUtils.isNumeric(price)) {
                ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.mi))
                return
            }
            if (ToastUtils.isInputEmpty(bindingView.editNum)) {
                ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.PA))
                return
            }
            if (bindingView.editNum.text.toString() == "0") {
                ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.OA))
                return
            }
            // Price types 2 and 5 skip the entered-price checks because they are valued at
            // latestPrice.
            if (priceType != 2 && priceType != 5) {
                if (ToastUtils.isInputEmpty(bindingView.editPrice)) {
                    ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.CA))
                    return
                } else if (price.toDouble() <= 0) {
                    ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.DA))
                    return
                }
            }
            // The quantity is checked against maxQuantity for direction 1 and sellableNum for
            // direction 2. Any other direction value skips the limit.
            when (direction) {
                1 -> {
                    if (bindingView.editNum.text.toString().toDouble() > maxQuantity) {
                        ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.BA))
                        return
                    }
                }

                2 -> {
                    if (bindingView.editNum.text.toString().toDouble() > sellableNum) {
                        ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.Xb))
                        return
                    }
                }
            }
            // A zero remainder of price by priceStep means the price is on a tick, for example
            // 12.35 with a step of 0.05. Only then can the order proceed; otherwise the warning
            // popup explains the tick.
            if (ToastUtils.decimalRemainder(price, priceStep.toString()) == 0.0) {
                // Security type "13" priced above 1 is stopped with toast va before the order
                // popup.
                if (securityType == "13" && price.toDouble() > 1) {
                    ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.va))
                    return
                }
                placeOrder()
            } else {
                // The popup is made modal, and its two buttons are rebound to onClick each time it
                // is prepared.
                pricePopWindow.setOutSideDismiss(false)
                var popView = pricePopWindow.getContentView()
                popView?.findViewById<View>(R.id.Eg)?.setOnClickListener(this)
                popView?.findViewById<View>(R.id.q1)?.setOnClickListener(this)
                var tick_unit = popView?.findViewById<TextView>(R.id.T2)
                // "HKEX" prices outside 0.01 to 9999 (types "14" and "41") or 0.01 to 9995 (other
                // types) get a range toast instead of the popup. Valid prices fill text i7 with
                // the three price-step info entries and the price.
                if ("HKEX".contains(market)) {
                    when (securityType) {
                        "14", "41" -> {
                        if (price.toDouble() < 0.01) {
                            ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.V6))
                            return
                        } else if (price.toDouble() > 9999) {
                            ToastUtils.showToast(ToastUtils.getFormatString(this@SimulateFirmBargainActivity,R.string.W6, "9999"))
                            return
                        } else {
                            val priceStepList = ToastUtils.getPriceStepInfoSpecial(price.toDouble(),market,symbol)
                            tick_unit?.setText(
                                ToastUtils.getFormatString(
                                    this@SimulateFirmBargainActivity,
                                    R.string.i7,
                                    ToastUtils.formatDecimal(priceStepList[0]),
                                    ToastUtils.formatDecimal(priceStepList[1]),
                                    priceStepList[2],
                                    price
                                )
                            )
                        }
                        }

                        else -> {
                            if (price.toDouble() < 0.01) {
                                ToastUtils.showToast(ToastUtils.getString(this@SimulateFirmBargainActivity,R.string.V6))
                                return
                            } else if (price.toDouble() > 9995) {
                                ToastUtils.showToast(ToastUtils.getFormatString(this@SimulateFirmBargainActivity,R.string.W6, "9995"))
                                return
                            } else {
                            val priceStepList = ToastUtils.getPriceStepInfo(price.toDouble(),market,symbol)
                            tick_unit?.setText(
                                ToastUtils.getFormatString(
                                    this@SimulateFirmBargainActivity,
                                    R.string.i7,
                                    ToastUtils.formatDecimal(priceStepList[0]),
                                    ToastUtils.formatDecimal(priceStepList[1]),
                                    priceStepList[2],
                                    price
                                )
                            )
                        }
                        }
                    }
                }
                else if ("US" == market) {
                    // For "US", the popup names a 0.01 step at 1 and above and a 0.001 step below
                    // 1, through texts p4 and o4.
                    if (price.toDouble() >= 1) {
                        tick_unit?.setText(ToastUtils.getFormatString(this@SimulateFirmBargainActivity,R.string.p4, "0.01", price))
                    } else {
                        tick_unit?.setText(ToastUtils.getFormatString(this@SimulateFirmBargainActivity,R.string.o4, "0.001", price))
                    }
                } else {
                    // Other markets use text Ez with only the price.
                    tick_unit?.setText(ToastUtils.getFormatString(this@SimulateFirmBargainActivity,R.string.Ez, price))
                }
                pricePopWindow.showPopupWindow()
            }
        }

        //继续下单
        R.id.Eg -> {
            // The "continue" choice in the price-step popup places the order despite the off-tick
            // price.
            pricePopWindow.dismiss()
            placeOrder()
        }
        //选择证券
        R.id.mg -> {
            // Opens SearchActivity with type 3 and the current assetId.
            var bundle = Bundle()
            bundle.putInt("type", 3)
            bundle.putInt("assetId", assetId)
            baseStartActivity(SearchActivity::class.java,bundle,false)
        }
        //选择资产类型
        R.id.N -> {
         // The picker is refilled from the current labels on every open and preselects the active
         // account.
         assetPicker.setPicker(assetLabels)
         assetPicker.setSelectOptions(selectedAssetIndex)
         assetPicker.show()
        }
    }
    }

    /**
     * Only focus on the view with id Q4 is tracked, and it drives hasPriceFocus.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.Q4 -> hasPriceFocus = hasFocus
        }
    }

    /**
     * Fills the quantity with a fraction of the allowed amount, floored to whole lots, then
     * recomputes the value and the hint.
     */
    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is CangAdapter -> {
                val value = (adapter.data[position] as TradeNumBean).value
                val calculatedNum: Double
                val baseNum: Int
                if (direction == 1) {
                    calculatedNum = Math.abs(maxQuantity.toDouble()) * 1.0 / value!!.toDouble()
                    baseNum = lotSize
                } else {
                    calculatedNum = Math.abs(sellableNum.toDouble()) * 1.0 / value!!.toDouble()
                    baseNum = lotSize
                }
                // For example, maxQuantity 900 with divisor "4" gives 225, which floors to 200
                // with lots of 100.
                var maxQuantity1 = (calculatedNum / baseNum).toInt() * baseNum
                bindingView.editNum.setText("" + maxQuantity1)
                bindingView.editNum.setSelection(bindingView.editNum.text?.length ?:0)
                // Types 2 and 5 value the fill at latestPrice, and types 1, 3, 4 and 6 use the
                // entered price. Any other type leaves valueText unchanged.
                when (priceType) {
                    1 -> {
                        bindingView.valueText.setText(ToastUtils.formatAmount(price.toDouble() * maxQuantity1))
                    }

                    2 -> {
                        bindingView.valueText.setText(ToastUtils.formatAmount(latestPrice * maxQuantity1))
                    }

                    3 -> {
                        bindingView.valueText.setText(ToastUtils.formatAmount(price.toDouble() * maxQuantity1))
                    }

                    4 -> {
                        bindingView.valueText.setText(ToastUtils.formatAmount(price.toDouble() * maxQuantity1))
                    }


                    5 -> {
                        bindingView.valueText.setText(ToastUtils.formatAmount(latestPrice * maxQuantity1))
                    }

                    6 -> {
                        bindingView.valueText.setText(ToastUtils.formatAmount(price.toDouble() * maxQuantity1))
                    }
                }
                updateDirectionUi()
            }
        }
    }

    /**
     * Only intents with "from" set to 1 swap the instrument. They reset the sellable count and
     * flags, reload the quote and clear the quantity. positionBean is not cleared here, but its
     * symbol and market no longer match, so the next hint update fetches it again.
     */
    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        intent = newIntent
        val extras = newIntent?.extras ?: Bundle()
        if (extras.getInt("from", 0) == 1) {
            symbol = extras.getString("symbol") ?: ""
            securityType = extras.getString("securityType", "1")
            market = extras.getString("market") ?: ""
            sellableNum = 0
            quoteLoaded = false
            hasPriceFocus = false
            initData()
            bindingView.editNum.setText("")
        }
    }
    /**
     * State 1 hides the tip and loads the quote if it has not been loaded yet. Any other state
     * shows the tip.
     */
    override fun network(state: Int) {
        if (state == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    /**
     * An EventBus subscriber: a non-null theme event reloads the quote.
     */
    @Subscribe
    fun themeSuccess(theme: ThemeSuccess?) {
        if (theme != null) {
            initData()
        }
    }
}
