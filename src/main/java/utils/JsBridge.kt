/*
 * Exposes native app functions to web pages shown in a WebView. Each @JavascriptInterface method
 * receives a JS payload, often JSON that is parsed into a bean, and answers in one of several
 * ways: it returns a value (token, config, headers, hosts, status bar height), starts a native or
 * web screen, updates stored user state, or posts an event. Most navigation goes through
 * startActivityWithBundle and startActivityWithFlags; these need the held activity to be non-null
 * and can close the top screen through ActivityStack after launching. The login flows store the JS
 * CompletionHandler in the companion field and launch for a result with a request code. Dialing,
 * customer service and image saving are posted to the UI thread, and image saving then branches on
 * Android version into a permission request or a lifecycle-scoped coroutine.
 */
package utils

import activity.CommissionActivity
import activity.FirmBargainActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import activity.MainActivity
import activity.SimulateTradingActivity
import activity.StockDetailsActivity
import activity.WebViewActivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.AppConfigStore
import app.LanguageStore
import app.ThemeSettings
import app.UpDownSettings
import app.UserStore

import bean.ConfigResp
import bean.HeadersResp
import bean.HttpResult
import bean.JiFenTypeBean
import bean.QtCardBean
import bean.QuoteCardBean
import bean.SimulateAssetBean
import bean.StockBaseBean

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions3.RxPermissions

import event.TitleBarEvent

import http.ApiServiceFactory

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import views.webView.CompletionHandler
import utils.ToastUtils.pxToDp

/**
 * Holds a nullable FragmentActivity used as the launch context; when it is null most navigation
 * methods do nothing, although back, openLink and logout's ActivityStack call work without it.
 */
class JsBridge(internal val activity: FragmentActivity?) {

    companion object {
        /**
         * 静态变量存储待回调的继续处理任务
         */
        var loginHandler: CompletionHandler<String>? = null
    }

    //-----------------------------------默认跳转页面的方法-----------------------------------

    /** 默认跳转页面的方法*/
    private fun startActivityWithBundle(cls: Class<out Activity>, bundle: Bundle?, isKill: Boolean) {
        // Passes the sentinel -0x26ab, which startActivityWithFlags compares against so that no
        // flags are set; every screen opened through this helper or startActivitySimple keeps
        // default launch flags.
        startActivityWithFlags(cls, bundle, -0x26ab, isKill)
    }

    /** 默认跳转页面的方法*/
    private fun startActivityWithFlags(cls: Class<out Activity>, bundle: Bundle?, flags: Int, isKill: Boolean) {
        // With a null activity nothing is started and isKill is ignored, so the top screen is not
        // closed either.
        activity?.let { ctx ->
            val intent = Intent(ctx, cls)
            bundle?.let { intent.putExtras(it) }
            // -0x26ab 表示不设置 flags
            if (flags != -0x26ab) {
                // Replaces any flags on the Intent rather than adding to them; this is only
                // reached when a caller passes a value other than the sentinel.
                intent.flags = flags
            }
            ctx.startActivity(intent)
            if (isKill) {
                // Runs after startActivity, so the next screen is already requested before
                // ActivityStack.finishTop is asked to close the top one; enterOpenAccount and task
                // type 4 rely on this to leave the current page.
                ActivityStack.finishTop()
            }
        }
    }

    /** 跳转其他界面：不额外携带参数的方法*/
    private fun startActivitySimple(cls: Class<out Activity>, isKill: Boolean) {
        startActivityWithBundle(cls, null, isKill)
    }

    // --------------------------------------对外JS交互的方法列表-----------------------------------

