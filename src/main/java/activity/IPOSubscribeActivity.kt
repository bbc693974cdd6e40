/*
 * Lets a logged-in trading user subscribe to an IPO, paying either in cash or partly with
 * financing. initView reads the IPOBean from the intent extras and wires the click listeners.
 * initData then fills the header, launches a LoadBalanceCoroutine and starts three fetches: tip
 * text, share-quantity gears and financing ratios. Picking a pay type, ratio or gear writes the
 * shared fields payType, ratio, qty and amount, and refreshAmounts derives fare and total from
 * them. The submit click checks those fields against balance and opens an order popup, while
 * submitSubscription runs subscribeFlow, which posts the order on IO and handles the outcome on
 * the main thread.
 */
package activity

import bean.HttpResult
import bean.IPOBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import utils.ToastUtils.formatGroupedInteger
import adapter.IPOFinanceRatioAdapter
import adapter.IPONumAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.UserStore
import base.BaseActivity
import bean.FinanceRatioBean
import bean.GearBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.PingDetailBinding
import kotlinx.coroutines.launch
import popWindow.BJrPopWindow
import popWindow.IPONumPopWindow
import popWindow.IPOStatusPopWindow
import popWindow.IpoDetailPopWindow
import razerdp.basepopup.BasePopupWindow
import views.IPOMaxHeightLinearLayoutManager

/**
 * IPO 认购流程（协程版本）
 */
private suspend fun IPOSubscribeActivity.subscribeFlow(
    bean: IPOBean,
    activity: IPOSubscribeActivity
) {
    // financeRatio is sent only for financed orders (payType 1); for cash orders the key is left
    // out rather than sent as zero. A missing market or symbol becomes an empty string and a
    // missing securityType defaults to "1", the same defaults the list fetches in initData use.
    val body = HashMap<String, Any>().apply {
        put("market", bean.market ?: "")
        put("symbol", bean.symbol ?: "")
        put("securityType", bean.securityType ?: "1")
        put("tradeNum", activity.qty)
        put("isFinance", activity.payType)
        if (activity.payType == 1) {
            put("financeRatio", activity.ratio)
        }
    }

    // subscribeRequest turns exceptions from createIpo into an HttpResult, so a transport failure
    // also arrives here as a result, and only its code decides the branch below.
    val result = withContext(Dispatchers.IO) {
        subscribeRequest(activity, body)
    }

    // Only code 1 counts as success. Every other code, including mapped exceptions, takes the
    // dismiss-progress path after subscribeRequest has already toasted, logged or redirected for
    // that code.
    if (1 == result.code) {
        withContext(Dispatchers.Main) {
            // The handler object is invoked with the main-thread coroutine scope as its receiver.
            SubscribeSuccessHandler(activity)(this)
        }
    } else {
        withContext(Dispatchers.Main) {
            IPOSubscribeDismissProgressTask(activity)(this)
        }
    }
}

/**
 * 认购请求基础方法（协程版本）
 */
private suspend fun subscribeRequest(
    activity: IPOSubscribeActivity,
    body: HashMap<String, Any>
): HttpResult<Any> {
    // Any Throwable from the call is mapped by HttpErrorMapper into a result that carries an error
    // code and is logged. Transport errors and server errors therefore go through the same code
    // switch below.
    val result = try {
        ApiServiceFactory.getCachedService(activity).createIpo(body)
    } catch (error: Throwable) {
        val bean = HttpErrorMapper.fromThrowable<Any>(activity, error)
        LogUtils.logError("ApiCaller", error.message)
        bean
    }

    // Success returns early, so none of the toasts, logs or redirects below fire.
    if (result.code == 1) {
        return result
    }

    // Each failure code gets one reaction. 500 and 400 show toasts, 401 and 402 navigate to login
    // screens, and 504, 6, 4001 and 4002 are only logged. UI work switches to Dispatchers.Main
    // because this function is called on IO.
    when (result.code) {
        500 -> withContext(Dispatchers.Main, ServerErrorToast())
        504 -> LogUtils.logWarning("断网中，没有网络缓存")
        6 -> LogUtils.logError("---->数据拉取失败")
        400 -> withContext(Dispatchers.Main, ParamErrorToast())
        401 -> withContext(Dispatchers.Main, NavigateToLogin(activity, result))
        402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(activity, result))
        // Code 4000 shows the server message only when the stored networkStatus is 1. A missing
        // key also reads as 1, so the toast appears unless a different value has been stored.
        4000 -> if (Hawk.get<Int?>("networkStatus", 1) == 1) {
            withContext(Dispatchers.Main) { ToastUtils.logInfo(result.msg) }
        }

        4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logError("IO异常")
        else -> {
            // Codes 1010110, 1010109 and 1010602 are silenced. Any other code with a non-null msg
            // is toasted. In every case the result is still returned, so the caller can close the
            // progress dialog.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { withContext(Dispatchers.Main) { ToastUtils.logInfo(it) } }
            }
        }
    }

    return result
}

