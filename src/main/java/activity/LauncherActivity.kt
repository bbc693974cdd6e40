/*
 * Runs the splash screen. It applies the light or dark skin, picks a random currently valid ad
 * from the list cached in Hawk, and on each resume starts the system-config, user-token and
 * ad-list requests in lifecycle coroutines. Results are handed to context objects passed to
 * withContext, each built with this activity; the internal members such as showAd, handleNodes,
 * loadEnumConfig and goToMain are open to code in the same module. A WeakHandler drives the
 * timing: message 1 leaves for the main screen, and message 5 ticks the ad countdown once a
 * second. goToMain stores the quote and news hosts in AppConfigStore and keeps the splash visible
 * for at least minDisplayTime after the latest loadSystemConfig call.
 */
package activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.AppConfigStore
import app.ThemeSettings
import app.UpDownSettings
import app.UserStore

import bean.AdBean
import bean.NodeBean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dratebex.R
import com.dratebex.databinding.TitleInfoBinding

import com.orhanobut.hawk.Hawk

import event.ThemeSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.utils.ScreenUtils

import org.greenrobot.eventbus.EventBus

import popWindow.SplashPopWindow

import skin.support.SkinCompatManager

import utils.AppUtils
import utils.DeviceInfo
import utils.LogUtils
import utils.NetworkMonitor
import utils.WeakHandler

/**
 * 启动页
 */