    /**
     * 登录
     * @param data JS传入的数据
     * @param handler JS回调的对象
     *
     * JS发起方法名 'login'
     */
    @JavascriptInterface
    fun login(data: Any?, handler: CompletionHandler<String>) {
        AppLogger.log("====>登录$data")
        if (activity == null) return
        // This is a static slot: a later login or loginCounter call overwrites the handler from an
        // earlier one, and the handler outlives this bridge instance because it lives in the
        // companion.
        loginHandler = handler
        val bundle = Bundle()
        // Tells LoginActivity why it was opened: 401 when UserStore already reports a logged-in
        // user, otherwise 0. For example, a page that calls login while a session exists sends
        // code=401.
        bundle.putInt("code", if (UserStore.isLoggedIn()) 401 else 0)
        // Request code 800 identifies this login result to the hosting activity; loginCounter uses
        // 8000 so the two results can be told apart.
        startActivityForResultWithBundle(LoginActivity::class.java, bundle, 800)
    }

    /**
     * 柜台登录
     */
    @JavascriptInterface
    fun loginCounter(data: Any?, handler: CompletionHandler<String>) {
        AppLogger.log("====>柜台登录$data")
        if (activity == null) return
        loginHandler = handler
        val bundle = Bundle()
        // Follows the same pattern as login but checks trade-account state: 402 when
        // UserStore.isLoginTradeAccount() is true, else 0, after which LoginCounterActivity is
        // launched under request code 8000.
        bundle.putInt("code", if (UserStore.isLoginTradeAccount()) 402 else 0)
        startActivityForResultWithBundle(LoginCounterActivity::class.java, bundle, 8000)
    }

    /**
     * 注销用户信息
     * @param data JS传入的数据
     *
     * JS发起方法名 'logout'
     *
     * 注销指令，跳转到主页面并关闭其他页面
     */
    @JavascriptInterface
    fun logout(data: Any?) {
        AppLogger.log("====>注销完成$data")
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putBoolean("isSkip", true)
        // Opens MainActivity with type 0 and isSkip true without closing the current page here. It
        // does not clear the user cache; logoutFinish does that separately.
        startActivityWithBundle(MainActivity::class.java, bundle, false)
        // Runs even when activity is null and the MainActivity launch above was skipped, so every
        // other screen can be finished with nothing new started.
        ActivityStack.finishAllExcept(MainActivity::class.java)
    }

    /**
     * 注销用户完成
     * @param data JS传入的数据
     *
     * JS发起方法名 'logoutFinish'
     *
     * 接口注销成功后通知原生，原生清除用户缓存
     */
    @JavascriptInterface
    fun logoutFinish(data: Any?) {
        AppLogger.log("====>接口注销成功")
        UserStore.clearUserCache()
    }

    /**
     * 获取当前usertoken给h5
     *
     * JS发起方法名 'getToken'
     */
    @JavascriptInterface
    fun getToken(data: Any?): Any {
        val token = UserStore.getToken()
        AppLogger.log("====>获取token")
        return token
    }

    /**
     * 获取原生配置
     * @param data JS传入的数据
     *
     * JS发起方法名 'getConfig'
     */
    @JavascriptInterface
    fun getConfig(data: Any?): Any {
        val config = ConfigResp(
            lang = LanguageStore.getLanguage(),   // 当前语言
            bg = ThemeSettings.getThemeMode(),     // 主题模式
            upDownType = UpDownSettings.getUpDownMode() // 涨跌颜色模式
        )
        // Serialized with the shared Gson from JsonUtils, so H5 receives a JSON string rather than
        // an object; language, theme and up/down mode are read fresh on every call.
        val result = JsonUtils.getGson().toJson(config)
        AppLogger.log("====>获取原生配置$data:$result")
        // 返回 JSON 字符串给 H5
        return result
    }

    /**
     * 获取原生请求头配置
     * @param data JS传入的数据
     *
     * JS发起方法名 'getHeaders'
     */
    @JavascriptInterface
    fun getHeaders(data: Any?): Any {
        val device = DeviceInfo
        // Every field is read on each call. deviceId comes from Hawk under "deviceToken" and falls
        // back to an empty string when nothing is stored. deviceModel joins brand and model and
        // URL-encodes the result with '+' allowed, so brand "A" and model "B+" become "A%20B+".
        val headers = HeadersResp(
            acceptLanguage = LanguageStore.getLanguage(),
            appVersion = device.getVersionName(),
            deviceId = Hawk.get("deviceToken", ""),
            deviceModel = Uri.encode("${device.getBrand()} ${device.getModel()}", "+"),  // 空格编码为 %20，'+' 保留不编码
            deviceSystem = device.getOsVersion(),
            deviceName = device.getModel()
        )
        val result = JsonUtils.getGson().toJson(headers)
        AppLogger.log("====>获取原生Headers配置$data:$result")
        return result
    }

