/*
 * Hosts a DWebView showing a finance summary page for one security, with a LoadFailedView overlay
 * and a progress indicator that follow the load state. initView must run before initData, because
 * it reads symbol, market and securityType from the arguments and installs the clients that drive
 * the indicator, the overlay and the host's SwitchCallback. Page finish, main-frame errors and SSL
 * prompts all report onPageLoaded(true), and the scroll position toggles setPaused. A theme change
 * either pushes the mode to the page through setConfig or reloads the URL, with needClear set so
 * the history is cleared.
 */
package fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.AppConfigStore
import app.ThemeSettings
import app.UpDownSettings
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.IndicatorFrameBinding
import event.ThemeSuccess
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import utils.JsBridge
import utils.LogUtils
import utils.ToastUtils
import views.LoadFailedView
import views.webView.DWebView

@SuppressLint("SetJavaScriptEnabled")
class FinanceFragment(private val layoutResId: Int = R.layout.u2) : BaseFragment<IndicatorFrameBinding>() {
    /**
     * Created on first access, which happens in initView; the same instance is reused for the
     * fragment's lifetime.
     */
    private val webView by lazy { DWebView(mContext) }
    private var url = ""
    private var symbol = ""
    private var market = ""
    private var securityType = ""
    private val contextRef by lazy { WeakReference<Context>(mContext) }
    // 宿主 Context 需实现 SwitchCallback
    val switchCallback by lazy { contextRef.get() as SwitchCallback }
    /**
     * Bound to webView when first created, so reload and the load-status calls act on that
     * WebView.
     */
    private val loadFailedView by lazy { LoadFailedView(mContext).apply { bindView(webView) } }

    fun reloadFailedView() {
        // Reload is skipped while the fragment is not showing.
        if (isShow) {
            loadFailedView.reload()
        }
    }

    // 为 true 时在下一次历史更新时清空 WebView 历史记录
    private var needClear = true
    override fun getLayoutRes() = layoutResId
    override fun initData() {
        // The URL is built only once; later calls reuse the page and reload through
        // loadFailedView. upDownType is the stored mode plus one, so mode 0 gives upDownType=1.
        if (url.isBlank()) {
            url = "${AppConfigStore.getHostNews()}/static/#/dashboard/finance/summary?symbol=$symbol&market=$market&securityType=$securityType" +
                    "&upDownType=${UpDownSettings.getUpDownMode() + 1}"
            webView.loadUrl(url)
            LogUtils.debug("----Web:$url")
        } else {
            loadFailedView.reload()
        }
    }

    override fun initView() {
        val bundle = argumentBundle
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        // Unlike symbol and market, securityType falls back to "1" when the argument is missing.
        securityType = bundle.getString("securityType", "1")
        // Clearing the frame first means webView and loadFailedView, which are reused, are not
        // added to it a second time.
        bindView.frameLayout.removeAllViews()
        webView.setBackgroundColor(ToastUtils.getThemeColor(mContext, R.color.f))
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        // A scrollY of 0 or less means the page is at its top: scrollY 0 reports paused true, and
        // scrollY 120 reports false.
        webView.setOnScrollChangeListener { view, i, scrollY, i1, i2 -> switchCallback.setPaused(scrollY <= 0) }
        webView.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            setSupportZoom(false)
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        webView.addJavascriptObject(JsBridge(activity), null)
        webView.setWebViewClient(object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                // History is cleared once after needClear is set, then left alone until
                // themeSuccess sets the flag again.
                if (needClear) {
                    webView.clearHistory()
                    needClear = false
                }
            }

            // Stops the indicator and lets loadFailedView apply the status recorded by
            // onPageStarted or onReceivedError.
            override fun onPageFinished(view: WebView, url: String) {
                switchCallback.onPageLoaded(true)
                bindView.indicator.complete()
                loadFailedView.bindLoadResult()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bindView.indicator.start()
                // Resets the recorded status to no error at the start of each load.
                loadFailedView.bindLoadStatus(null)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Errors for subresources are ignored; only a main-frame failure stops the
                // indicator and passes the error to the overlay.
                if (!request.isForMainFrame) return
                bindView.indicator.complete()
                switchCallback.onPageLoaded(true)
                loadFailedView.bindLoadStatus(error)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                // Shows a dialog to proceed or cancel; releasing Back cancels and dismisses it.
                // onPageLoaded(true) is reported right away, before the user chooses.
                var builder = AlertDialog.Builder(mContext)
                builder.setMessage(ToastUtils.getStringSafe(mContext, R.string.mn))
                builder.setPositiveButton(ToastUtils.getStringSafe(mContext, R.string.mg)) { di, i -> handler?.proceed() }
                builder.setNegativeButton(ToastUtils.getStringSafe(mContext, R.string.zi)) { di, i -> handler?.cancel() }
                builder.setOnKeyListener { di, i, ev ->
                    if (ev.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                        handler?.cancel()
                        di.dismiss()
                        true
                    } else false
                }
                builder.create().show()
                switchCallback.onPageLoaded(true)
            }

        })
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Empty override: requests to show a custom view do nothing.
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            }

            override fun getVideoLoadingProgressView(): View {
                // The video loading view is an empty FrameLayout; -1 is MATCH_PARENT for both
                // width and height.
                return FrameLayout(mContext).apply {
                    layoutParams = RelativeLayout.LayoutParams(-1, -1)
                }
            }

            override fun onHideCustomView() {
            }
        })
        bindView.frameLayout.addView(webView)
        bindView.frameLayout.addView(loadFailedView)
    }

    override fun network(networkStatus: Int) {
        mNetworkStatus = networkStatus
        // Reloads only when visible, online (status 1) and the data has not been initiated yet.
        if (isShow && networkStatus == 1 && !isDataInitiated) {
            webView.reload()
        }
    }

    override fun onDestroy() {
        // The WebView is detached from the frame and its children are removed before destroy is
        // called.
        bindView.frameLayout.removeAllViews()
        webView.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Tells the host to pause whenever the fragment pauses, whatever the scroll position.
        switchCallback.setPaused(true)
    }

    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        if (success != null) {
            webView.setBackgroundColor(ToastUtils.getThemeColor(mContext, R.color.f))
            // Asks the page whether it exposes setConfig; the answer arrives asynchronously in the
            // callback.
            webView.hasJavascriptMethod("setConfig") { result ->
                LogUtils.debug("=====>had setConfig?=$result")
                if (result == true) {
                    // The theme mode is passed as a single string argument.
                    webView.callHandler("setConfig", arrayOf("${ThemeSettings.getThemeMode()}")) { value -> LogUtils.debug("----DS onReceiveValue value=${ThemeSettings.getThemeMode()}") }
                } else {
                    // Without setConfig, the page is reloaded in full, and needClear makes the
                    // reload's history update clear the earlier entries.
                    needClear = true
                    webView.loadUrl(url)
                }
            }
        }
    }

    interface SwitchCallback {
        fun onPageLoaded(isPageLoaded: Boolean)
        fun setPaused(isPaused: Boolean)
    }
}
