package activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.AppConfigStore
import app.UserStore
import app.OptionsCache
import base.BaseActivity
import bean.BrokerNameBean
import bean.UpDataVBean
import com.dratebex.R
import com.dratebex.databinding.TabLayoutBinding2
import com.orhanobut.hawk.Hawk
import event.LogoffCancelEvent
import event.PushIntentEvent
import event.UnreadEvent
import fragment.CounterLoginFragment
import fragment.OptionalsFragment
import fragment.AccountTabFragment
import fragment.MineFragment
import fragment.HomeFragment
import http.ApiServiceFactory
import http.StockQuoteSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.IPOMainPopWindow
import popWindow.LogoffCancelPopWindow
import popWindow.UpDatePopWindow
import utils.AppForegroundObserver
import utils.ActivityStack
import utils.DeviceInfo
import utils.LogUtils
import utils.NetworkMonitor
import utils.NetworkListener
import utils.ProcessTipTracker
import utils.ToastUtils
import utils.ToastUtils2
import utils.JsonUtils
import utils.WeakHandler
import views.AllDialog
import views.TabView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class MainActivity(private val layoutResId: Int = R.layout.main3) : BaseActivity<TabLayoutBinding2>(),
    AllDialog.ViewClickListener, View.OnClickListener, TabView.OnSelectCallback {
    private var lastBackPressTime = 0L
    private val _activity = this
    private val REFRESH_INDEX = 1001

    //是否登录了交易账户
    private var isLogin: Boolean = false
    private var isOpen:Boolean = false

    private var upDataVBean: UpDataVBean? = null
    private var update = false

    /**
     * Message codes: REFRESH_INDEX refreshes home, 2 reconnects the quote socket, 5 retries the
     * unread count, and 11 resends the saved subscription.
     */
    internal var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!) { msg ->
        when (msg.what) {
            REFRESH_INDEX -> {
                homeFragment.onRefreshRequested()
            }

            2 -> initHttpClient()
            5 -> {
                refreshUnreadCount()
            }
            11 -> {//自选刷新
                val stockSubStr: String = Hawk.get(
                    "stockSubStr",
                    ""
                )
                // A blank saved subscription is never sent.
                if (stockSubStr.isNotBlank()) {
                   StockQuoteSocket.getInstance()
                        .sendJson(stockSubStr)
                }
            }
        }
        false
    }

    private val homeFragment by lazy { HomeFragment() }
    private val marketFragment by lazy { OptionalsFragment() }
    private val quoteFragment by lazy { AccountTabFragment() }
    private val accountFragment by lazy { CounterLoginFragment() }
    private val newsFragment: MineFragment by lazy {
        MineFragment().apply {
            setListener(object: MineFragment.RefreshListener{
                override fun onRefresh() {
                  loadMarketData()
                }
            })
        }
    }

    /**
     * List order fixes the tab positions. Position 0 is home, which the reselect refresh and login
     * reset use, and select gates the CounterLoginFragment position behind login.
     */
    private val fragments by lazy {
        arrayListOf<androidx.fragment.app.Fragment>(
            homeFragment,
            marketFragment,
            quoteFragment,
            accountFragment,
            newsFragment
        )
    }

    /**
     * Index i of this list pairs with fragments[i] in selectTab, so the order here must match the
     * fragment order and not the view names. tabOne sits at index 3, beside CounterLoginFragment,
     * and its label is set in onResume.
     */
    private val tabViews: ArrayList<TabView> by lazy {
        arrayListOf(
            bindingView.tabTwo.apply { onSelectCallback = _activity },
            bindingView.tabFive.apply { onSelectCallback = _activity },
            bindingView.tabThree.apply { onSelectCallback = _activity },
            bindingView.tabOne.apply { onSelectCallback = _activity },
            bindingView.tabFour.apply { onSelectCallback = _activity },
        )
    }

    private val tabFragmentManager: FragmentManager by lazy {
        this@MainActivity.supportFragmentManager
    }

    internal val ipoPopWindow: IPOMainPopWindow by lazy {
        IPOMainPopWindow(_activity)
    }

    internal val updatePopWindow: UpDatePopWindow by lazy { UpDatePopWindow(_activity) }

    /** Cleared when the update popup is dismissed. */
    internal var updatePopupShowing = false

    private val socketListener: NetworkListener by lazy {
        object : NetworkListener() {}
    }

    private var foregroundObserver: AppForegroundObserver? = null

    private val logoffCancelPopWindow: LogoffCancelPopWindow by lazy {
        LogoffCancelPopWindow(_activity)
    }

    /**
     * The callback is tied to this activity's lifecycle and takes the back press instead of the
     * default finish.
     */
    private fun registerBackCallback(activity: FragmentActivity, enabled: Boolean, onBack: () -> Unit) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                //执行返回事件
                onBack()
            }
        })
    }

    override fun getLayoutRes(): Int {
        return layoutResId
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.Default) {
            val response=ApiServiceFactory.getServiceByEnvironment(this@MainActivity, 0).getSpreadTableList()
            // Spread codes are stored only on code 1, and otherwise the previous data stays.
            if (response.code==1){
                AppConfigStore.setSpreadData(response.data)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        // The observer reports the whole process moving between foreground and background, not
        // just this activity. Coming back to the foreground reconnects the socket.
        ProcessLifecycleOwner.get()
            .lifecycle.addObserver(
                AppForegroundObserver(
                    onAppBackgrounded = {
                        onAppBackground()
                    },
                    onAppForegrounded = {
                        onAppForeground(this)
                    }
                ).also { foregroundObserver = it }
            )
        isLogin=UserStore.isLoginTradeAccount()
        isOpen=UserStore.isOpen()
        // Every fragment is added once, up front, and commitNow runs synchronously. That lets the
        // selectTab call just after it show and hide fragments that are already added.
        val transaction = tabFragmentManager.beginTransaction()
        fragments.forEach {
            transaction.add(R.id.Ua, it)
        }
        transaction.commitNow()
        selectTab(0)
        // The screen stays on while this activity is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        registerBackCallback(activity = this, enabled = true, onBack = {
            onBackPressedExit(this)
        })

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.en -> {
                val intent = Intent("android.intent.action.VIEW")
                val content_url: Uri =
                    Uri.parse(ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/download")
                intent.setData(content_url)
                startActivity(intent)
                // The update popup closes after the download page opens.
                updatePopWindow.dismiss()
            }
        }
    }

    @Subscribe
    fun cancelLogoff(event: LogoffCancelEvent?) {
        event?.let {
            // The popup opens only when ignore is 1 and it is not already showing.
            if (it.ignore == 1) {
                if (logoffCancelPopWindow.isShowing) return
                logoffCancelPopWindow.setMessage(
                    ToastUtils.getString(_activity, R.string.mf, ToastUtils.getStringSafe(_activity, R.string.c))
                )
                logoffCancelPopWindow.showPopupWindow()
            }
        }
    }

    override fun onDestroy() {
        // The handler is nulled after clearing, and every use goes through ?., so any later post
        // or removal does nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        foregroundObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        foregroundObserver = null

        StockQuoteSocket.getInstance().disconnect()
        ToastUtils2.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent moves to the tab index in "type", default 0, only when "isSkip" is true. This
        // calls selectTab directly, not select.
        val hasBundle = intent.extras != null
        if (hasBundle) {
            val type =
                intent.extras?.getInt("type") ?: 0
            val isSkip = intent.extras?.getBoolean("isSkip") ?: false
            if (isSkip) {
                selectTab(type)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The offline retry stops while paused. onResume calls refreshUnreadCount again.
        handler?.removeMessages(5)
    }

    override fun onResume() {
        super.onResume()
        // The tab label follows the account-open state on every resume.
        if (isOpen != UserStore.isOpen()) {
            isOpen = UserStore.isOpen()
        }
        if (isOpen) {
            bindingView.tabOne.setText(ToastUtils.getStringSafe(this@MainActivity, R.string.eb))
        } else {
            bindingView.tabOne.setText(ToastUtils.getStringSafe(this@MainActivity, R.string.Jb))
        }
        // A change in trade login resets the UI to the home tab.
        if (isLogin != isLogin()) {
            isLogin = isLogin()
            bindingView.tabOne.isSelect = false
            selectTab(0)
        }
        loadMarketData()
        loadOptionsData()
        refreshUnreadCount()
        refreshBrokerNames()
        // The update check runs only once per new process and not on every resume.
        if (ProcessTipTracker.isNewProcess(_activity)) {
            loadUpdateInfo()
        }
        handlePushIntent(UserStore.getPushIntent())
        // A newer enforced version shows the popup again on every resume, so leaving and returning
        // does not skip it.
        upDataVBean?.apply {
            if (ToastUtils.isVersionGreater(version, DeviceInfo.getVersionName())
                && enforce
                && !updatePopWindow.isShowing
            ) {
                updatePopWindow.showPopupWindow()
            }
        }
    }

    private fun handlePushIntent(event: PushIntentEvent?) {
        if (event != null) {
            val unRead = event.unReadCount ?: 0
            if (unRead > 0) {
                // The count is zeroed and stored before navigating. onResume passes the stored
                // intent back in, so the same push does not open again on return.
                event.unReadCount = 0
                UserStore.setPushIntent(event)
                // A non-blank link opens the web page, and anything else opens the title and
                // content view.
                if (!event.extra?.link.isNullOrBlank()) {
                    val bundle = Bundle()
                    bundle.putString("url", event.extra?.link)
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                } else {
                    val bundle = Bundle()
                    bundle.putString("title", event.title)
                    bundle.putString("content", event.content)
                    baseStartActivity(PushNewsDetailsActivity::class.java, bundle, false)
                }
            }
        }
    }

    @Subscribe
    fun pushIntentEvent(event: PushIntentEvent?) {
        if (event != null) {
            handlePushIntent(event)
        }
    }

    //tab点击记录，双击后刷新首页
    private var reselectCount = 0
    /**
     * The counter is never reset by time or by switching tabs, so any second reselection of tab 0
     * queues a refresh.
     */
    override fun reSelect(position: Int) {
        if (position == 0) {
            if (++reselectCount > 1) {
                // Only one refresh can be pending. While one is queued the counter keeps counting,
                // and it resets only when a new refresh is posted.
                if (handler?.hasMessages(REFRESH_INDEX) == false) {
                    reselectCount = 0
                    handler?.sendEmptyMessageDelayed(REFRESH_INDEX, 50)
                }
            }
        }
    }

    override fun select(position: Int) {
        // Positions beyond the fragment list are ignored.
        if (position < fragments.size) {
            if (fragments[position] is CounterLoginFragment) {
                // When not logged in, the login screen opens and the current tab stays selected.
                if (!isLogin()) {
                    baseStartActivity(LoginActivity::class.java, false)
                    return;
                }
                selectTab(position)
            } else {
                selectTab(position)
            }
        }
    }

    private fun selectTab(cur: Int) {
        LogUtils.d("current tab  ${cur}")
        // If the two lists differ in length, the index pairing breaks, so nothing is switched.
        if (tabViews.size != fragments.size) {
            LogUtils.e("tabViews is out of Index")
            return
        }
        val transaction = tabFragmentManager.beginTransaction()
        for (i in fragments.indices) {
            tabViews[i].isSelect = i == cur
            if (i == cur) {
                transaction.show(fragments[i])
                // Only the shown fragment may reach RESUMED. Hidden ones are held at STARTED, so
                // their onResume and onPause follow tab switches.
                transaction.setMaxLifecycle(fragments[i], Lifecycle.State.RESUMED)
            } else {
                transaction.hide(fragments[i])
                transaction.setMaxLifecycle(fragments[i], Lifecycle.State.STARTED)
            }
        }
        transaction.commit()
    }

    private fun refreshUnreadCount() {
        // When logged out, a zero unread count is posted and no request is made.
        if (!isLogin()) {
            EventBus.getDefault().post(UnreadEvent(0))
            return
        }
        if (NetworkMonitor.isNetworkConnected()) {
            // A queued retry is dropped before the request so that two refreshes do not overlap.
            handler?.removeMessages(5)
            lifecycleScope.launch {
                val response = withContext(Dispatchers.IO) {
                    ApiServiceFactory.getServiceByEnvironment(this@MainActivity, 0)
                        .getUnreadMessageSummary()
                }
                if (response.code == 1) {
                    withContext(Dispatchers.Main) {
                        UserStore.setUnreadCount(response.data?.unReadCount ?: 0)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        UserStore.setUnreadCount(0)
                    }
                }
            }
        } else {
            // While offline this retries every 10000 ms until a connection exists, the user logs
            // out, or onPause removes it.
            handler?.sendEmptyMessageDelayed(5, 10000L)
        }
    }

    private fun loadMarketData() {
        // When logged out, the open state, tab label and user shown are reset without a request.
        if (!isLogin()) {
            isOpen = false
            bindingView.tabOne.setText(ToastUtils.getStringSafe(this@MainActivity, R.string.Jb))
            newsFragment.setUser(null)
            return
        }
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                ApiServiceFactory.getServiceByEnvironment(this@MainActivity, 0).getUserIndex()
            }
            if (response.code == 1) {
                UserStore.setUserBean(response.data)
                withContext(Dispatchers.Main) {
                    newsFragment.setUser(response.data)
                }
            }
        }
    }

    private fun loadOptionsData() {
        if (!isLogin()) {
            return
        }
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["marketType"] = ""
            val response = withContext(Dispatchers.IO) {
                ApiServiceFactory.getServiceByEnvironment(this@MainActivity, 0).getOptionalIndex(map)
            }
            if (response.code == 1) {
                OptionsCache.replaceAll(response.data?.list)
                withContext(Dispatchers.Main, PostOptionChangeEvent())
            }
        }
    }

    private fun refreshBrokerNames() {
        if (!AppConfigStore.hasHkMarket()) {
            return
        }
        val lastRefreshTime = Hawk.get("brokerRefreshTime", 0L)
        // The interval is 60 * 60 * 1000 = 3,600,000 ms, one hour. The time is stored only after a
        // successful response, so a failed request is retried on the next resume.
        if (System.currentTimeMillis() - lastRefreshTime > 60 * 60 * 1000L) {
            lifecycleScope.launch {
                val response = withContext(Dispatchers.IO) {
                    ApiServiceFactory.getServiceByEnvironment(this@MainActivity, 0).getBrokerList()
                }
                if (response.code == 1) {
                    val tempData: Map<String, BrokerNameBean>? = response.data?.list?.associate{
                        (it.brokerId ?: "?") to (it.name ?: BrokerNameBean("", "", "", ""))
                    }
                    tempData?.let {
                        Hawk.put("brokerNameMap", JsonUtils.getGson().toJson(it))
                        Hawk.put("brokerRefreshTime", System.currentTimeMillis())
                    }
                }
            }
        }
    }

    override fun network(netWorkState: Int) {
        // Only state 1 reconnects the socket, but every fragment is told of every change.
        if (netWorkState == 1) {
            initHttpClient()
        }
        homeFragment.scheduleEmptyStateUpdate()
        marketFragment.postEmptyViewUpdate()
        quoteFragment.refreshNetworkBanner()
        accountFragment.setupCurrencyTabs()
        newsFragment.onNetworkChanged()
    }

    internal fun checkIpoTime() {
        // IPOTIME is a timestamp, and the query runs only once it has passed. With no stored value
        // it defaults to 0, so the query always runs.
        if (Hawk.get("IPOTIME", 0L) < System.currentTimeMillis()) {
            lifecycleScope.launch {
                val map = HashMap<String, Any>()
                map["marketType"] = "HK"
                map["status"] = 1
                val response = withContext(Dispatchers.IO) {
                    ApiServiceFactory.getServiceByEnvironment(this@MainActivity, 0).getIpoSubscribeList(map)
                }
                if (response.code == 1) {
                    withContext(Dispatchers.Main, PageListUpdate(response, this@MainActivity))
                }
            }
        }
    }

    private fun loadUpdateInfo() {
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            val response = withContext(Dispatchers.IO) {
                ApiServiceFactory.getServiceByEnvironment(this@MainActivity, 0).getCommonInit(map)
            }
            if (response.code == 1) {
                upDataVBean = response.data
                withContext(Dispatchers.Main) {
                    upDataVBean?.apply {
                        if (ToastUtils.isVersionGreater(
                                version,
                                DeviceInfo.getVersionName()
                            )
                            && enforce
                            && !updatePopWindow.isShowing
                        ) {
                            updatePopWindow.bindUpdateInfo(this)
                            updatePopWindow.showPopupWindow()
                        }
                    }
                }
            } else {
                // The IPO check runs only when the update request does not return code 1.
                checkIpoTime()
            }
        }
    }

    private fun initHttpClient(){
        // The listener is attached only while the socket has no url, but connect is called every
        // time.
        if(StockQuoteSocket.getInstance().url==null){
            StockQuoteSocket.getInstance().listener = socketListener
        }
        StockQuoteSocket.getInstance().connect()
    }

    private fun onAppBackground() {
        LogUtils.i("Lifecycle", "App in background")
        appForeground = false
    }

    private fun onAppForeground(activity: MainActivity) {
        LogUtils.i("Lifecycle", "App in foreground")
        appForeground = true
        activity.initHttpClient()
    }

    private fun onBackPressedExit(activity: MainActivity) {
        val currentTime = System.currentTimeMillis()
        // Example: a press at t=0 shows the toast, a press at t=1500 finishes all activities, and
        // a press at t=2500 only records a new time.
        if (currentTime - activity.lastBackPressTime < 2000L) {
            // 退出应用（两次返回键间隔小于2秒）
            ActivityStack.finishAll()
        } else {
            activity.lastBackPressTime = currentTime
            ToastUtils2.showToast(ToastUtils.getStringSafe(activity, R.string.Xv))
        }
    }

    companion object {
        /**
         * This flag sits in the companion object, so it is shared by all instances. It is written
         * by the process observer and by setForeground.
         */
        private var appForeground = true
        fun isForeground(): Boolean {
            return appForeground
        }

        fun setForeground(foreground: Boolean) {
            appForeground = foreground
        }

    }
}
