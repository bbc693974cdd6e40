/*
 * Lets the user set price and daily-change alerts for one security and save them through a
 * request. initView reads the symbol, market, securityType, greyFlag and entry type from the
 * launching extras. On each resume, loadStockDetails fetches the security's details, and their
 * greyFlag picks one of two paths: values 2, 3 and 4 take the quote path, and any other value
 * takes the IPO path. On the quote path, showQuote and the socket pushes handled in actionQ keep
 * latestPrice, precision and gain current; subscribeSymbol holds one subscription, and onPause
 * drops it. submitWarn and the focus handlers check the four inputs against each other and against
 * that price and gain before the save is sent.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.IpoCache
import base.BaseActivity
import bean.IPOBean
import bean.QDataBean
import bean.QuoteBean
import bean.StockDetailsBean
import com.dratebex.R
import com.dratebex.databinding.DinFormBinding2
import http.StockQuoteSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DecimalTextWatcher
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.ToastUtils2
import views.AllDialog
import kotlin.math.abs

/**
 * The layout resource comes from the constructor argument and is returned by getLayoutRes. The
 * activity is its own click listener for the submit button and its own focus listener for the four
 * alert inputs.
 */
class AddWarnActivity(private val layoutId: Int = R.layout.e) : BaseActivity<DinFormBinding2>(),View.OnClickListener,View.OnFocusChangeListener,AllDialog.ViewClickListener {

    /**
     * Read from the "type" extra. A value of 1 makes the title bar's right action just finish; any
     * other value opens MineWarningActivity instead.
     */
    private var entryType = 0
    /**
     * Set to 1, 2, 3 or 4 when the matching input gains focus, in the order onFocusChange handles
     * them.
     */
    private var focusField = 0
    /**
     * Last known price. A value of 0.0 means no quote yet, which turns off the comparisons against
     * the latest price in submitWarn and onFocusChange.
     */
    internal var latestPrice = 0.0
    internal var ready = false
    /**
     * Taken from the "position" extra, and -1 when that extra is absent.
     */
    internal var position = 0
    /**
     * Day change as a fraction of the previous close, so 0.05 means +5%. The checks multiply it by
     * 100 before comparing it with the percent inputs.
     */
    internal var gain = 0.0
    /**
     * First set to a placeholder in initData, then replaced by the server response in
     * loadStockDetails.
     */
    internal var stockDetails: StockDetailsBean? = null

    internal var symbol = ""
    internal var market = ""
    /**
     * Sent with every save. It stays "0" when the details carry no alert id.
     */
    internal var warnId = "0"
    /**
     * Number of decimal digits used when formatting prices. It is taken from the quote.
     */
    internal var precision = 3
    /**
     * Values 2, 3 and 4 select the quote path everywhere in this class; any other value shows IPO
     * data and skips every check against the quote. It defaults to 3 when neither the extra nor
     * the details supply a value.
     */
    internal var greyFlag = 3
    internal var securityType = ""
    /**
     * Comma-joined keys of the current socket subscription. Blank means nothing is subscribed, so
     * subscribeSymbol skips the unsubscribe step.
     */
    internal var quoteKey = ""


    /**
     * Fetches the details on the IO dispatcher; a response code other than 1 leaves the current
     * state as it is. On code 1 it copies greyFlag and warnId, falling back to 3 and "0", and then
     * branches. The quote path loads the quote; the other path caches the IPO info and runs
     * LoadIpoInfoJob on the main thread.
     */
    private fun loadStockDetails() {
        lifecycleScope.launch {
            val params=HashMap<String,Any>()
            params["symbol"]=symbol
            params["market"]=market
            params["securityType"]=securityType
            val response= withContext(Dispatchers.IO,
                FetchStockDetailsJob(this@AddWarnActivity,this@AddWarnActivity,params))
            if(response.code==1){
                stockDetails=(response.data as StockDetailsBean?)
                stockDetails?.run {
                    this@AddWarnActivity.greyFlag=this.greyFlag?:3
                    this@AddWarnActivity.warnId=this.warnId?:"0"
                    // greyFlag is tested after the copy above, so the server's value, not the
                    // intent extra, picks the branch.
                    if(this@AddWarnActivity.greyFlag==3||this@AddWarnActivity.greyFlag==2||this@AddWarnActivity.greyFlag==4){
                        loadQuoteInfo()
                    }else{
                        IPOInfo?.run {
                            // The key format "market|symbol" is the same string that actionQ
                            // compares with the instrument of each pushed quote.
                            IpoCache.saveIpoInfo(this@AddWarnActivity.market + "|" + this@AddWarnActivity.symbol,this)
                        }
                        withContext(Dispatchers.Main, LoadIpoInfoJob(this@AddWarnActivity))

                    }

                }
            }
        }

    }

