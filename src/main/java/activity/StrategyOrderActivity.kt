/*
 * Builds an order screen that buys the selected stocks of one strategy in a single request. The
 * strategy comes from the intent extras. initData starts coroutines that load its stock rows and
 * its detail. The adapter's click and text callbacks change each row's volume and selection, and
 * every change goes through updateEstimate. That method waits a short time, with each new call
 * cancelling the previous one, then sums volume times price over the selected rows. The select-all
 * state is kept both as an icon and as the tag of strategyOrderSlotLinear (1 or 0), and onClick
 * reads that tag to decide which way to switch. submitOrder checks availableFunds against the
 * user's buying power, then posts one StrategyPostOrderBean per usable selected row.
 */
package activity

import adapter.StrategyOrderAdapter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.AllowExpireType
import bean.KeyValueBean
import bean.StrategyBean
import bean.StrategyPostOrderBean
import bean.StrategyStockBean
import bean.StrategyUser
import bean.Trans
import com.dratebex.R
import com.dratebex.databinding.ActivityStrategyOrderBinding
import http.ApiServiceFactory
import popWindow.ConfirmPopWindow
import popWindow.StrategyOrderResultPopWindow
import popWindow.SelectPopup
import razerdp.basepopup.BasePopupWindow
import utils.DateUtils
import utils.KeyboardUtils2
import utils.ToastUtils
import views.skinView.SkinTimePickerBuilder
import views.skinView.SkinTimePickerView
import app.AppConfigStore
import app.LanguageStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * layoutResId defaults to the strategy order layout and is what getLayoutRes hands to the base
 * class.
 */