    /**
     * 获取资讯后台接口的域名
     */
    @JavascriptInterface
    fun getInfoNode(data: Any?): Any {
        val result = AppConfigStore.getHostNews()
        AppLogger.log("====>H5获取到资讯节点:$result")
        return result
    }

    /**
     * 获取quote后台接口的域名
     */
    @JavascriptInterface
    fun getQuoteNode(data: Any?): Any {
        val result = AppConfigStore.getHostQuotes()
        AppLogger.log("====>H5获取到行情节点:$result")
        return result
    }

    /**
     * 进入我的行情
     */
    @JavascriptInterface
    fun enterMineQuotesCards(data: Any?) {
        AppLogger.log("====>我的行情$data")
        val bundle = Bundle()
        // The target is a web page on the API base URL: the hash route is appended to
        // ApiServiceFactory.getBaseUrl(), and WebViewActivity receives the result under "url".
        bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/myMarket")
        startActivityWithBundle(WebViewActivity::class.java, bundle, false)
    }

    /**
     * 行情卡购买成功
     */
    @JavascriptInterface
    fun createQuoteCardSuccess(data: Any?) {
        AppLogger.log("====>行情卡购买成功$data")
        if (data == null) return

        val jsonStr = data.toString()

        // Parsed with the shared Gson; only type and level are read from the card.
        val quoteCard = JsonUtils.getGson().fromJson(jsonStr, QuoteCardBean::class.java)

        val user = UserStore.getUserBean()
        // A null type becomes "" and matches no branch. A user level entry is replaced only for
        // CN, HK or US, each time with a new QtCardBean built from the card level.
        when(quoteCard.type?: ""){
            "CN"->{
                user?.level?.CN = QtCardBean(quoteCard.level)
            }
            "HK"->{
                user?.level?.HK = QtCardBean(quoteCard.level)

            }
            "US"->{
                user?.level?.US = QtCardBean(quoteCard.level)
            }
        }
        // Written back in every case, including when no branch matched or getUserBean returned
        // null, so the store is rewritten with whatever was read.
        UserStore.setUserBean(user)
    }

    /**
     * 隐藏原生标题栏
     * @param data JS传入的数据
     *
     * JS发起方法名 'setTitleBarHide'
     */
    @JavascriptInterface
    fun setTitleBarHide(data: Any?) {
        AppLogger.log("====>不要原生标题栏$data")
        // Posts a new TitleBarEvent on the default EventBus; the payload is only logged and never
        // reaches subscribers.
        EventBus.getDefault().post(TitleBarEvent())
    }

