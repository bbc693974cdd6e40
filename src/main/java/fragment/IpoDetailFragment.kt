/*
 * Shows the detail page for one IPO listing and drives its subscribe, option and warning actions.
 * updateStockDetails stores the incoming bean and copies symbol, market, securityType, greyFlag
 * and prospectusLink out of its IPOInfo. Only while the fragment is shown does it also fill the
 * labels and set the state of the subscribe button and the option and warn icons. The click
 * handlers set in initView and onClick read that stored state, so most actions do nothing until
 * updateStockDetails has run with a non-null IPOInfo. Network work runs in lifecycleScope: a
 * progress dialog is shown first, the request runs on Dispatchers.IO, and the follow-up block runs
 * on Dispatchers.Main.
 */
package fragment

import activity.AddWarnActivity
import activity.CommentActivity
import activity.LoginActivity
import activity.MainActivity
import activity.WebViewActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.AppConfigStore
import app.UserStore
import base.BaseFragment
import bean.StockDetailsBean
import com.dratebex.R
import com.dratebex.databinding.FlipperPageBinding
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.BJrPopWindow
import popWindow.DefPopWindow
import utils.LogUtils
import utils.OnViewClickListener
import utils.ToastUtils

/**
 * The layout resource comes in through the constructor, defaulting to R.layout.layout_id_z2, and
 * getLayoutRes returns it, so the class can inflate another layout while still binding through
 * FlipperPageBinding.
 */