    /**
     * Does nothing while stockDetails is null. Otherwise LoadQuoteJob runs in lifecycleScope with
     * the details as its receiver, so it is cancelled together with the activity.
     */
    internal fun loadQuoteInfo() {
        stockDetails?.run {
            lifecycleScope.launch(block = LoadQuoteJob(this@run, this@AddWarnActivity))
        }
    }
    override fun getLayoutRes(): Int = layoutId

    /**
     * Defaults when extras are missing: type 0, position -1, empty symbol and market, securityType
     * "1" and greyFlag 3.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val intent = intentExtras
        entryType = intent.getInt("type", 0)
        position= intent.getInt("position", -1)
        symbol = intent.getString("symbol", "")
        market = intent.getString("market", "")
        securityType=intent.getString("securityType", "1")
        greyFlag = intent.getInt("greyFlag", 3)
        bindingView.baseBar.rightTitle.setOnClickListener {
            if (entryType==1) {
                finish()

            }else{
                baseStartActivity(MineWarningActivity::class.java, true)
            }
        }
        bindingView.submitButton.setOnClickListener(this)
        bindingView.editUp.onFocusChangeListener = this
        bindingView.editDown.onFocusChangeListener = this
        bindingView.editUpDay.onFocusChangeListener = this
        bindingView.editDownDay.onFocusChangeListener = this
        // Each input accepts decimal numbers only. The DecimalTextWatcher gets 4 for the two price
        // fields and 2 for the two day-percent fields.
        bindingView.editUp.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editUp.addTextChangedListener(DecimalTextWatcher(bindingView.editUp, 4))
        bindingView.editUp.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editUp.addTextChangedListener(DecimalTextWatcher(bindingView.editUp, 4))
        bindingView.editUp.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editUp.addTextChangedListener(DecimalTextWatcher(bindingView.editUp, 4))
        bindingView.editDown.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editDown.addTextChangedListener(DecimalTextWatcher(bindingView.editDown, 4))
        bindingView.editUpDay.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editUpDay.addTextChangedListener(DecimalTextWatcher(bindingView.editUpDay, 2))
        bindingView.editDownDay.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.editDownDay.addTextChangedListener(DecimalTextWatcher(bindingView.editDownDay, 2))
    }

    /**
     * Shows a placeholder built from the intent values before the network answers. The greyFlag
     * test picks whether its quote or its IPO part is shown, and both show methods do nothing for
     * a null argument.
     */
    override fun initData() {
        val item = StockDetailsBean("0", "0")
        item.run {
            this.market = this@AddWarnActivity.market
            this.securityType=this@AddWarnActivity.securityType
            this.symbol = this@AddWarnActivity.symbol
        }
        stockDetails = item
        if(greyFlag==3||greyFlag==2||greyFlag==4){
            showQuote(item.quote)

        }else{
            showIpoInfo(item.IPOInfo)

        }

    }

    /**
     * A netstate of 1 means the network is up. In that case it runs initData once if data is not
     * initiated yet and hides the tip; any other value shows the tip.
     */
    override fun network(netstate: Int) {
        if (netstate == 1) {
            // 如果网络正常
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            // 网络异常
            bindingView.baseBar.showTip()
        }
    }