class StrategyOrderActivity(private val layoutResId: Int = R.layout.activity_strategy_order) :
    BaseActivity<ActivityStrategyOrderBinding>(),
    View.OnClickListener {

    /**
     * Read from the "bean" extra in initView; while it is null, loading, estimating and submitting
     * all do nothing.
     */
    private var strategy: StrategyBean? = null
    /**
     * Its marketAblePower is the cap checked in submitOrder; while user is null the cap is 0.0, so
     * any positive availableFunds opens the deposit prompt.
     */
    internal var user: StrategyUser? = null
    /**
     * Price types 2 and 5 make both the estimate and the submitted order use the latest price
     * instead of the typed price.
     */
    internal var priceType = 0
    /**
     * Set to 3 whenever a date is confirmed in timePicker.
     */
    internal var expireType = 0
    /**
     * Reset to 0.0 when no row is selected, and compared against the buying power before
     * submitting.
     */
    internal var availableFunds = 0.0

    /**
     * The one pending estimate; updateEstimate cancels it before starting another, so a burst of
     * edits leaves only the last calculation running.
     */
    private var pendingJob: Job? = null

    /**
     * Minus and plus step the volume by one lot, and remove toggles the row's selection. For
     * example, with volume 250 and lot 100, minus gives 150 (not rounded to the lot) and plus
     * gives 350. An unparsable volume counts as 0, so minus does nothing and plus sets exactly one
     * lot.
     */
    internal val stockAdapter: StrategyOrderAdapter by lazy {
        StrategyOrderAdapter().apply {
            addChildClickViewIds(R.id.linearSub, R.id.linearAdd, R.id.imgRemove)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.linearSub -> {
                        // Rows without securityInfo ignore both step buttons.
                        val lotSize = item.securityInfo?.lotSize ?: return@setOnItemChildClickListener
                        val inputVolume = item.inputVolume?.toIntOrNull() ?: 0
                        if (inputVolume > 0) {
                            val newVolume = (inputVolume - lotSize).coerceAtLeast(0)
                            getItem(position).inputVolume = newVolume.toString()
                            // The payload lets the adapter redraw only the volume field instead of
                            // rebinding the whole row.
                            notifyItemChanged(position, R.id.inputVolumeId)
                            updateEstimate(hasSelectedStock(data))
                        }
                    }

                    R.id.linearAdd -> {
                        val lotSize = item.securityInfo?.lotSize ?: return@setOnItemChildClickListener
                        val inputVolume = item.inputVolume?.toIntOrNull() ?: 0
                        val newVolume = inputVolume + lotSize
                        getItem(position).inputVolume = newVolume.toString()
                        notifyItemChanged(position, R.id.inputVolumeId)
                        updateEstimate(hasSelectedStock(data))
                    }

                    R.id.imgRemove -> {
                        item.isSelect = !item.isSelect
                        notifyItemChanged(position, R.id.selectBgId)
                        // Recomputed after every toggle so the select-all icon and tag match the
                        // rows, which keeps the next select-all tap going the right way.
                        val allSelected = data.all { it.isSelect }
                        bindingView.imgSelectAll.setBackgroundResource(
                            if (allSelected) R.drawable.ic_checked else R.drawable.ic_unchecked
                        )
                        bindingView.strategyOrderSlotLinear.tag = if (allSelected) 1 else 0
                        updateEstimate(hasSelectedStock(data))
                    }
                }
            }
            setOnTextChangeListener(InputChangeListener(this))
        }
    }

    /**
     * Shown by submitOrder when the order total exceeds buying power; its buttons are cancel and
     * go-deposit, and the callback receives both this popup and the activity.
     */
    private val confirmPopWindow: ConfirmPopWindow by lazy {
        ConfirmPopWindow(this).apply {
            setMessage("", this@StrategyOrderActivity.getString(R.string.insufficient_buying_power))
            setButtonTexts(
                this@StrategyOrderActivity.getString(R.string.cancel),
                this@StrategyOrderActivity.getString(R.string.go_deposit)
            )
            callback = CurrencySelectConfirm(this, this@StrategyOrderActivity)
        }
    }
    internal val selectPopup: SelectPopup by lazy {
        SelectPopup(this, OrderTypeSelectListener(this))
    }

    internal var selectAll = true

    /** Set when the list is reloaded after a select-all or select-none tap, so every row follows it. */
    internal var isFromSelectAll = false

    /**
     * Maps a price type to its allowed expire types; the expire popup reads the entry for the
     * current priceType, and a price type with no entry offers an empty list.
     */
    internal val expireTypeMap by lazy { HashMap<Int, List<AllowExpireType>>() }

    /**
     * Built once, on first use, from the configured price types: each value (null becomes 0) maps
     * to its translations. Without config this is an empty map, and labels fall back to "" or the
     * default type name. If two entries share a value, associate keeps the last one.
     */
    private val priceTypeMap by lazy {
        AppConfigStore.getBasicData()?.order?.trade?.priceType?.associate {
            (it.value ?: 0) to (it.trans ?: Trans("", "", ""))
        } ?: HashMap()
    }
    /**
     * Same construction as priceTypeMap, for expire-type labels.
     */
    private val expireTypeTrans by lazy {
        AppConfigStore.getBasicData()?.order?.trade?.expireType?.associate {
            (it.value ?: 0) to (it.trans ?: Trans("", "", ""))
        } ?: HashMap()
    }
    /**
     * Stays empty until a date is picked; once set, refreshExpireText shows the dated name instead
     * of the plain translation.
     */
    internal var expireDate = ""

    /**
     * Picks year, month and day only. The range runs from one day to 90 days ahead, using
     * 86,400,000 ms per day. Because the view is lazy, the range is fixed at the moment the picker
     * is first built.
     */
    internal val timePicker: SkinTimePickerView by lazy {
        SkinTimePickerBuilder(this) { date, _ ->
            expireType = 3
            expireDate = DateUtils.formatMillis(date.time, "yyyy-MM-dd")
            refreshExpireText()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(ToastUtils.getString(this, R.string.cancel))
            .setSubmitText(ToastUtils.getString(this, R.string.confirm))
            .setContentTextSize(18)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setLineSpacingMultiplier(1.6f)
            .setOutSideColor(ToastUtils.getColor(this, R.color.picker_outside_bg))
            .setRangDate(
                DateUtils.getCalendar(System.currentTimeMillis() + 86_400_000L),
                DateUtils.getCalendar(System.currentTimeMillis() + 86_400_000L * 90L)
            )
            .setLabel(
                ToastUtils.getString(this, R.string.year),
                ToastUtils.getString(this, R.string.month),
                ToastUtils.getString(this, R.string.day),
                "", "", ""
            )
            .isCenterLabel(false)
            .build()
    }

    internal val resultPopWindow: StrategyOrderResultPopWindow by lazy {
        StrategyOrderResultPopWindow(this)
    }

    override fun getLayoutRes(): Int {
        return layoutResId
    }

    /**
     * Stock rows are loaded only when the list is empty, so a pull-to-refresh keeps the user's
     * edits, while the detail is reloaded every time.
     */
    override fun initData() {
        if (stockAdapter.data.isEmpty()) {
            loadStrategyStocks()
        }
        loadStrategyDetail()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // API 33 and later use the typed getParcelable overload; older versions need the
        // deprecated one.
        strategy = if (Build.VERSION.SDK_INT >= 33) {
            intentExtras.getParcelable("bean", StrategyBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intentExtras.getParcelable<StrategyBean?>("bean")
        }
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = stockAdapter

        bindingView.strategyOrderSlotLinear.setOnClickListener(this)
        bindingView.strategyOrderPriceType.setOnClickListener(this)
        bindingView.strategyOrderExpireLinear.setOnClickListener(this)
        bindingView.button.setOnClickListener(this)
        bindingView.strategyOrderDeposit.setOnClickListener(this)

        // While the keyboard is open, keyboardSpace pads the layout so the fields stay reachable;
        // closing the keyboard removes the padding and rounds every volume up to whole lots.
        KeyboardUtils2.registerKeyboardListener(this, object : KeyboardUtils2.KeyboardListener {
            override fun keyBoardShow(height: Int) {
                bindingView.keyboardSpace.apply {
                    (layoutParams as LinearLayout.LayoutParams).let {
                        // For example, an 800 px keyboard at density 3 subtracts 423 px for the
                        // 141 dp, leaving 377 px of padding.
                        it.height = height - ToastUtils.dp2px(this@StrategyOrderActivity, 141f)
                        layoutParams = it
                    }
                }
            }

            override fun keyBoardHide(height: Int) {
                bindingView.keyboardSpace.apply {
                    (layoutParams as LinearLayout.LayoutParams).let {
                        it.height = 0
                        layoutParams = it
                    }
                }
                // With lot 100: "250" becomes "300" and the row is redrawn; "300" is left alone;
                // "abc" becomes "100" because 0 differs from 100; a null volume compares 0 with 0
                // and stays null.
                stockAdapter.data.forEachIndexed { position, item ->
                    val lotSize = item.securityInfo?.lotSize ?: 0
                    if (lotSize > 0) {
                        val volume = item.inputVolume?.let { roundToLot(it, lotSize) } ?: "0"
                        if ((item.inputVolume?.toIntOrNull() ?: 0) != (volume.toIntOrNull() ?: 0)) {
                            item.inputVolume = item.inputVolume?.let { roundToLot(it, lotSize) }
                            stockAdapter.notifyItemChanged(
                                position,
                                R.id.inputVolumeId
                            )
                        }
                    }
                }
                // The estimate is refreshed after the keyboard hides whether or not any volume
                // changed.
                updateEstimate(hasSelectedStock(stockAdapter.data))
            }
        })

        // Pull-to-refresh reruns initData, with the empty-list guard described there.
        bindingView.refreshLayout.setOnRefreshListener { initData() }
    }

    override fun network(what: Int) {}

    /**
     * 将下单数量向上取整为每手股数的整数倍
     */
    internal fun roundToLot(inputVolume: String, lotSize: Int): String {
        // Rounds up by integer division and remainder. For example, "250" with lot 100 gives 2
        // remainder 50, which becomes "300", and "0" stays "0". A non-numeric input or a lot of 0
        // or less returns the lot clamped to at least 1.
        val inputVolumeInt = inputVolume.toIntOrNull()
        return if (inputVolumeInt != null && lotSize > 0) {
            val divideValue = inputVolumeInt.div(lotSize)
            val remainder = inputVolumeInt % lotSize
            if (remainder == 0) {
                inputVolumeInt.toString()
            } else {
                ((divideValue + 1) * lotSize).toString()
            }
        } else {
            lotSize.coerceAtLeast(1).toString()
        }
    }

    private fun loadStrategyDetail() {
        strategy?.let {
            val bean = it
            // OrderLoader is the coroutine body and receives both the strategy and the activity.
            lifecycleScope.launch(block = OrderLoader(bean, this@StrategyOrderActivity))
        }
    }

    /**
     * 加载策略对应的股票数据
     */
    private fun loadStrategyStocks() {
        strategy?.let {
            val bean = it
            lifecycleScope.launch(block = PrepareStrategyStocks(bean, this@StrategyOrderActivity))
        }
    }

    /**
     * 计算选中股票的下单总金额
     */
    internal fun updateEstimate(hasSelected: Boolean) {
        // The cancel runs before the selection check, so deselecting everything also drops a
        // calculation that is still waiting.
        pendingJob?.cancel()
        strategy?.let { bean ->
            if (hasSelected) {
                pendingJob = lifecycleScope.launch {
                    // 延迟200毫秒后再计算，期间再次调用会取消本次计算
                    delay(200)
                    // Starts at 0.0 so the updater receives zero when the list is empty.
                    val placeOrderAmount = AtomicReference<Double?>(0.0)
                    if (stockAdapter.data.isNotEmpty()) {
                        var totalPlaceOrderAmount = 0.0
                        stockAdapter.data.filter { it.isSelect }.forEach { data ->
                            val volume =
                                (data.inputVolume ?: data.securityInfo?.lotSize?.toString())?.toIntOrNull()
                                    ?: 0
                            val price =
                                if (priceType == 2 || priceType == 5) {
                                    data.securityInfo?.latestPrice ?: 0.0
                                } else {
                                    (data.inputPrice ?: data.securityInfo?.latestPrice?.toString())?.toDoubleOrNull()
                                        ?: 0.0
                                }
                            totalPlaceOrderAmount += (volume * price)
                        }
                        placeOrderAmount.set(totalPlaceOrderAmount)
                    }
                    // StrategyOrderPriceUpdater runs as the Main-thread block with the total, the
                    // activity and the strategy.
                    withContext(
                        Dispatchers.Main,
                        StrategyOrderPriceUpdater(placeOrderAmount, this@StrategyOrderActivity, bean)
                    )
                }
            } else {
                // With nothing selected, the button is disabled and dimmed, the amount shows 0,
                // and the currency is USD for market "US" and HKD otherwise.
                availableFunds = 0.0
                bindingView.button.isEnabled = false
                bindingView.button.alpha = 0.3f
                bindingView.tvOrderAmount.text = ToastUtils.formatAmount(availableFunds)
                bindingView.tvCurrency.text = if (strategy?.market == "US") "USD" else "HKD"
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.strategyOrderSlotLinear -> {
                // A missing or non-numeric tag counts as 1 (all selected), so the first tap clears
                // every row.
                val isSelectAll = (bindingView.strategyOrderSlotLinear.tag.toString().toIntOrNull() ?: 1) == 1
                if (isSelectAll) {
                    bindingView.strategyOrderSlotLinear.tag = 0
                    bindingView.imgSelectAll.setBackgroundResource(R.drawable.ic_unchecked)
                } else {
                    bindingView.strategyOrderSlotLinear.tag = 1
                    bindingView.imgSelectAll.setBackgroundResource(R.drawable.ic_checked)
                }
                // Only rows whose state actually changes are redrawn; updateEstimate runs once per
                // changed row, but its cancel-and-delay leaves a single calculation.
                stockAdapter.data.forEachIndexed { i, bean ->
                    if (bean.isSelect != !isSelectAll) {
                        bean.isSelect = !isSelectAll
                        stockAdapter.notifyItemChanged(
                            i,
                            R.id.selectBgId
                        )
                        updateEstimate(hasSelectedStock(stockAdapter.data))
                    }
                }
            }

            R.id.strategyOrderPriceType -> {
                // The option keys come from expireTypeMap and their labels from priceTypeMap in
                // the current language, falling back to the default type name.
                selectPopup
                    .setItems(v.tag?.toString() ?: "", priceType, expireTypeMap.map { tran ->
                        KeyValueBean(
                            tran.key,
                            when (LanguageStore.getLanguage()) {
                                "en" -> priceTypeMap[tran.key]?.en
                                "tc" -> priceTypeMap[tran.key]?.tc
                                else -> priceTypeMap[tran.key]?.zh_CN
                            } ?: ToastUtils.getString(this, R.string.default_type_name)
                        )
                    })
                selectPopup.linkTo(bindingView.strategyOrderPriceType)
                    .setPopupGravity(
                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM
                    )
                    .showPopupWindow(bindingView.strategyOrderPriceType)
            }

            R.id.strategyOrderExpireLinear -> {
                // Offers only the expire types allowed for the current priceType, labelled without
                // a date.
                selectPopup.setItems(
                    v.tag?.toString() ?: "",
                    expireType,
                    (expireTypeMap[priceType] ?: listOf()).map {
                        KeyValueBean(
                            it.expireType, ToastUtils.getExpireTypeName(this, it.expireType, "")
                        )
                    }
                )
                selectPopup.linkTo(bindingView.strategyOrderExpireLinear)
                    .setPopupGravity(
                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM
                    )
                    .showPopupWindow(bindingView.strategyOrderExpireLinear)
            }

            R.id.strategyOrderDeposit -> {
                // Opens WebViewActivity on a payment page under the API base URL.
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/newPayment/selectCurrency"
                )
                this.baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            R.id.button -> {
               submitOrder()
            }
        }
    }

    /**
     * 提交选中股票的下单请求
     */
    private fun submitOrder() {
        // The elvis operator binds before the comparison, so a missing user or buying power
        // compares availableFunds against 0.0.
        if (availableFunds > user?.marketAblePower ?: 0.0) {
            confirmPopWindow.showPopupWindow()
            return
        }
        strategy?.let { stategy ->
            showProgressDialog()
            lifecycleScope.launch {
                // Rows with a zero, blank or unparsable volume are dropped even when selected, so
                // the request never carries an empty quantity; a row left as shown counts one lot.
                val selectedData = stockAdapter.data.filter {
                    it.isSelect && ((it.inputVolume ?: it.securityInfo?.lotSize?.toString())?.toIntOrNull() ?: 0) > 0
                }
                val postOrderBeans = mutableListOf<StrategyPostOrderBean>()
                val useLatestPrice = (priceType == 2 || priceType == 5)
                selectedData.forEach {
                    // Selected rows with no securityInfo are skipped here as well.
                    val securityInfo = it.securityInfo ?: return@forEach
                    postOrderBeans.add(
                        StrategyPostOrderBean(
                            it.symbol ?: "",
                            it.securityType ?: "",
                            it.market ?: "",
                            it.inputVolume ?: securityInfo.lotSize.toString(),
                            if (useLatestPrice) ToastUtils.formatPrice(
                                securityInfo.latestPrice, securityInfo.precision
                            ) else it.inputPrice ?: securityInfo.latestPrice.toString(),
                            1,
                            1,
                            priceType,
                            expireType,
                            expireDate
                        )
                    )
                }
                // When no row survives filtering, no request is sent.
                if (postOrderBeans.isEmpty()) {
                    withContext(Dispatchers.Main, SubmitEmptyCoroutine(this@StrategyOrderActivity))
                    return@launch
                }
                // The network call runs on IO with the rows under the "data" key.
                val postResponseBean = withContext(
                    Dispatchers.IO,
                    SubmitRequestCoroutine(this@StrategyOrderActivity, this@StrategyOrderActivity, hashMapOf<String, Any>().apply {
                        put("data", postOrderBeans)
                    })
                )
                // Only code 1 shows the result popup along with the strategy; any other code takes
                // the failure block.
                if (postResponseBean.code == 1) {
                    withContext(
                        Dispatchers.Main,
                        ShowOrderResult(this@StrategyOrderActivity, postResponseBean, stategy)
                    )
                } else {
                    withContext(Dispatchers.Main, StrategyOrderDismissProgressCoroutine(this@StrategyOrderActivity))
                }
            }
        }
    }

    /**
     * Returns false for an empty list.
     */
    internal fun hasSelectedStock(data: List<StrategyStockBean>): Boolean {
        return data.any { it.isSelect }
    }

    /** True when the list has rows and every one of them is selected. */
    internal fun isAllSelected(data: List<StrategyStockBean>): Boolean {
        return data.isNotEmpty() && data.all { it.isSelect }
    }

    /** Shows the select-all box ticked or not and keeps its tag (1 or 0), which onClick reads. */
    internal fun updateSelectAllState(allSelected: Boolean) {
        bindingView.strategyOrderSlotLinear.tag = if (allSelected) 1 else 0
        bindingView.imgSelectAll.setBackgroundResource(if (allSelected) R.drawable.ic_checked else R.drawable.ic_unchecked)
    }

    /**
     * Shows the current priceType's label in the app language, or "" when it has no translation.
     */
    internal fun refreshPriceText() {
        bindingView.strategyOrderPriceType.text = when (LanguageStore.getLanguage()) {
            "en" -> priceTypeMap[priceType]?.en
            "tc" -> priceTypeMap[priceType]?.tc
            else -> priceTypeMap[priceType]?.zh_CN
        } ?: ""
    }

    /**
     * Once a date is chosen, shows the dated expire name; otherwise shows the configured
     * translation for expireType, or "".
     */
    internal fun refreshExpireText() {
        bindingView.strategyOrderExpireLinear.text =
            if (expireDate.isNotEmpty()) ToastUtils.getExpireTypeName(this, expireType, expireDate) else when (LanguageStore.getLanguage()) {
                "en" -> expireTypeTrans[expireType]?.en
                "tc" -> expireTypeTrans[expireType]?.tc
                else -> expireTypeTrans[expireType]?.zh_CN
            } ?: ""
    }
}