class IpoDetailFragment(
    private val layoutRes: Int = R.layout.layout_id_z2
) : BaseFragment<FlipperPageBinding>(), View.OnClickListener {
    /**
     * Holds the latest bean given to updateStockDetails and stays null until then; every click
     * path checks it before acting.
     */
    internal var stockDetails: StockDetailsBean? = null
    /**
     * symbol, market and securityType are overwritten only when the bean has an IPOInfo; otherwise
     * they keep their earlier values. They feed the diagnosis URL, the comment and warn bundles,
     * and submitOption.
     */
    internal var symbol:String=""
    internal var market:String=""
    internal var securityType:String=""
    /**
     * Both dialogs are built on first access, so they read mContext only when first shown, after
     * the fragment is attached.
     */
    internal val subscribeWindow:DefPopWindow by lazy { createSubscribeWindow(this) }
    internal val promptWindow:DefPopWindow by lazy { createPromptWindow(this) }
    private var prospectusLink=""
    /**
     * Starts at 1 and becomes IPOInfo.greyFlag, or 3 when that is null. The value 2 keeps the
     * subscribe button enabled after the deadline, and the flag is also passed to AddWarnActivity.
     */
    internal var greyFlag=1

    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {

        // Subscribe button: a logged-out user is sent to login. With IPO data loaded, a user for
        // whom UserStore.isOpen() is true subscribes directly, and any other user gets the prompt
        // dialog that leads to MainActivity. With no IPO data the tap does nothing.
        bindView.nameText.setOnClickListener(object:OnViewClickListener(){
            override fun onViewClick(v: View) {
                if(isLogin()){
                    if(stockDetails!=null && stockDetails?.IPOInfo!=null){
                        if(UserStore.isOpen()){
                            subscribeIpo()
                        }else{
                            promptWindow.showPopupWindow()
                        }
                    }
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        // Option toggle: a null or blank optionId counts as "0", meaning no option exists yet, so
        // submitOption adds one. Any other id opens the confirmation dialog, whose confirm button
        // calls subscribeOption.
        bindView.footerLayout.setOnClickListener(object :OnViewClickListener(){
            override fun onViewClick(v: View) {
                if(isLogin()){
                    if(stockDetails!=null){
                        var optionId = stockDetails?.optionId
                        if(optionId.isNullOrBlank()){
                            optionId="0"
                        }
                        if(optionId=="0"){
                            submitOption(symbol,market,securityType)
                        }else{
                            subscribeWindow.showPopupWindow()
                        }
                    }
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        // These five views share onClick, which picks the action by view id.
        bindView.containerLayout.setOnClickListener(this)
        bindView.rowLayout.setOnClickListener(this)
        bindView.bottomLayout.setOnClickListener(this)
        bindView.bottomLabelB.setOnClickListener(this)
        bindView.boldText.setOnClickListener(this)
    }

    /**
     * Left empty, so no index-based loading happens in this fragment.
     */
    override fun network(index: Int) {

    }

    /**
     * Does nothing unless both the bean and its IPOInfo are present. The request object runs on
     * the IO dispatcher, and its result goes with the captured IPOInfo to IpoResultAction on the
     * main dispatcher. This method never dismisses the progress dialog itself.
     */
    internal fun subscribeIpo(){
        if(stockDetails!=null){
            val ipoInfoBean = stockDetails?.IPOInfo
            if(ipoInfoBean!=null){
                showProgressDialog()
                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO, ApiCallSuspend(mContext, false, this@IpoDetailFragment))
                    withContext(Dispatchers.Main, IpoResultAction(this@IpoDetailFragment, result, ipoInfoBean))
                }
            }
        }
    }

    /**
     * The request map is built inside the coroutine and sends the stored optionId under "id", or
     * an empty string when the bean or id is null. A result code of 1 runs ResetOptionAction on
     * the main dispatcher, and any other code runs only DismissProgressAction, so every outcome
     * reaches one of two main-thread blocks.
     */
    private fun subscribeOption(){
        showProgressDialog()
        lifecycleScope.launch {
            val requestData = HashMap<String, String>()
            val optionId = stockDetails?. optionId ?: ""
            requestData["id"]=optionId
            val result = withContext(Dispatchers.IO, ApiResultHandler(mContext, this@IpoDetailFragment, requestData))
            if(result.code==1){
                withContext(Dispatchers.Main, ResetOptionAction(this@IpoDetailFragment))
            }else{
                withContext(Dispatchers.Main, DismissProgressAction(this@IpoDetailFragment))
            }
        }
    }

    /**
     * Shows the progress dialog, then runs LoadSymbolDataCoroutine as the coroutine body with the
     * given identifiers and this fragment.
     */
    internal fun submitOption(symbol:String, market:String, securityType:String){
        showProgressDialog()
        lifecycleScope.launch(block = LoadSymbolDataCoroutine(symbol,market,securityType,this))
    }

    /**
     * Left empty; the page is filled only through updateStockDetails.
     */
    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    fun updateStockDetails(data: StockDetailsBean?) {
        // The bean and the fields below are updated even while the fragment is hidden, so clicks
        // use current data; the views are refreshed only when isShow is true.
        stockDetails=data
        val storedInfo = data?.IPOInfo
        if (storedInfo != null) {
            market=storedInfo.market?: ""
            symbol=storedInfo.symbol?: ""
            // A missing securityType defaults to "1" and a missing greyFlag to 3.
            securityType=storedInfo.securityType?:"1"
            greyFlag=storedInfo.greyFlag?:3
            prospectusLink=storedInfo.prospectusLink?:""
        }
        if(isShow){
            if(data!=null){
                val ipoInfo = data.IPOInfo
                if (ipoInfo != null) {
                    bindView.ipoInfoView.setData(ipoInfo)

                    // A blank symbol is shown as "--".
                    bindView.symbolText.text =ipoInfo.symbol.takeIf { !it.isNullOrBlank() } ?: "--"
                    ToastUtils.setMarketTag(bindView.marketIcon,ipoInfo.market)
                    bindView.stockNameText.text=ToastUtils.formatStockName(mContext,ipoInfo.name?:"")
                    // Equal prices are shown once, and unequal ones as a range. For example,
                    // minPrice "10", maxPrice "12" and currency "HKD" give "10~12 HKD", while both
                    // at "12" give "12 HKD".
                    bindView.priceText.text= (if(ipoInfo.minPrice==ipoInfo.maxPrice){ipoInfo.maxPrice}else ipoInfo.minPrice + "~"+ipoInfo.maxPrice) +" "+ ipoInfo.currency

                    // The prospectus entry is dimmed to 30% and disabled when the link is blank.
                    if(ipoInfo.prospectusLink.isNullOrBlank()){
                        bindView.bottomLabelB.alpha=0.3F
                        bindView.bottomLabelB.isEnabled=false
                    }else{
                        bindView.bottomLabelB.alpha=1.0F
                        bindView.bottomLabelB.isEnabled=true
                    }
                    //市值
                    val minMarketValue = (ipoInfo.minMarketValue ?: "").ifBlank { "0.0" }.toDouble()
                    val maxMarketValue = (ipoInfo.maxMarketValue ?: "").ifBlank { "0.0" }.toDouble()
                    if(minMarketValue==maxMarketValue){
                        val arr_maxMarketValue=if(maxMarketValue>0){
                            ToastUtils.formatVolumeParts(mContext,maxMarketValue)
                        }else{
                            arrayOf("--","")
                        }
                        bindView.minMarketValueText.text=arr_maxMarketValue[0]
                        bindView.minMarketValueUnit.text=arr_maxMarketValue[1]
                        bindView.maxMarketValueText.text=""
                        bindView.maxMarketValueUnit.text=""
                    }else{
                        // For example, min 2e9 and max 5e9 fill both halves, with "~" appended to
                        // the first unit.
                        if(minMarketValue>0&&maxMarketValue>0){
                            val arr_minMarketValue = ToastUtils.formatVolumeParts(mContext,minMarketValue)
                            val arr_maxMarketValue=ToastUtils.formatVolumeParts(mContext,maxMarketValue)
                            bindView.minMarketValueText.text=arr_minMarketValue[0]
                            bindView.minMarketValueUnit.text=arr_minMarketValue[1]+"~"
                            bindView.maxMarketValueText.text=arr_maxMarketValue[0]
                            bindView.maxMarketValueUnit.text=arr_maxMarketValue[1]
                        }else if(maxMarketValue>0){
                            val arr_maxMarketValue=ToastUtils.formatVolumeParts(mContext,maxMarketValue)
                            bindView.minMarketValueText.text=arr_maxMarketValue[0]
                            bindView.minMarketValueUnit.text=arr_maxMarketValue[1]
                            bindView.maxMarketValueText.text=""
                            bindView.maxMarketValueUnit.text=""
                        }else{
                            val arr_minMarketValue = ToastUtils.formatVolumeParts(mContext,minMarketValue)
                            bindView.minMarketValueText.text=arr_minMarketValue[0]
                            bindView.minMarketValueUnit.text=arr_minMarketValue[1]
                            bindView.maxMarketValueText.text=""
                            bindView.maxMarketValueUnit.text=""
                        }
                    }

                    //每手股数
                    bindView.lotSizeText.text=ipoInfo.lotSize
                    // The unit text comes from R.string.f6, which is also appended to large
                    // quantities below.
                    bindView.lotSizeUnit.text=ToastUtils.getString(mContext,R.string.f6)

                    // A null or blank minAmount is shown as the formatted 0.0 followed by the
                    // currency.
                    bindView.minAmountText.text= ToastUtils.formatAmount((ipoInfo.minAmount ?: "").ifBlank { "0.0" }.toDouble()) +" "+ ipoInfo.currency
                    // A zero, null or blank quantity shows "--". A positive value that
                    // ToastUtils.isLargeNumber accepts is split by formatVolumeParts into number
                    // and unit, with the R.string.f6 text appended. Smaller values are shown as
                    // the raw string.
                    if((ipoInfo.publishQuantity ?: "").ifBlank { "0" }.toDouble()>0){
                        if(ToastUtils.isLargeNumber(ipoInfo.publishQuantity)){
                            val amountMoney = ToastUtils.formatVolumeParts(mContext,(ipoInfo.publishQuantity ?: "").ifBlank { "0.0" }.toDouble())
                            bindView.publishQuantityText.text=amountMoney[0]
                            bindView.publishQuantityUnit.text=amountMoney[1]+ToastUtils.getString(mContext,R.string.f6)
                        }else{
                            bindView.publishQuantityText.text=ipoInfo.publishQuantity.takeIf { !it.isNullOrBlank() } ?: "0"
                            bindView.publishQuantityUnit.text=""
                        }
                    }else{
                        bindView.publishQuantityText.text="--"
                        bindView.publishQuantityUnit.text=""
                    }

                    // totalQuantity follows the same rules as publishQuantity.
                    if((ipoInfo.totalQuantity ?: "").ifBlank { "0" }.toDouble()>0){
                        if(ToastUtils.isLargeNumber(ipoInfo.totalQuantity)){
                            val amountMoney = ToastUtils.formatVolumeParts(mContext,ipoInfo.totalQuantity?.ifBlank { "0.0" }?.toDouble()?:0.0)
                            bindView.totalQuantityText.text=amountMoney[0]
                            bindView.totalQuantityUnit.text=amountMoney[1]+ToastUtils.getString(mContext,R.string.f6)
                        }else{
                            bindView.totalQuantityText.text=ipoInfo.totalQuantity.takeIf { !it.isNullOrBlank() } ?: "0"
                            bindView.totalQuantityUnit.text=""
                        }
                    }else{
                        bindView.totalQuantityText.text=("--")
                        bindView.totalQuantityUnit.text=""
                    }
                    //融资倍数
                    if(ipoInfo.isSupportFinance){
                        // The financing row is shown only when isSupportFinance is true. A numeric
                        // maxFinanceMultiple of 0 displays the infinity sign, and a non-numeric
                        // one displays "?".
                        bindView.financeLayout.visibility=View.VISIBLE
                        if(ToastUtils.isNumber(ipoInfo.maxFinanceMultiple)){
                            val maxFinanceMultiple = ipoInfo.maxFinanceMultiple?.toDouble()?:0.0
                            bindView.financeMultipleText.text=if(maxFinanceMultiple==0.0){
                                "\u221e"
                            }else{
                                ToastUtils.formatNumber(maxFinanceMultiple)
                            }
                        }else{
                            bindView.financeMultipleText.text="?"
                        }
                        bindView.financeMultipleUnit.text=ToastUtils.getString(mContext,R.string.U)
                    }else{
                        bindView.financeLayout.visibility=View.GONE
                        bindView.financeMultipleText.text="--"
                        bindView.financeMultipleUnit.text=""
                    }
                    //融资利率
                    if(ipoInfo.financeInterestRatio==0.0){
                        // financeInterestRatio is a fraction: 0.035 passes 3.5 to formatDecimal
                        // and gets "%" appended, while exactly 0.0 shows "--".
                        bindView.interestRatioText.text="--"
                    }else{
                        bindView.interestRatioText.text=ToastUtils.formatDecimal(ipoInfo.financeInterestRatio*100)+"%"
                    }
                    //保荐人
                    bindView.sponsorText.text = ipoInfo.sponsor .takeIf { !it.isNullOrBlank() } ?: "--"
                    //公司简介
                    bindView.companyProfileText.text= ipoInfo.companyProfile .takeIf { !it.isNullOrBlank() } ?: "--"
                    //认购按钮
                    if(System.currentTimeMillis()< Math.max(ipoInfo.cashEndTime ,ipoInfo.financeEndTime )*1000L){
                        // The deadline is the later of cashEndTime and financeEndTime, in seconds,
                        // multiplied by 1000 to compare with the clock in milliseconds. For
                        // example, a cash end of 1000 and a finance end of 2000 give a cutoff of
                        // 2,000,000 ms. Before the deadline, an IPO already subscribed disables
                        // the button and one not yet subscribed enables it.
                        if(ipoInfo.isSubscribe){
                            bindView.nameText.isEnabled=false
                            bindView.nameText.text= ToastUtils.getString(mContext,R.string.bv)
                            bindView.nameText.setBackgroundResource(R.drawable.f0)
                            bindView.nameText.setTextColor(ToastUtils.getColor(mContext,R.color.V3))
                        }else{
                            bindView.nameText.isEnabled=true
                            bindView.nameText.text=ToastUtils.getString(mContext,R.string.Bj)
                            bindView.nameText.setTextColor(ToastUtils.getColorStateList(mContext,R.color.o9))
                            bindView.nameText.background= ToastUtils.getDrawable(mContext,R.drawable.u2)
                        }
                    }else{
                        // After the deadline, greyFlag 2 keeps the button enabled with the
                        // R.string.N text, and its tap still goes through the listener that calls
                        // subscribeIpo; any other flag disables the button.
                        if(greyFlag==2){
                            bindView.nameText.isEnabled=true
                            bindView.nameText.text= ToastUtils.getString(mContext,R.string.N)
                            bindView.nameText.setTextColor(ToastUtils.getColorStateList(mContext,R.color.o9))
                            bindView.nameText.background= ToastUtils.getDrawable(mContext,R.drawable.u2)
                        }else{
                            bindView.nameText.isEnabled=false
                            bindView.nameText.text= ToastUtils.getString(mContext,R.string.Ij)
                            bindView.nameText.setTextColor(ToastUtils.getColor(mContext,R.color.V4))
                            bindView.nameText.background= ToastUtils.getDrawable(mContext,R.drawable.h4)
                        }
                    }
                }
            }
            // This styling and the icons below run whenever the fragment is shown, even if the
            // bean or its IPOInfo is null.
            bindView.barIcon.background= ToastUtils.getDrawable(mContext,R.drawable.drawableSlotY8)
            bindView.barLabel.setTextColor(ToastUtils.getColor(mContext,R.color.y9))

            // Here only the exact string "0" counts as no option, so a null or blank optionId
            // takes the first style. The footer click handler, by contrast, treats null or blank
            // as "0".
            if(stockDetails?.optionId!="0"){
                bindView.optionIcon .setBackground(ToastUtils.getDrawable(mContext , R.drawable.i9))
                bindView.optionLabel.setTextColor(ToastUtils.getColor(mContext , R.color.V3))
            }else{
                bindView.optionIcon.setBackground(ToastUtils.getDrawable(mContext , R.drawable.h9))
                bindView.optionLabel.setTextColor(ToastUtils.getColor(mContext , R.color.y9))
            }
            //预警
            if(stockDetails?.warnId!="0"){
                // warnId follows the same rule: anything other than "0", null included, gets the
                // first style.
                bindView.warnIcon.setBackground(ToastUtils.getDrawable(mContext, R.drawable.c9))
                bindView.warnLabel.setTextColor(ToastUtils.getColor(mContext , R.color.V3))
            }else{
                bindView.warnIcon.setBackground(ToastUtils.getDrawable(mContext, R.drawable.b9))
                bindView.warnLabel.setTextColor(ToastUtils.getColor(mContext , R.color.y9))
            }
        }
    }

    override fun onClick(v: View?) {
        // Every branch below needs IPO data, so taps made before updateStockDetails supplies an
        // IPOInfo are only logged.
        if(stockDetails==null || stockDetails?.IPOInfo==null){
            LogUtils.log("stock data is null point")
            return
        }
        when (v?.id) {
            //招股书
            R.id.Zq->{
                // Uses the prospectusLink stored by updateStockDetails, not a value read from the
                // current bean.
                if(!prospectusLink.isNullOrBlank()){
                    val bundle = Bundle()
                    bundle.putString("title", ToastUtils.getString(mContext,R.string.px))
                    bundle.putString("url", prospectusLink)
                    startActivity(WebViewActivity::class.java,bundle)
                }else{
                    LogUtils.log("----没有招股书")
                }
            }
            R.id.J0->{
                // A new BJrPopWindow is built on every tap.
                val buyTradeWindow = BJrPopWindow(mContext)
                buyTradeWindow.showPopupWindow()
            }
            //诊断
            R.id.Wq->{
                // The URL is the base URL plus the configured uri, or the base URL alone when no
                // uri is configured, followed by the query. For example, market "HK", securityType
                // "1" and symbol "ABC" end it with "?market=HK&securityType=1&symbol=ABC". No
                // title is put in this bundle.
                val bundle = Bundle()
                val url = ApiServiceFactory.getBaseUrl() + (AppConfigStore.getMarketData()?.market?.diagnosisSharesInfo?.uri ?: "")+"?market="+market+"&securityType="+securityType+"&symbol="+symbol
                bundle.putString("url", url)
                startActivity(WebViewActivity::class.java,bundle)
            }
            //评论
            R.id.I2->{
                // Comments need a login; the bundle carries the same three identifiers used
                // elsewhere.
                if(isLogin()) {
                    val bundle = Bundle()
                    bundle.putString("symbol",symbol)
                    bundle.putString("market",market)
                    bundle.putString("securityType",securityType)
                    startActivity(CommentActivity::class.java,bundle)
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }
            //预警
            R.id.so->{
                // Opens AddWarnActivity with request code 180 and also passes greyFlag.
                if(isLogin()) {
                    //跳转到添加预警页面
                    val bundle = Bundle()
                    bundle.putString("symbol",symbol)
                    bundle.putString("market",market)
                    bundle.putString("securityType",securityType)
                    bundle.putInt("greyFlag",greyFlag)
                    startActivityForResult(AddWarnActivity::class.java,bundle,180)
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }
        }
    }

    /**
     * Builds the option confirmation dialog, setting its message into R.id.yk. q1 only dismisses
     * it, while N2 dismisses it and then calls subscribeOption. The !! calls throw if the layout
     * lacks either view.
     */
    private fun createSubscribeWindow(fragment: IpoDetailFragment):DefPopWindow{
        val window=DefPopWindow(fragment.mContext)
        window.setContentText(ToastUtils.getString(fragment.mContext,R.string.stringResId2131887326), R.id.yk)
        window.getContentView().findViewById<View>(R.id.q1)!!.setOnClickListener{window.dismiss()}
        window.getContentView().findViewById<View>(R.id.N2)!!.setOnClickListener{
            window.dismiss()
            fragment.subscribeOption()
        }
        return window
    }

    /**
     * Builds the dialog shown when UserStore.isOpen() is false, setting its text into R.id.yk. q1
     * only dismisses it, while N2 dismisses it and opens MainActivity with type 3 and isSkip true.
     */
    private fun createPromptWindow(fragment: IpoDetailFragment):DefPopWindow{
        val window=DefPopWindow(fragment.mContext)
        window.getContentView().findViewById<TextView>(R.id.yk)!!.text=ToastUtils.getString(fragment.mContext,R.string.stringResId2131888304)
        window.getContentView().findViewById<View>(R.id.q1)!!.setOnClickListener{
            window.dismiss()
        }
        window.getContentView().findViewById<View>(R.id.N2)!!.setOnClickListener{
            window.dismiss()
            val bundle=Bundle()
            bundle.putInt("type",3)
            bundle.putBoolean("isSkip",true)
            fragment.startActivity(MainActivity::class.java,bundle)
        }
        return window
    }
}