    /**
     * The wc view opens StockDetailsActivity for the same symbol, market and securityType; the
     * submit button starts validation and saving.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.wc) {
            // Returns without opening the screen when the market check reports a restriction.
            if (ToastUtils.isMarketRestricted(this, market)) {
                return
            }
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putString("securityType",securityType)
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        } else if (view.id == R.id.submit_button) {
            submitWarn()
        }
    }

    /**
     * At least one of the four inputs must be filled. Each failed check shows a toast and returns
     * before the progress dialog, so no request is sent.
     */
    private fun submitWarn() {
        if (ToastUtils.isTextEmpty(bindingView.editUp) && ToastUtils.isTextEmpty(bindingView.editDown) && ToastUtils.isTextEmpty(
                bindingView.editUpDay
            ) && ToastUtils.isTextEmpty(
                bindingView.editDownDay
            )
        ) {
            ToastUtils.showMessage(ToastUtils.getStringRes(this, R.string.vz))
            return
        }
        // The upper target is checked against the latest price when one is known on the quote
        // path, and otherwise only against the lower target. Example: with a latest price of 10.0,
        // an upper target of 9.8 is rejected. With no price, an upper of 9.8 and a lower of 9.9
        // are also rejected.
        if (!ToastUtils.isTextEmpty(bindingView.editUp)) {
            val targetHigh = bindingView.editUp.text.toString().toDouble()
            val targetHigh1 =
                ToastUtils.formatPrice(latestPrice, precision).toDouble()
            if (targetHigh1 != 0.0 && (greyFlag==3||greyFlag==2||greyFlag==4)) {
                if (targetHigh <= targetHigh1) {
                    ToastUtils2.showToast(ToastUtils.getStringRes(this@AddWarnActivity,
                        R.string.Zn))
                    return
                }
            } else if (!ToastUtils.isTextEmpty(bindingView.editDown)) {
                val targetLow = bindingView.editDown.text.toString().toDouble()
                if (targetHigh <= targetLow) {
                    ToastUtils2.showToast(ToastUtils.getStringRes(this@AddWarnActivity,
                        R.string.K0))
                    return
                }
            }
        }
        // Mirror of the upper check: the lower target must be below the latest price, or below the
        // upper target when no price applies. Equality also fails, so with a latest price of 10.0
        // a lower target of 10.0 is rejected.
        if (!ToastUtils.isTextEmpty(bindingView.editDown)) {
            val targetLow = bindingView.editDown.text.toString().toDouble()
            val targetHigh1 =
                ToastUtils.formatPrice(latestPrice, precision).toDouble()
            if (targetHigh1 != 0.0 && (greyFlag==3||greyFlag==2||greyFlag==4)) {
                if (targetLow >= targetHigh1) {
                    ToastUtils2.showToast(ToastUtils.getStringRes(this@AddWarnActivity,
                        R.string.ao))
                    return
                }
            } else if (!ToastUtils.isTextEmpty(bindingView.editUp)) {
                val targetHigh = bindingView.editUp.text.toString().toDouble()
                if (targetLow >= targetHigh) {
                    ToastUtils2.showToast(ToastUtils.getStringRes(this@AddWarnActivity,
                        R.string.J0))
                    return
                }
            }
        }
        // The day checks run only on the quote path, and gain is first turned into percent.
        // Example: gain 0.025 gives 2.5, so a rise alert of 2 is rejected. A fall alert of 3
        // becomes -3 and is rejected only when today's change is already -3% or lower.
        if (greyFlag==3||greyFlag==2||greyFlag==4) {
            if (!ToastUtils.isTextEmpty(bindingView.editUpDay)) {
                val dayGain = bindingView.editUpDay.text.toString().toDouble()
                val textQuoteGain =
                    ToastUtils.formatPercent(gain * 100).toDouble()
                if ((greyFlag==3||greyFlag==2||greyFlag==4) && dayGain <= textQuoteGain) {
                    ToastUtils2.showToast(ToastUtils.getStringRes(this@AddWarnActivity,
                        R.string.Ik))
                    return
                }
            }
            if (!ToastUtils.isTextEmpty(bindingView.editDownDay)) {
                val dayDecline1 =
                    0.0 - bindingView.editDownDay.text.toString().toDouble()
                val textQuoteGain =
                    ToastUtils.formatPercent(gain * 100).toDouble()
                if ((greyFlag==3||greyFlag==2||greyFlag==4) && dayDecline1 >= textQuoteGain) {
                    ToastUtils2.showToast(ToastUtils.getStringRes(this@AddWarnActivity,
                        R.string.zj))
                    return
                }
            }
        }

        // Empty inputs are sent as the number 0, and filled ones as trimmed text. Response code 1
        // runs SaveWarnFinisher on the main thread; any other code runs only HideProgressTask.
        showProgressDialog()
        lifecycleScope.launch {
            val params=HashMap<String,Any>()
            params["warnId"]=warnId
            params["symbol"]=symbol
            params["market"]=market
            params["securityType"]=securityType
            params["targetHigh"]=if(ToastUtils.isTextEmpty(bindingView.editUp)) 0 else bindingView.editUp.text.toString().trim { it <= ' ' };
            params["targetLow"]=if(ToastUtils.isTextEmpty(bindingView.editDown)) 0 else bindingView.editDown.text.toString().trim { it <= ' ' };
            params["dayGain"]=if(ToastUtils.isTextEmpty(bindingView.editUpDay)) 0 else bindingView.editUpDay.text.toString().trim { it <= ' ' };
            params["dayDecline"]=if(ToastUtils.isTextEmpty(bindingView.editDownDay)) 0 else bindingView.editDownDay.text.toString().trim { it <= ' ' };
            val response= withContext(Dispatchers.IO,
                SubmitWarnTask(this@AddWarnActivity,this@AddWarnActivity,params))
            if(response.code==1){
                withContext(Dispatchers.Main, SaveWarnFinisher(this@AddWarnActivity))
            }else{
                withContext(Dispatchers.Main, HideProgressTask(this@AddWarnActivity))
            }
        }
    }