class LauncherActivity : FragmentActivity(){
    private lateinit var bindingView:TitleInfoBinding
    /**
     * Chosen in onCreate. It stays null when no cached ad is valid right now, and showAd then goes
     * straight to message 1.
     */
    private var adBean: AdBean? = null
    /**
     * Read only in goToMain, and only when automatic news node selection is on.
     */
    internal var secondaryNode: NodeBean? = null
    private val minDisplayTime = 2000L // 启动页最小显示时长（毫秒）
    /**
     * Reset on every loadSystemConfig call, which runs on every onResume, so the minimum display
     * time counts from the latest resume.
     */
    private var startTime = 0L
    /**
     * Read only in goToMain, and only when automatic quote node selection is on.
     */
    internal var primaryNode: NodeBean? = null
    /**
     * Uses the current thread's looper, falling back to the main looper. Every message goes to
     * handleMessage. onDestroy sets it to null, so any later post through ?. is dropped.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {
        handleMessage(
            it
        )
    }
    /**
     * Grows by 1000 for each message 5 and is never reset, so after a pause and resume the
     * countdown continues from where it stopped.
     */
    private var elapsedTime = 0L
    /**
     * Traced: the first text shows (5000-0)/1000 = 5, then the ticks show 4, 3, 2, 1, and the
     * fifth tick reaches 0 and leaves.
     */
    private val countdownTotal = 5000L // 广告倒计时总时长（毫秒）

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and without attaching, then set as the whole content view.
        bindingView = DataBindingUtil.inflate(layoutInflater, R.layout.title_info,null,false)
        setContentView(bindingView.root)
        LogUtils.log("----------->ScreenWidthDP:" + AppUtils.px2dp(ScreenUtils.getScreenSize(this)[0]))
        applyTheme()
        // 启动网络监听
        NetworkMonitor.startMonitoring()
        // initData writes this key on resume, so a newly fetched list only takes effect at the
        // next onCreate. On a first launch the default is an empty list and no ad is shown.
        val advList: MutableList<AdBean> = Hawk.get<MutableList<AdBean>>("advList",ArrayList())
        val currentTime = System.currentTimeMillis()
        val validAds: MutableList<AdBean> = ArrayList()
        for (ad in advList) {
            // The start and end times are compared in seconds times 1000 against epoch
            // milliseconds. An ad is valid when start <= now < end.
            if (ad.endTime * 1000L > currentTime && ad.startTime * 1000L <= currentTime) {
                validAds.add(ad)
            }
        }
        currentTime.let { validAds.size.let { it1 ->
            if (it1 > 0) {
                // The index falls in [0, size). For example, with 3 valid ads and Math.random() at
                // 0.7, 0.7*3 = 2.1 gives index 2.
                val randomIndex = (Math.random() * it1).toInt()
                adBean = validAds[randomIndex]
            }
        } }
    }

    override fun onDestroy() {
        // Clears pending ticks, jumps and posted runnables before dropping the handler, so late
        // Glide callbacks do nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown and any pending jump. onResume does not send message 5 again itself.
        handler?.removeCallbacksAndMessages(null)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the ad link, so the requests repeat.
        loadSystemConfig()
        initData()
    }
    private fun applyTheme() {
        var themeMode = ThemeSettings.getThemeMode()
        // On Android 10 or later with auto theme on, the system mode replaces the stored mode and
        // is saved. Mode 0 means dark, and any other value means light.
        if (DeviceInfo.isAndroid10OrLater() && ThemeSettings.isAutoTheme()){
            themeMode = ThemeSettings.getSystemThemeMode()
            ThemeSettings.setThemeMode(themeMode)
        }
        if (themeMode == 0){
            setDark()
        }else{
            setLight()
        }
    }
    /**
     * leftIcon holds the ad image, titleText taps open the ad link, and subtitleText shows the
     * countdown and skips it when tapped.
     */
    internal fun showAd() {
        if (adBean != null) {
            val screenWidth = ScreenUtils.getScreenSize(this)[0]
            bindingView.container.visibility = View.VISIBLE
            //先加载广告图片
            Glide.with(bindingView.leftIcon)
                .load(adBean!!.image)
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide that the listener has handled the result, so the
                    // target is not set by Glide; that is why setImageDrawable is called here.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // 按屏幕宽度设置广告图片的大小
                        val layoutParams1 = bindingView.leftIcon.layoutParams as FrameLayout.LayoutParams
                        layoutParams1.width = screenWidth
                        // Scales to the screen width and keeps the aspect ratio. For example, a
                        // width of 1080 and a 720x1280 image give 1080/720*1280 = 1920.
                        layoutParams1.height = (screenWidth.toFloat() / resource.intrinsicWidth * resource.intrinsicHeight).toInt()
                        bindingView.leftIcon.layoutParams = layoutParams1
                        bindingView.leftIcon.setImageDrawable(resource)
                        // Half a second after the image is ready, the countdown text, the fade-in,
                        // the rightIcon animation and the first tick start.
                        handler?.postDelayed({
                            bindingView.subtitleText.text = AppUtils.formatString(this@LauncherActivity, R.string.splash_countdown,((countdownTotal - elapsedTime) / 1000).toInt())
                            // 显示容器并启动淡入动画
                            bindingView.container.visibility = View.VISIBLE
                            fadeInView(bindingView.container)
                            // 在fadeInView之后播放动画
                            val animation: Animation = AnimationUtils.loadAnimation(this@LauncherActivity, R.anim.splash_ad_anim)
                            bindingView.rightIcon.startAnimation(animation)
                            // Removing any queued message 5 first keeps a single tick chain
                            // running.
                            handler?.removeMessages(5)
                            handler?.sendEmptyMessageDelayed(5, 1000)
                        }, 500)

                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On a failed image, everything pending is cleared and message 1 leaves
                        // for the main screen after one second.
                        handler?.removeCallbacksAndMessages(null)
                        handler?.sendEmptyMessageDelayed(1, 1000)
                        return true
                    }
                })
                .into(bindingView.leftIcon)
            // Skipping still goes through goToMain, so the minimum display time still applies.
            bindingView.subtitleText.setOnClickListener { v: View? -> goToMain() }
            // The link is captured once. A null or blank link makes taps on the title do nothing.
            val advertUrl = adBean!!.linkUrl ?: ""
            bindingView.titleText.setOnClickListener{ v: View? ->
                if (advertUrl.isBlank()) return@setOnClickListener
                val uri = Uri.parse(advertUrl)
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                intent.setData(uri)
                startActivity(intent)
            }
        } else {
            // With no ad, the activity waits one second and then leaves through message 1.
            handler?.removeCallbacksAndMessages(null)
            handler?.sendEmptyMessageDelayed(1, 1000)
        }
    }

    /**
     * Returns false in every case.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> goToMain()
            5 -> {
                if (handler != null) {
                    // Clearing everything, message 1 and posted runnables included, before queuing
                    // the next tick leaves exactly one pending message.
                    handler!!.removeCallbacksAndMessages(null)
                    handler!!.sendEmptyMessageDelayed(5, 1000)
                }
                // Example: the third tick gives elapsedTime 3000 and remaining 2000, so the text
                // shows 2.
                elapsedTime += 1000
                val remainingTime = countdownTotal - elapsedTime
                if (remainingTime <= 0L) { // 倒计时结束，跳转到主页
                    goToMain()
                    return false
                }
                // 更新倒计时文本
                bindingView.subtitleText.text =  AppUtils.formatString(this@LauncherActivity, R.string.splash_countdown,(remainingTime / 1000).toInt())
            }
        }
        return false
    }

    /**
     * Each call launches its own coroutine on Dispatchers.Default. It can be reached from the skip
     * tap, the countdown, message 1 and handleNodes.
     */
    internal fun goToMain() {
        lifecycleScope.launch(Dispatchers.Default) {
            if (AppConfigStore.isAutomaticNodeQuotes()){
                primaryNode?.let { node->
                    AppConfigStore.setHostQuotes(node.httpHost)
                    // A null pushHost is stored as an empty string.
                    AppConfigStore.setHostQuotesWebsocket(node.pushHost?:"")
                    AppConfigStore.setHostQuotesName(node.name)
                }
            }
            if (AppConfigStore.isAutomaticNodeNews()){
                secondaryNode?.let { node->
                    AppConfigStore.setHostNews(node.httpHost)
                    AppConfigStore.setHostNewSName(node.name)
                }
            }
            // As a fallback when no quote host is stored, the first node of quoteNodeList in the
            // cached market data is used. Nothing changes when the data or the list is null or
            // empty.
            if (AppConfigStore.getHostQuotes().isBlank()){
                val marketData = AppConfigStore.getMarketData()
                val secondaryNodes = marketData?.market?.quoteNodeList?:ArrayList()
                if (secondaryNodes.isNotEmpty()){
                    secondaryNodes.first().apply {
                        AppConfigStore.setHostQuotes(this.httpHost)
                        AppConfigStore.setHostQuotesWebsocket(this.pushHost?:"")
                        AppConfigStore.setHostQuotesName(this.name)
                    }
                }
            }
            // Same fallback for the news host, using infoNodeList.
            if (AppConfigStore.getHostNews().isBlank()){
                val marketData = AppConfigStore.getMarketData()
                val secondaryNodes = marketData?.info?.infoNodeList?:ArrayList()
                if (secondaryNodes.isNotEmpty()){
                    secondaryNodes.first().apply {
                        AppConfigStore.setHostNews(this.httpHost)
                        AppConfigStore.setHostNewSName(this.name)
                    }
                }
            }
            // 计算已经过去的时间
            val elapsedTime = System.currentTimeMillis() - startTime
            // 如果已经过去的时间小于启动页最小显示时长，则延迟剩余时间
            if (elapsedTime < minDisplayTime) {
                delay(minDisplayTime - elapsedTime)
            }
            // 在主线程执行跳转
            withContext(Dispatchers.Main, GuideRedirect(this@LauncherActivity))
        }
    }

    private fun setLight() {
        // UpDown mode 0 selects the "white" skin, and any other mode selects "whitelzhd". Both
        // skins load with strategy 1.
        if (UpDownSettings.getUpDownMode() == 0) SkinCompatManager.getInstance()
            .loadSkin("white", 1)
        else SkinCompatManager.getInstance()
            .loadSkin("whitelzhd", 1)
        // Tells EventBus subscribers that the theme was applied.
        EventBus.getDefault().post(ThemeSuccess())
    }

    private fun setDark() {
        // In mode 0 the default skin is restored; in any other mode the "lzhd" skin is loaded.
        if (UpDownSettings.getUpDownMode() == 0)
            SkinCompatManager.getInstance().restoreDefaultTheme()
        else
            SkinCompatManager.getInstance()
                .loadSkin("lzhd", 1)
        EventBus.getDefault().post(ThemeSuccess())
    }

    private fun loadSystemConfig() {
        startTime = System.currentTimeMillis()
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.IO, FetchSystemConfig(this@LauncherActivity,this@LauncherActivity))
            // Code 1 saves the market data before continuing, so goToMain's fallback can read it.
            // Any other code goes to AgreementNavigationCoroutine instead.
            if (result.code == 1){
                val data = result.data
                AppConfigStore.setMarketData(data)
                withContext(Dispatchers.Main, PrivacyCheckCoroutine(result,this@LauncherActivity))
            }else{
                withContext(Dispatchers.Main, AgreementNavigationCoroutine(this@LauncherActivity))
            }

        }
        // The token refresh runs only for a logged-in user, in parallel with the config request. A
        // null token is stored as an empty string.
        if (UserStore.isLoggedIn()){
            lifecycleScope.launch(Dispatchers.Default) {
                val result = withContext(Dispatchers.IO, FetchUser(this@LauncherActivity,this@LauncherActivity))
                if (result.code == 1){
                    val data = result.data
                    val token = data?.token?:""
                    UserStore.setToken(token)
                }
            }
        }

    }
    internal fun loadEnumConfig() {
        // Runs on lifecycleScope's default main dispatcher. On failure, it continues only if basic
        // data was stored earlier; otherwise nothing more happens here.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, LoadConfigCoroutine2(this@LauncherActivity,this@LauncherActivity))
            if (result.code == 1){
                val data = result.data
                AppConfigStore.setBasicData(data)
                withContext(Dispatchers.Main, LoadConfigCoroutine(this@LauncherActivity))
            }else{
                if (AppConfigStore.getBasicData() != null){
                    withContext(Dispatchers.Main, DelayedStartCoroutine(this@LauncherActivity))
                }
            }
        }
    }
    private fun initData() {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, FetchAdsCoroutine(this@LauncherActivity,this@LauncherActivity))
            if (result.code == 1){
                val data = result.data
                // A null list stores an empty list, which clears the cached ads for the next
                // launch.
                val left:List<AdBean> = data?.list?:ArrayList()
                Hawk.put("advList",left)
            }
        }
    }
    /**
     * nodeType 1 means news, and any other value means quotes. A null or empty list returns
     * without reaching goToMain.
     */
    internal fun handleNodes(nodeType: Int, nodeList: List<NodeBean>?) {
        if (nodeList.isNullOrEmpty()) return
        val automaticNode = if (nodeType == 1){
            AppConfigStore.isAutomaticNodeNews()
        }else{
            AppConfigStore.isAutomaticNodeQuotes()
        }
        if (automaticNode){
            nodeList.forEach { node ->
                probeNode(nodeType ,node)
            }
        }else{
            val nodeUrl = if (nodeType == 1){
                AppConfigStore.getHostNews()
            }else{
                AppConfigStore.getHostQuotes()
            }
            // In manual mode, if the saved host is still in the list, the app goes straight to the
            // main screen; otherwise every node is probed.
            val findNode = nodeList.firstOrNull { it.httpHost == nodeUrl }
            if (findNode == null){
                nodeList.forEach { node ->
                    probeNode(nodeType ,node)
                }
            }else{
                goToMain()
            }
        }
    }
    private fun probeNode(type:Int,node:NodeBean){
        val nodeUrl = node.httpHost
        // Skips hosts that are blank or contain no "http". Each remaining node is probed in its
        // own coroutine, so more than one node can reach LoadNodeCoroutine.
        if (nodeUrl.isBlank() || !nodeUrl.contains("http")) return
        lifecycleScope.launch(Dispatchers.Default) {
            val result = withContext(Dispatchers.IO, FetchDataCoroutine(this@LauncherActivity,nodeUrl))
            if (result.code == 1){

                withContext(Dispatchers.Main, LoadNodeCoroutine(type,this@LauncherActivity,node))
            }
        }
    }
    /**
     * Fades to full opacity over 200 ms linearly, with a hardware layer used during the animation.
     */
    private fun fadeInView(view: View) {
        view.animate()
            .setDuration(200)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .withLayer()
            .start()
    }
    /**
     * Built only on first access, with an AgreementCallback bound to both the popup and this
     * activity.
     */
    internal val splashPopWindow by lazy { createSplashPopWindow() }
    private fun createSplashPopWindow(): SplashPopWindow {
        val popupWindow = SplashPopWindow(this)
        popupWindow.setCallback(AgreementCallback(popupWindow,this))
        return popupWindow
    }
}
