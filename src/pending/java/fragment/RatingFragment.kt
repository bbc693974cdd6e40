package fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.AppConfigStore
import app.ThemeSettings
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.IndicatorFrameBinding
import event.ThemeSuccess
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import utils.JsBridge
import utils.LogUtils
import utils.getThemeColor
import views.LoadFailedView
import views.webView.DWebView

@SuppressLint("SetJavaScriptEnabled")
class RatingFragment(private val layoutId: Int = R.layout.indicator_frame) : BaseFragment<IndicatorFrameBinding>(),
    OnRefreshListener {

    private val webView: DWebView by lazy {
        DWebView(mContext).apply {
            //设置背景色
            setBackgroundColor(mContext.getThemeColor(R.color.web_background))
            //取消滚动到边缘的时候的阴影效果
            overScrollMode = View.OVER_SCROLL_NEVER
            //通知是否滚动到顶部
            setOnScrollChangeListener { _, _, scrollY, _, _ -> switchCallBack.setAtTop(scrollY <= 0) }
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true//调整到适合webView大小
                loadWithOverviewMode = true//缩放至屏幕的大小
                allowFileAccess = true//设置可以访问文件
                setSupportZoom(false)//设置不支持缩放
                domStorageEnabled = true //设置开启DOM存储功能
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            addJavascriptObject(JsBridge(activity), null)
            webViewClient = SslWebViewClient(this@RatingFragment, this)
            webChromeClient = VideoChromeClient(mContext)
        }
    }
    private var url = ""
    private var symbol = ""
    private var market = ""
    private var securityType = ""
    private val contextRef by lazy { WeakReference(mContext) }
    private val switchCallBack: SwitchCallback by lazy { contextRef.get() as SwitchCallback }

    internal val loadFailedView: LoadFailedView by lazy {
        LoadFailedView(mContext).apply { bindView(webView) }
    }
    /** 为true时，下次更新访问记录时清空历史记录 **/
    internal var isNeedVisitedHistory = true

    internal val frameBinding: IndicatorFrameBinding
        get() = bindView

    internal val contextOf: Context
        get() = mContext

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadFailedView.reload()
    }

    fun getSwitchCallback(): SwitchCallback = switchCallBack

    fun reloadIfShowing() {
        if (isShow) {
            loadFailedView.reload()
        }
    }

    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun initData() {
        if (url.isBlank()) {
            url = AppConfigStore.getHostNews() + "/static/#/dashboard/company/profile?symbol=$symbol&market=$market&securityType=$securityType"
            webView.loadUrl(url)
            LogUtils.info("----Web:$url")
        } else
            loadFailedView.reload()
    }

    override fun initView() {
        argumentBundle.apply {
            symbol = getString("symbol") ?: ""
            market = getString("market") ?: ""
            securityType = getString("securityType", "1")
        }
        bindView.frameLayout.apply {
            removeAllViews()
            addView(webView)
            addView(loadFailedView)
        }
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        if (isShow && status == 1) if (!isDataInitiated) initData()
    }

    override fun onDestroy() {
        bindView.frameLayout.removeAllViews()
        webView.apply {
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        switchCallBack.setAtTop(true)
    }

    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        success?.let {
            webView.setBackgroundColor(mContext.getThemeColor(R.color.web_background))
            webView.hasJavascriptMethod("setConfig") { value ->
                LogUtils.info("=====>had setConfig?=$value")
                if (value) {
                    webView.callHandler("setConfig", arrayOf("" + ThemeSettings.getThemeMode())) {
                        LogUtils.info("----DS onReceiveValue value=${ThemeSettings.getThemeMode()}")
                    }
                } else {
                    isNeedVisitedHistory = true
                    webView.loadUrl(url)
                }
            }
        }
    }

    interface SwitchCallback {
        fun setAtTop(isAtTop: Boolean)
        fun setPageLoaded(isLoaded: Boolean)
    }

    private inner class VideoChromeClient(ctx: Context) : WebChromeClient() {
        val context: Context = ctx
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        }

        override fun getVideoLoadingProgressView(): View {
            val frameLayout = FrameLayout(context)
            frameLayout.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return frameLayout
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onHideCustomView() {
        }
    }
}