    /**
     * 按涨跌设置文字颜色
     */
    internal fun setChangeColor(value: Double, view: TextView) {
        // Positive, negative and zero values each get their own color resource. NaN fails both
        // comparisons, so it gets the zero color.
        if (value > 0.0) {
            view.setTextColor(ToastUtils.getColorRes(this, R.color.q9))
            return
        }
        if (value < 0.0) {
            view.setTextColor(ToastUtils.getColorRes(this, R.color.R8))
            return
        }
        view.setTextColor(ToastUtils.getColorRes(this, R.color.Z8))
    }

    /**
     * Gaining focus only records which field is active. Losing focus rewrites a value that breaks
     * the rules submitWarn enforces, so the user sees an allowed value before submitting. The ids
     * input_name, input_phone, input_password and input_code lead to checks on editUp, editDown,
     * editUpDay and editDownDay.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.id == R.id.input_name) {
            if (hasFocus) {
                focusField = 1
            } else {
                // Without a quote there is nothing to compare against, so the typed value is left
                // alone.
                if (latestPrice == 0.0) {
                    return
                }
                if((greyFlag==3||greyFlag==2||greyFlag==4)) {
                    if (!ToastUtils.isTextEmpty(bindingView.editUp)) {
                        val price = bindingView.editUp.text.toString().toDouble()
                        if (!ToastUtils.isTextEmpty(bindingView.editDown)) {
                            val targetLow = bindingView.editDown.text.toString().toDouble()
                            // An upper target at or below the lower one is replaced by addStep
                            // applied to the lower target and 0.01. price still holds the typed
                            // value for the next comparison.
                            if (price <= targetLow) {
                                ToastUtils2.showToast(ToastUtils.getStringRes(this,
                                    R.string.K0))
                                bindingView.editUp.setText(
                                    ToastUtils.addStep(
                                        targetLow.toString(),
                                        0.01
                                    )
                                )
                            }
                        }
                        val targetHigh = ToastUtils.formatPrice(latestPrice, precision).toDouble()
                        // An upper target at or below the latest price, formatted to precision, is
                        // replaced by addStep applied to that price and 0.01.
                        if (price <= targetHigh) {
                            ToastUtils2.showToast(ToastUtils.getStringRes(this,
                                R.string.Zn))
                            bindingView.editUp.setText(
                                ToastUtils.addStep(
                                    targetHigh.toString(),
                                    0.01
                                )
                            )
                            return
                        }
                    }
                }
            }
        } else if (view.id == R.id.input_phone) {
            if (hasFocus) {
                focusField = 2
            } else {
                if (latestPrice == 0.0) {
                    return
                }
                if((greyFlag==3||greyFlag==2||greyFlag==4)) {
                    if (!ToastUtils.isTextEmpty(bindingView.editDown)) {
                        val price = bindingView.editDown.text.toString().toDouble()
                        if (!ToastUtils.isTextEmpty(bindingView.editUp)) {
                            val targetLow = bindingView.editUp.text.toString().toDouble()
                            // Same pattern downward: a lower target at or above the upper target,
                            // or at or above the latest price, is replaced by subtractStep with
                            // 0.01.
                            if (price >= targetLow) {
                                ToastUtils2.showToast(ToastUtils.getStringRes(this,
                                    R.string.K0))
                                bindingView.editDown.setText(
                                    ToastUtils.subtractStep(
                                        targetLow.toString(),
                                        0.01
                                    ))
                            }
                        }
                        val targetHigh = ToastUtils.formatPrice(latestPrice, precision).toDouble()
                        if (price >= targetHigh) {
                            ToastUtils2.showToast(ToastUtils.getStringRes(this,
                                R.string.Zn))
                            bindingView.editDown.setText(
                                ToastUtils.subtractStep(
                                    targetHigh.toString(),
                                    0.01
                                ))
                            return
                        }
                    }
                }
            }
        } else if (view.id == R.id.input_password) {
            if (hasFocus) {
                focusField = 3
            } else {
                if((greyFlag==3||greyFlag==2||greyFlag==4)) {
                    if (!ToastUtils.isTextEmpty(bindingView.editUpDay)) {
                        val price = bindingView.editUpDay.text.toString().toDouble()
                        val textQuoteGain = ToastUtils.formatPercent(gain * 100).toDouble()
                        // A rise percent at or below today's change is replaced with abs(change +
                        // 0.01) formatted as a percent. Example: a change of 2.5 gives the field a
                        // value formatted from 2.51.
                        if (price <= textQuoteGain) {
                            ToastUtils2.showToast(ToastUtils.getStringRes(this,
                                R.string.Ik))
                            bindingView.editUpDay.setText(
                                ToastUtils.formatPercent(abs(textQuoteGain + 0.01))
                            )
                            return
                        }
                    }
                }
            }
        } else if (view.id == R.id.input_code) {
            if (hasFocus) {
                focusField = 4
            } else {
                if((greyFlag==3||greyFlag==2||greyFlag==4)) {
                    if (!ToastUtils.isTextEmpty(bindingView.editDownDay)) {
                        val price = bindingView.editDownDay.text.toString().toDouble()
                        val textQuoteGain = ToastUtils.formatPercent(gain * 100).toDouble()
                        // The fall value is negated before comparing. Example: typed 3 with today
                        // at -4% fails, since -3 >= -4, and the field is set from abs(-4 - 0.01) =
                        // 4.01.
                        if (0.0 - price >= textQuoteGain) {
                            ToastUtils2.showToast(ToastUtils.getStringRes(this,
                                R.string.zj))
                            bindingView.editDownDay.setText(
                                ToastUtils.formatPercent(
                                    abs(textQuoteGain - 0.01)
                                )
                            )
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the details on every resume, so the path and the quote are refreshed after returning
     * from another screen. This pairs with the unsubscribe in onPause.
     */
    override fun onResume() {
        super.onResume()

        loadStockDetails()
    }