/**
 * The layout resource comes from a constructor default, so an instance created without arguments
 * uses R.layout.w.
 */
class IPOSubscribeActivity(private val layoutRes: Int = R.layout.w) :
    BaseActivity<PingDetailBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * Price of the currently selected gear; it is reset to 0 whenever the pay type or finance
     * ratio changes.
     */
    private var amount = 0.0
    /**
     * Financing ratio as a fraction, where 0.9 means 90%. 0.0 means no ratio is chosen, and values
     * above 1 are rejected in onItemClick.
     */
    internal var ratio: Double = 0.0
    private var ipoBean: IPOBean? = null
    /**
     * Share count of the selected gear. 0 means nothing is selected, which zeroes the fare in
     * refreshAmounts and blocks submission.
     */
    internal var qty: Int = 0
    /**
     * Read by the gear affordability check and the submit balance check. It is internal, and none
     * of the methods shown here write it.
     */
    internal var balance = 0.0
    /**
     * Fee for the current selection: cashFare or financeFare depending on payType, or 0 when qty
     * is 0.
     */
    private var fare = 0.0
    /**
     * amount plus fare, recomputed by refreshAmounts and shown as the total.
     */
    private var totalAmount = 0.0
    private var prospectusLink = ""
    /**
     * Fee-text template chosen from isPayFee in initData and reused when the pay-type branches of
     * onClick rebuild the fee line.
     */
    private var feeTextResId: Int = 0
    /**
     * Changed only through the status popup options mp and mh. It decides which fare applies and
     * whether financeRatio is sent.
     */
    internal var payType = 0//0-现金认购 1-融资认购

    /**
     * The popups and adapters are lazy, so each is built on first use and then reused across
     * clicks.
     */
    private val orderPopWindow: IpoDetailPopWindow by lazy { createOrderPopWindow(this) }
    private val statusPopWindow: IPOStatusPopWindow by lazy { createStatusPopWindow(this) }
    private val gearPopWindow: IPONumPopWindow by lazy { createGearPopWindow(this) }
    private val financeRatioPopWindow: IPONumPopWindow by lazy { createFinanceRatioPopWindow(this) }
    /**
     * gearAdapter reads ipoBean's currency once, when it is created. initView first touches it
     * after assigning ipoBean; moving that access earlier would freeze the currency as an empty
     * string.
     */
    internal val gearAdapter: IPONumAdapter by lazy { createGearAdapter(this) }
    internal val financeRatioAdapter: IPOFinanceRatioAdapter by lazy { createFinanceRatioAdapter() }

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Confirmation inside the order popup is handled by a PopupConfirmListener bound to this
     * activity.
     */
    private fun createOrderPopWindow(context: IPOSubscribeActivity): IpoDetailPopWindow = IpoDetailPopWindow(context, PopupConfirmListener(context))
    private fun createFinanceRatioAdapter(): IPOFinanceRatioAdapter = IPOFinanceRatioAdapter(null)
    private fun createFinanceRatioPopWindow(context: IPOSubscribeActivity): IPONumPopWindow = IPONumPopWindow(context)
    private fun createGearAdapter(context: IPOSubscribeActivity): IPONumAdapter = IPONumAdapter(null, context.ipoBean?.currency ?: "")
    private fun createGearPopWindow(context: IPOSubscribeActivity): IPONumPopWindow = IPONumPopWindow(context)
    private fun createStatusPopWindow(context: IPOSubscribeActivity): IPOStatusPopWindow = IPOStatusPopWindow(context)

    /**
     * Does nothing without an ipoBean. On failure, the progress dialog shown here is closed by
     * IPOSubscribeDismissProgressTask inside subscribeFlow. The coroutine starts on
     * Dispatchers.Default and switches to IO for the request.
     */
    internal fun submitSubscription() {
        val ipoEntity = ipoBean ?: return
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.Default) { subscribeFlow(ipoEntity, this@IPOSubscribeActivity) }
    }


    @SuppressLint("SetTextI18n")
    private fun refreshAmounts() {
        val ipoEntity = ipoBean ?: return

        // No selected gear means no fee, so an empty selection shows 0.00 rather than the cash or
        // finance fee.
        fare = if (qty == 0) {
            0.0
        } else {
            if (payType == 0) ipoEntity.cashFare
            else ipoEntity.financeFare
        }
        bindingView.sixthValue.text = ToastUtils.formatGroupedTwoDecimals(fare)

        // Example: a 10,000.00 gear with a 50.00 cash fare shows 10,000.00 as the amount and
        // 10,050.00 as the total.
        totalAmount = amount + fare
        bindingView.thirdValue.text = ToastUtils.formatGroupedTwoDecimals(totalAmount)
        bindingView.firstValue.text = ToastUtils.formatGroupedTwoDecimals(amount)
        if (payType == 1) {
            // With financing on but no ratio picked yet, the financed amount shows 0.00.
            if (ratio == 0.0) {
                bindingView.fifthValue.text = "0.00"
            } else {
                // If subtractPrice("1", ratio) yields 1 − ratio, as the affordability check in
                // onItemClick assumes, this equals amount × ratio. For example, 10,000 at ratio
                // 0.9 gives 9,000.00.
                val financeAmount = amount - amount * ToastUtils.subtractPrice("1", ratio).toDouble()
                bindingView.fifthValue.text = ToastUtils.formatGroupedTwoDecimals(financeAmount)
            }

        }

    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        // All header fields depend on ipoBean. Without it, only the tip-text fetch below does any
        // work, because the gear and ratio fetches return early.
        ipoBean?.let { ipoEntity ->
            lifecycleScope.launch(block = LoadBalanceCoroutine(ipoEntity, this))

            prospectusLink = ipoEntity.prospectusLink ?: ""

            bindingView.leftLabel.text = ToastUtils.getStringOrDefault(this, ipoEntity.name ?: "")
            bindingView.seventhValue.text = ipoEntity.symbol ?: ""
            ToastUtils.setExchangeBadge(bindingView.pingText, ipoEntity.market)

            // With no prospectus link the label is dimmed to half opacity and disabled. A disabled
            // view does not fire its click listener.
            if (ipoEntity.prospectusLink.isNullOrBlank()) {
                bindingView.eleventhLabel.alpha = 0.5f
                bindingView.eleventhLabel.isEnabled = false
            } else {
                bindingView.eleventhLabel.alpha = 1.0f
                bindingView.eleventhLabel.isEnabled = true
            }

            bindingView.ninthLabel.text = ToastUtils.getStringSafe(this, R.string.Sj)

            // The fee line is HTML: a prefix string followed by the template, filled with the cash
            // label and the formatted cash fare plus its suffix.
            feeTextResId = if (ipoEntity.isPayFee) R.string.w4 else R.string.x4
            bindingView.eighthValue.text = Html.fromHtml(
                ToastUtils.getStringSafe(this, R.string.mo) + ToastUtils.getFormattedString(
                    this,
                    feeTextResId,
                    ToastUtils.getStringSafe(this, R.string.us),
                    ToastUtils.formatGroupedTwoDecimals(ipoEntity.cashFare) + ToastUtils.getStringSafe(this, R.string.y8),
                ), Html.FROM_HTML_MODE_LEGACY
            )
        }

        // The three fetches run as separate coroutines on lifecycleScope. They can finish in any
        // order and are cancelled with the activity. Each updates the UI only when its result code
        // is 1; otherwise the previous content stays.
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params["key"] = "ipo"

            val result =
                withContext(Dispatchers.IO, IPOSubscribeFetchResultCoroutine(this@IPOSubscribeActivity, this@IPOSubscribeActivity, params))
            if (result.code == 1) {
                withContext(Dispatchers.Main, SetTipTextAction(result, this@IPOSubscribeActivity))
            }
        }
        lifecycleScope.launch {
            val ipoEntity = ipoBean ?: return@launch
            val activity = this@IPOSubscribeActivity
            val params = HashMap<String, String>()
            params["market"] = ipoEntity.market ?: "";
            params["symbol"] = ipoEntity.symbol ?: "";
            params["securityType"] = ipoEntity.securityType ?: "1"
            // Gears and finance ratios are requested with the same market, symbol and securityType
            // parameters; only the loader and the result handler differ.
            val result = withContext(Dispatchers.IO, GearListFetchTask(activity, activity, params))
            if (result.code == 1) {
                withContext(Dispatchers.Main, ApplyGearListCoroutine(result, activity))
            }
        }
        lifecycleScope.launch {
            val ipoEntity = ipoBean ?: return@launch
            val activity = this@IPOSubscribeActivity
            val params = HashMap<String, String>()
            params["market"] = ipoEntity.market ?: "";
            params["symbol"] = ipoEntity.symbol ?: "";
            params["securityType"] = ipoEntity.securityType ?: "1"
            val result = withContext(Dispatchers.IO, GearListFinanceLoader(activity, activity, params))
            if (result.code == 1) {
                withContext(Dispatchers.Main, FinanceRatioListUpdater(result, activity))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The cast to a nullable IPOBean leaves ipoBean null when the extra is missing. Every
        // click and fetch guarded by ipoBean then does nothing.
        ipoBean = intentExtras.getSerializable("bean") as IPOBean?

        bindingView.eleventhLabel.setOnClickListener(this)
        bindingView.bottomLabel.setOnClickListener(this)
        bindingView.rightLabel.setOnClickListener(this)
        bindingView.secondValue.setOnClickListener(this)
        bindingView.centerLabel.setOnClickListener(this)
        bindingView.fourthValue.setOnClickListener(this)
        // Both adapters report item taps to onItemClick, which tells them apart by adapter type.
        gearAdapter.setOnItemClickListener(this)
        financeRatioAdapter.setOnItemClickListener(this)
    }

    /**
     * State 1 means connected. The first connection loads data if it has not been initiated yet
     * and hides the offline tip; any other state shows the tip.
     */
    override fun network(state: Int) {
        if (state == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // Every click needs ipoBean, so with no bean the whole screen ignores taps.
        val ipoEntity = ipoBean ?: return
        when (v.id) {
            R.id.Zq -> {
                val bundle = Bundle()
                bundle.putString("title", ToastUtils.getStringSafe(this, R.string.px))
                bundle.putString("url", prospectusLink)
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            R.id.nj -> {
                // Checks run in order: login, a chosen gear, a chosen ratio when financing, then
                // balance. The first failure shows its message and stops.
                if (!isLogin()) {
                    baseStartActivity(LoginActivity::class.java, false)
                    return
                }

                if (qty == 0) {
                    ToastUtils.logInfo(ToastUtils.getStringSafe(this, R.string.Ui))
                    return
                }
                if (payType == 1 && ratio == 0.0) {
                    ToastUtils.logInfo(ToastUtils.getStringSafe(this, R.string.Wi))
                    return
                }
                val financeAmount: Double
                val financeInterest: Double
                if (payType == 1) {
                    //融资金额（用于展示）
                    financeAmount = amount - amount * ToastUtils.subtractPrice("1", ratio).toDouble()
                    //融资金利息 公式 ： 融资金额 * 日利率 * 融资期限（用于展示）
                    val financeInterestDayRate =
                        ToastUtils.divideRound(
                            ToastUtils.multiplyRounded(
                                financeAmount,
                                ipoEntity.financeInterestRatio
                            ), 365.0
                        )

                    // Interest is the financed amount times financeInterestRatio, divided by 365,
                    // then multiplied by financeInterestDay, with each step rounded by the
                    // helpers. Example: 9,000 at 0.05 over 7 days gives 450 / 365 ≈ 1.23 per day,
                    // about 8.6 in total.
                    financeInterest = ToastUtils.multiplyRounded(
                        financeInterestDayRate, ipoEntity.financeInterestDay.toDouble()
                    )


                } else {
                    financeAmount = 0.0
                    financeInterest = 0.0
                }

                // Cash needed is the total minus the financed part. Example: a total of 10,050
                // with 9,000 financed needs a balance of at least 1,050, while a cash order needs
                // the full 10,050.
                if (balance < totalAmount - financeAmount) {
                    ToastUtils.logInfo(ToastUtils.getStringSafe(this, R.string.As))
                    return
                }

                orderPopWindow.bindIpo(
                    payType, ipoEntity, qty, totalAmount, fare, financeAmount, financeInterest
                )
                orderPopWindow.showPopupWindow()

            }

            R.id.bg -> {
                statusPopWindow.setOverlayNavigationBar(false)
                // The two option views get this activity as their click listener on every open;
                // that is how taps reach the mp and mh cases below.
                statusPopWindow.contentView.findViewById<View>(R.id.mp)!!.setOnClickListener(this)
                statusPopWindow.contentView.findViewById<View>(R.id.mh)!!.setOnClickListener(this)
                // The financing option is visible only when the IPO supports financing, so this
                // popup can set payType to 1 only for such IPOs.
                if (ipoEntity.isSupportFinance) {
                    statusPopWindow.contentView.findViewById<View>(R.id.mh)!!.visibility = View.VISIBLE
                } else {
                    statusPopWindow.contentView.findViewById<View>(R.id.mh)!!.visibility = View.GONE
                }
                statusPopWindow
                    .linkTo(bindingView.rightLabel)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(android.R.color.transparent)
                    .showPopupWindow(bindingView.rightLabel)
            }

            R.id.gg -> {
                // An empty gear list, for example when the gear fetch failed or has not returned
                // yet, shows a message instead of an empty popup.
                if (gearAdapter.data.size == 0) {
                    ToastUtils.logInfo("gear data empty")
                    return
                }
                gearPopWindow.setOverlayNavigationBar(false)
                val rvGear = gearPopWindow.contentView.findViewById<RecyclerView>(R.id.Gg)
                rvGear!!.layoutManager = IPOMaxHeightLinearLayoutManager(this)
                // The adapter is given the current balance and ratio on every open, since both can
                // change between opens.
                gearAdapter.setPriceRange(balance, ratio)

                rvGear!!.adapter = gearAdapter
                gearPopWindow
                    .linkTo(bindingView.secondValue)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(android.R.color.transparent)
                    .showPopupWindow(bindingView.secondValue)
            }

            R.id.mp -> { // 现金认购
                statusPopWindow.dismiss()
                // Acts only when switching away from financing; choosing cash while already on
                // cash just closes the popup.
                if (payType == 1) {
                    payType = 0
                    bindingView.rightLabel.text = ToastUtils.getStringSafe(this, R.string.us)
                    bindingView.eighthValue.text = Html.fromHtml(
                        ToastUtils.getFormattedString(
                            this,
                            feeTextResId,
                            ToastUtils.getStringSafe(this, R.string.us),
                            ToastUtils.formatTwoDecimals(ipoEntity.cashFare) + ToastUtils.getStringSafe(this, R.string.y8),
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
                    bindingView.sixthValue.text = ToastUtils.formatTwoDecimals(ipoEntity.cashFare)
                    bindingView.secondContainer.visibility = View.GONE
                    bindingView.firstContainer.visibility = View.GONE

                    // Switching pay type clears the gear and ratio selection, because the fare and
                    // the affordability check depend on it. refreshAmounts then redraws the
                    // figures from zero.
                    amount = 0.0
                    qty = 0

                    bindingView.secondValue.text = ""
                    ratio = 0.0
                    bindingView.fourthValue.text = ""
                    refreshAmounts()
                }
            }

            R.id.mh -> { // 融资认购
                statusPopWindow.dismiss()
                // Mirror of the cash branch. It shows the ratio and financed-amount rows and
                // clears the selection, so the user picks a ratio and then a gear.
                if (payType == 0) {
                    payType = 1
                    bindingView.rightLabel.text = ToastUtils.getStringSafe(this, R.string.Rk)
                    bindingView.eighthValue.text = Html.fromHtml(
                        ToastUtils.getFormattedString(
                            this,
                            feeTextResId,
                            ToastUtils.getStringSafe(this, R.string.Rk),
                            ToastUtils.formatTwoDecimals(ipoEntity.financeFare) + ToastUtils.getStringSafe(this, R.string.y8),
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
                    bindingView.secondContainer.visibility = View.VISIBLE
                    bindingView.firstContainer.visibility = View.VISIBLE
                    amount = 0.0
                    qty = 0

                    bindingView.secondValue.text = ""
                    ratio = 0.0
                    bindingView.fourthValue.text = ""
                    refreshAmounts()

                }
            }

            R.id.Zg -> {
                // Same empty-list guard as the gear popup, applied to the finance-ratio list.
                if (financeRatioAdapter.data.isEmpty()) {
                    ToastUtils.logInfo("financeRatio data empty")
                    return
                }

                financeRatioPopWindow.setOverlayNavigationBar(false)
                // The ratio popup looks up the same recycler id Gg as the gear popup, because both
                // are IPONumPopWindow instances.
                val rvFinanceRatio = financeRatioPopWindow.contentView.findViewById<RecyclerView>(R.id.Gg)
                rvFinanceRatio!!.layoutManager = IPOMaxHeightLinearLayoutManager(this)
                rvFinanceRatio!!.adapter = financeRatioAdapter
                financeRatioPopWindow
                    .linkTo(bindingView.fourthValue)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(android.R.color.transparent)
                    .showPopupWindow(bindingView.fourthValue)
            }

            R.id.kg -> {
                // A new popup is built on each tap. It shows the string ak as a title and the
                // formula ak=Fj+Rj assembled from string resources.
                val pop = BJrPopWindow(this)
                pop.setOverlayNavigationBar(false)
                val tvTitle = pop.contentView.findViewById<TextView>(R.id.recordItemLabelName)!!
                val tvContent = pop.contentView.findViewById<TextView>(R.id.recordItemLabelValue2)!!
                tvTitle.text = ToastUtils.getStringSafe(this, R.string.ak)
                tvContent.text =
                    ToastUtils.getStringSafe(this, R.string.ak) + "=" + ToastUtils.getStringSafe(
                        this,
                        R.string.Fj
                    ) + "+" + ToastUtils.getStringSafe(this, R.string.Rj)

                pop.showPopupWindow()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter type picks the branch, and the item is read from the matching adapter field.
        if (adapter is IPOFinanceRatioAdapter) {
            val item = financeRatioAdapter.data[position] as FinanceRatioBean
            // A ratio above 1 would make the financed amount exceed the gear amount, so it is
            // rejected with a message.
            if (item.ratio > 1) {
                ToastUtils.logInfo("financeRadio config error")
                return
            }
            ratio = item.ratio
            gearAdapter.setPriceRange(balance, item.ratio)
            financeRatioPopWindow.dismiss()
            // Shown as a percentage: a ratio of 0.9 is formatted from 90.0 with a % sign appended.
            bindingView.fourthValue.text = ToastUtils.formatSmart(item.ratio * 100) + "%"

            // 重置认购数据
            amount = 0.0
            // The previous gear is cleared because its affordability was checked against the old
            // ratio.
            qty = 0
            bindingView.secondValue.text = ""

            refreshAmounts()
            return
        } else if (adapter is IPONumAdapter) {
            val item = gearAdapter.data[position] as GearBean
            // A gear is accepted if its cash part fits the balance. The fare is not counted here,
            // but it is counted in the submit check. Example: 10,000 at ratio 0.9 needs 1,000,
            // while a cash order (ratio 0) needs all 10,000.
            if (item.amount * (1 - ratio) <= balance) {
                amount = item.amount
                qty = item.qty
                gearPopWindow.dismiss()
                // The label shows the grouped quantity and unit string, then the amount and the
                // bean's currency in parentheses.
                bindingView.secondValue.text =
                    "${qty.formatGroupedInteger()}${ToastUtils.getStringSafe(this, R.string.f6)}  (${
                        ToastUtils.formatGroupedTwoDecimals(
                            amount
                        )
                    }${ipoBean?.currency})"

                refreshAmounts()
            } else {
                // An unaffordable gear is only logged; the popup stays open and the selection is
                // unchanged.
                LogUtils.h("---->现金余额不足")
            }

        }

    }

    override fun onResume() {
        super.onResume()

        // Leaves the screen unless the user is logged in, logged in to trading and
        // UserStore.isOpen() is true. This check runs on every resume, not just the first.
        if (!isLogin() || !isLoginTrade() || !UserStore.isOpen()) {
            finish()
            return
        }

        // For these account kinds, initData runs on every resume and sends all its fetches again.
        // This is separate from the first load started by network.
        if (isSwiftAccount() || isSwiftSecurityAccount()) {
            initData()
        }

    }

}