    /**
     * 模拟比赛报名成功的跳转和页面销毁
     * @param data 报名结果（assetId、type）
     *
     * JS发起方法名 'joinSuccess'
     *
     * 1.模拟-报名成功跳转进入模拟交易
     * 2.销毁当前页面
     */
    @JavascriptInterface
    fun joinSuccess(data: Any?) {
        AppLogger.log("====>模拟比赛报名成功$data")
        if (data == null) return
        // Uses a newly built default Gson instead of the JsonUtils instance.
        val gson = GsonBuilder().create()
        val simulateAssetBean: SimulateAssetBean? = gson.fromJson(
            data.toString(),
            SimulateAssetBean::class.java
        )
        // Registration counts as successful only when the parsed asset id is positive; with
        // assetId 0 or a null parse, nothing is launched and the page stays open.
        if (simulateAssetBean != null && simulateAssetBean.assetId>0) {
            val bundle = Bundle()
            bundle.putString("marketType",simulateAssetBean.type)
            bundle.putInt("assetId",simulateAssetBean.assetId)
            activity?.let { ctx ->
                val intent = Intent(activity, SimulateTradingActivity::class.java)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
            // Sits outside the activity let, so the top screen is finished even when there was no
            // activity to start SimulateTradingActivity from.
            ActivityStack.finishTop()
        }
    }

    /**
     * 跳原生股票详情
     */
    @JavascriptInterface
    fun enterStockDetail(data: Any?) {
        AppLogger.log("====>进入股票详情$data")
        if (data == null) return
        val stock: StockBaseBean? = JsonUtils.getGson().fromJson(data.toString(), StockBaseBean::class.java)
        if (stock != null) {
            val bundle = Bundle()
            bundle.putString("market", stock.market)
            bundle.putString("symbol", stock.symbol)
            var securityType = stock.securityType
            // A missing securityType defaults to "1", the same value enterTaskPage always sends.
            bundle.putString("securityType", securityType ?: "1")
            startActivityWithBundle(StockDetailsActivity::class.java, bundle, false)
        }
    }

    /**
     * 进入开户页
     */
    @JavascriptInterface
    fun enterOpenAccount(data: Any?) {
        AppLogger.log("====>进入开户页$data")
        // Only users that UserStore reports as not yet opened are routed: MainActivity gets type 3
        // with isSkip, and isKill true closes the current page after launching.
        if (!UserStore.isOpen()) {
            // 用户未开户
            val bundle = Bundle()
            bundle.putInt("type", 3)
            bundle.putBoolean("isSkip", true)
            startActivityWithBundle(MainActivity::class.java, bundle, true)
        } else {
            // 用户已开户
            AppLogger.log("====>用户已开户，不予进入开户$data")
        }
    }

    /**
     * 积分任务跳转
     */
    @JavascriptInterface
    fun enterTaskPage(data: Any?) {
        AppLogger.log("====>积分任务跳转$data")
        if (data == null) return

        //  取得积分某些任务: 1. 买入股票 2.最新成交价走高限价下单 3.邀请好友 4.完善开户资料
        val jiFenTypeBean = Gson().fromJson(data.toString(), JiFenTypeBean::class.java)

        // type selects the destination, and a type outside 1 to 6 does nothing. Types 1 and 2 also
        // need a non-blank symbol and market; otherwise the method returns silently.
        when (jiFenTypeBean.type) {
            // Type 1 opens stock details only when ToastUtils.isMarketClosed returns false for the
            // given market; when it returns true, nothing happens.
            1 -> { if(!ToastUtils.isMarketClosed(activity,jiFenTypeBean.market)){
                if (jiFenTypeBean.symbol.isNullOrBlank()) return
                if (jiFenTypeBean.market.isNullOrBlank()) return
                val bundle = Bundle()
                bundle.putString("symbol", jiFenTypeBean.symbol)
                bundle.putString("market", jiFenTypeBean.market)
                bundle.putString("securityType", "1")
                startActivityWithBundle(StockDetailsActivity::class.java, bundle, false)
            } }
            2 -> {
                if (jiFenTypeBean.symbol.isNullOrBlank()) return
                if (jiFenTypeBean.market.isNullOrBlank()) return
                val bundle = Bundle()
                bundle.putString("symbol", jiFenTypeBean.symbol)
                bundle.putString("market", jiFenTypeBean.market)
                bundle.putString("securityType", "1")
                // Type 2 goes to FirmBargainActivity instead of stock details and adds type 1 to
                // the extras.
                bundle.putInt("type", 1)
                startActivityWithBundle(FirmBargainActivity::class.java, bundle, false)
            }

            3 -> {
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/integral/invitationPage")
                startActivityWithBundle(WebViewActivity::class.java, bundle, false)
            }

            4 -> {
                val bundle = Bundle()
                bundle.putInt("type", 3)
                bundle.putBoolean("isSkip", true)
                startActivityWithBundle(MainActivity::class.java, bundle, true) }

            // Types 5 and 6 share the same web route and also pass type 3 to WebViewActivity.
            5, 6 -> {
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/newPayment/selectCurrency")
                bundle.putInt("type", 3)
                startActivityWithBundle(WebViewActivity::class.java, bundle, false)
            }
        }
    }



    /**
     * 进入帮助中心
     */
    @JavascriptInterface
    fun startHelp(data: Any?) {
        AppLogger.log("====>帮助中心$data")
        if (activity != null) {
            val bundle = Bundle()
            bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/questionHelp")
            startActivityWithBundle(WebViewActivity::class.java, bundle, false)
        }
    }

    /**
     * 进出金记录
     */
    @JavascriptInterface
    fun enterDepositOrWithdrawRecord(data: Any?) {
        AppLogger.log("====>出、入金记录$data")
        if (data == null) return

        val i = data.toString()
        // Only strings that ToastUtils.isNumeric accepts are parsed, and only values below 2 open
        // the record page with that value as currentIndex. For example, "1" opens currentIndex=1,
        // while "3" opens nothing.
        if (ToastUtils.isNumeric(i)) {
            if (Integer.parseInt(i) < 2) {
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/newrecord/record?currentIndex=" + Integer.parseInt(i))
                startActivityWithBundle(WebViewActivity::class.java, bundle, false)
            }
        }
    }

    /**
     * 邀请好友
     */
    @JavascriptInterface
    fun enterInvitePage(data: Any?) {
        AppLogger.log("====>邀请好友$data")
        if (activity != null) {
            val bundle = Bundle()
            bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/integral/invitationPage")
            startActivityWithBundle(WebViewActivity::class.java, bundle, false)
        }
    }

    /**
     * 呼叫客服
     */
    @JavascriptInterface
    fun enterCustomerService(data: Any?) {
        AppLogger.log("====>在线客服$data")

        // @JavascriptInterface methods are called by the WebView off the main thread, so the
        // customer-service UI work is posted to the activity's UI thread; with no activity it is
        // skipped.
        activity?.runOnUiThread { openCustomerService() }
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun openCall(data: Any?): String {
        AppLogger.log("====>拨打电话$data")
        if (data != null) {
            // Dialing is posted to the UI thread, and "ok" is returned regardless, including for
            // null data or a null activity.
            activity?.runOnUiThread { dialPhone(data) }
        }
        return "ok"
    }

    /**
     * 打开PDF
     */
    @JavascriptInterface
    fun openPDF(data: Any?) {
        AppLogger.log("====>打开PDF$data")
        // Parsed with fastjson's JSON.parseObject. url and title are passed on to WebViewActivity
        // as they are, so a missing key gives a null extra.
        val jsonObject = JSON.parseObject(data.toString())
        // 使用键来获取值
        val url = jsonObject.getString("url")
        val title = jsonObject.getString("title")

        if (activity != null) {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            startActivityWithBundle(WebViewActivity::class.java, bundle, false)
        }
    }


    /**
     * 佣金计算器
     */
    @JavascriptInterface
    fun startCommission(data: Any?) {
        AppLogger.log("====>佣金计算器$data")
        if (activity != null) {
            startActivitySimple(CommissionActivity::class.java, false)
        }
    }

    /**
     * 返回上一页
     */
    @JavascriptInterface
    fun back(data: Any?) {
        AppLogger.log("====>返回上一页$data")
        ActivityStack.finishTop()
    }

    /**
     * 内部跳转
     */
    @JavascriptInterface
    fun openLink(data: Any?): String {
        AppLogger.log("====>内部跳转$data")
        if (data != null) {
            // Launches from whatever ActivityStack reports as the top activity, not from the
            // bridge's own activity, and uses the whole payload string as the URL.
            val context: Activity? = ActivityStack.topActivity()
            if (context != null) {
                val intent = Intent(context, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", data.toString())
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
        return "ok"
    }


    /**
     * 保存图片
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun savePicture(data: Any?) {
        AppLogger.log("====>保存图片")
        if (data == null) return
        AppLogger.log("---------base64Img:$data")

        // The payload is logged in full before it is handed to saveBase64Picture on the UI thread.
        activity?.runOnUiThread { saveBase64Picture(data) }
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    fun getStatusViewHeight(data: Any?): Any {
        // Converts the real status bar height from px to dp; with no activity it falls back to 29
        // px converted the same way. The Float is returned boxed as Any.
        val statusViewHeight: Float = activity?.let {
            ToastUtils.getStatusBarHeight(it).toFloat().pxToDp()
        } ?: 29f.pxToDp()

        AppLogger.log("====>H5获取状态栏高度：$statusViewHeight dp")
        return statusViewHeight
    }


    // --------------------------------------原生内部方法-----------------------------------
    /**
     * 跳转其他界面 携带返回事件回调
     */
    private fun startActivityForResultWithBundle(cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        activity?.let { ctx ->
            val intent = Intent(ctx, cls)
            bundle?.let { intent.putExtras(it) }
            // The result comes back to this FragmentActivity under requestCode, which is how the
            // 800 and 8000 login flows are separated.
            ctx.startActivityForResult(intent, requestCode)
        }
    }

    // ------------------------------------- 单条业务 -------------------------------------

    /**
     * 打开客服
     */
    private fun openCustomerService() {
        ToastUtils.customerService(activity)
    }

    /**
     * 拨打电话
     */
    private fun dialPhone(data: Any) {
        val context = activity
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(
            if (!data.toString().contains("tel")) {
                "tel:" + data.toString().replace("//", "")
            } else {
                data.toString().replace("//", "")
            }
        )
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
        // NEW_TASK is set before starting from the held activity, and a null activity starts
        // nothing.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    /**
     * 保存图片
     */
    private fun saveBase64Picture(data: Any)
    {
        // 兼容 10以下Android保存图片
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10, saving needs WRITE_EXTERNAL_STORAGE, so the permission is
            // requested first and PermissionCallback receives each result along with the payload
            // and this bridge.
            val rxPermissions = activity?.let { RxPermissions(it) }

            val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

            rxPermissions?.requestEach(*permissions)
                ?.subscribe(PermissionCallback(permissions, data, this@JsBridge))
        }else{
            val base64Img = data.toString()
            // The "{}" check applies only on Android 10 and above; a payload of exactly "{}" shows
            // a message and stops. Otherwise LoadAndHandleCoroutine runs in the activity's
            // lifecycleScope, which cancels it when that activity is destroyed; with a null
            // activity nothing runs.
            if (base64Img == "{}") {
                ToastUtils.showMessage("picture base64 is empty")
                return
            }

            (activity)?.lifecycleScope?.launch(block = LoadAndHandleCoroutine(this@JsBridge, base64Img))


        }
    }

    /**
     * 保存图片回调处理
     */
    internal suspend fun showPermissionResult(result: HttpResult<Any>) {
        // Result code 1 shows R.string.Z as a plain toast, and any other code shows R.string.b0
        // through showToastOptionalIcon with its flag set to true. Because it is suspend, it must
        // be called from a coroutine.
        if (result.code == 1) {
            ToastUtils2.showToast(ToastUtils.getString(activity, R.string.Z))
        } else {
            ToastUtils2.showToastOptionalIcon(ToastUtils.getString(activity, R.string.b0), true)
        }
    }

    // ------------------------------------- 页面跳转 -------------------------------------

    /**
     * 登陆信息失效跳去登陆页面
     */
    internal fun openLoginFromResult(targetContext: Context?, result: HttpResult<*>) {
        if (targetContext == null) return

        val intent = Intent(targetContext, LoginActivity::class.java)
        val bundle = Bundle()
        // Forwards the result's code under the same "code" key that login uses, so LoginActivity
        // receives the server code instead of 401 or 0. Unlike login, it starts from the given
        // targetContext without a request code.
        bundle.putInt("code", result.code)

        intent.putExtras(bundle)
        targetContext.startActivity(intent)
    }

}