    /**
     * 订阅归属行情
     */
    internal fun subscribeSymbol() {
        // Builds the key list. securityType "2" subscribes only the Q key. Otherwise it subscribes
        // Q, T and O, plus B unless the stored details have greyFlag 2.
        lifecycleScope.launch {
            val fullSymbol = if(securityType=="2"){
                StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "Q")
            }else{
                if (stockDetails?.greyFlag == 2) {
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "Q")+","+
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "T")+ ","+
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "O")
                } else {
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "Q")+ ","+
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "T")+","+
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "O")+","+
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "B")
                }
            }
            // An unchanged key list is left as it is. A different list replaces the old
            // subscription after a 100 ms pause. quoteKey is set before SUBSCRIBE, so
            // unsubscribeQuote later removes exactly this list.
            if (fullSymbol != quoteKey) {
                if (quoteKey.isNotBlank()) {
                    unsubscribeQuote()
                    delay(100)
                }
                quoteKey = fullSymbol
                StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", quoteKey)
            }
        }
    }

    /**
     * 取消订阅行情Key
     */
    internal fun unsubscribeQuote() {
        // Clearing quoteKey makes the next subscribeSymbol call see a changed key and subscribe
        // again, for example after onPause and onResume.
        StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", quoteKey)
        quoteKey = ""
    }

    /**
     * 行情数据
     */
    @SuppressLint("SetTextI18n")
    internal fun showQuote(quote: QuoteBean?) {
        // A null quote leaves the screen unchanged. Price, precision and gain are stored first
        // because the formatting below, the input checks and later pushes all read these fields.
        quote?.run {
            this@AddWarnActivity.latestPrice=this.latestPrice
            this@AddWarnActivity.precision=this.precision
            this@AddWarnActivity.gain=quote.gain
            ToastUtils.setMarketLabel(bindingView.ping, this@AddWarnActivity.market)
            bindingView.resultText.text = ToastUtils.formatStockName(this@AddWarnActivity, quote.name)
            bindingView.footerText.text = quote.symbol
            when (this@AddWarnActivity.market) {
                "HKEX" -> bindingView.ping.setBackgroundResource(R.drawable.i7)
                "US" -> bindingView.ping.setBackgroundResource(R.drawable.ng)
                else -> bindingView.ping.setBackgroundResource(R.drawable.pg)
            }
            bindingView.price.text = ToastUtils.formatPrice(latestPrice, precision)
            bindingView.chg.text = ToastUtils.formatSign(quote.chg) + ToastUtils.formatPrice(quote.chg, precision)
            bindingView.gain.text = ToastUtils.formatSign(gain) + ToastUtils.formatPercent(gain * 100) + "%"
            // 设置颜色
            setChangeColor(gain, bindingView.price)
            setChangeColor(gain, bindingView.chg)
            setChangeColor(gain, bindingView.gain)
        }
    }

    /**
     * IPO股票的行情数据
     */
    internal fun showIpoInfo(item: IPOBean?) {
        // With no quote, the price, change and gain show "--" in the zero color; a null name also
        // shows "--".
        item?.run {
            bindingView.resultText.text = this.name ?: "--"
            bindingView.footerText.text = this.symbol
            bindingView.price.text = "--"
            bindingView.chg.text = "--"
            bindingView.gain.text = "--"
            setChangeColor(0.0, bindingView.price)
            setChangeColor(0.0, bindingView.chg)
            setChangeColor(0.0, bindingView.gain)
            ToastUtils.setMarketLabel(bindingView.ping, item.market)
        }
    }

    /**
     * Removes the socket subscription whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        unsubscribeQuote()
    }

    /**
     * 收到行情推送时刷新报价
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @SuppressLint("SetTextI18n")
    fun actionQ(qData: QDataBean) {
        // Runs on an EventBus background thread. A push is used only when details with a quote
        // exist and its instrument equals "market|symbol". chg is rounded to precision before the
        // division. Example: latest 10.5 and close 10.0 give chg 0.5 and gain 0.05; a close of 0
        // leaves gain unchanged.
        stockDetails?.run {
            if (quote != null && this@AddWarnActivity.market + "|" + this@AddWarnActivity.symbol == qData.instrument) {
               // lifecycleScope runs on the main dispatcher, so the fields are updated there and
               // not on the EventBus thread.
               lifecycleScope.launch {
                   this@AddWarnActivity.latestPrice=qData.latestPrice
                   val chg=ToastUtils.formatPrice(this@AddWarnActivity.latestPrice- qData.close,this@AddWarnActivity.precision).toDouble()
                    if(qData.close!=0.0){
                        this@AddWarnActivity.gain=chg/qData.close
                    }
                   withContext(Dispatchers.Main, UpdateQuoteTextsJob(this@AddWarnActivity,chg))
                }
            }
        }
    }

    /**
     * Loads the saved alert for the current warnId. Code 1 passes the whole response to
     * ApplyWarnDetailsTask on the main thread; any other code does nothing.
     */
    internal fun loadWarnDetails() {
        lifecycleScope.launch {
            val params=HashMap<String,Any>()
            params["warnId"]=warnId
            val response= withContext(Dispatchers.IO,
                WarnDetailsFetcher(this@AddWarnActivity,this@AddWarnActivity,params))
            if(response.code==1){
                withContext(Dispatchers.Main, ApplyWarnDetailsTask(response,this@AddWarnActivity))
            }
        }
    }

}
