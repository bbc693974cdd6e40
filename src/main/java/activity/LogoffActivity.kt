/*
 * Shows the account logoff tips page in a DWebView, with a progress bar, a load-failure view and a
 * title bar that follows the page title. initView must run before initData: it configures the web
 * view, its clients, the JS bridge and the container, and initData then builds the URL and loads
 * it. Back presses from the title bar and from the system share one branch: logged-in users get
 * the exit popup, others are sent to MainActivity. Theme events repaint the web view and push the
 * theme mode into the page through setConfig.
 */
package activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import app.ThemeSettings

import base.BaseActivity

import com.dratebex.R
import com.dratebex.databinding.IndicatorPageBinding

import event.ThemeSuccess

import http.ApiServiceFactory

import org.greenrobot.eventbus.Subscribe

import popWindow.LogoffExitPopWindow

import utils.ActivityStack
import utils.JsBridge
import utils.LogUtils
import utils.ToastUtils

import views.LoadFailedView
import views.webView.DWebView

/**
 * The layout resource comes from the constructor parameter and is returned by getLayoutRes.
 */
class LogoffActivity(private val layoutId: Int = R.layout.indicator_page) :
    BaseActivity<IndicatorPageBinding>() {

    private var webUrl = ""
    /**
     * Created on first access, which is in initView, so it is built with this activity as its
     * context.
     */
    private val webView by lazy {
        createWebView()
    }
    /**
     * Creating this view binds it to webView, so its first access also forces webView to be
     * created.
     */
    private val loadFailedView by lazy {
        createLoadFailedView()
    }
    /**
     * Stays true only until the first doUpdateVisitedHistory call, so the web history is cleared
     * once; later navigations keep their entries.
     */
    private var clearHistoryPending = true
    private val exitPopWindow by lazy {
        createExitPopWindow()
    }

    override fun getLayoutRes() = layoutId

    override fun initView(mSavedInstanceState: Bundle?) {
        // A logged-in user gets the exit popup; otherwise MainActivity is started with type 0 and
        // isSkip true, and the activity stack is trimmed to MainActivity.
        bindingView.titleBar.back.setBackClickRun {
            if (isLogin()) {
                exitPopWindow.showPopupWindow()
            } else {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                bundle.putBoolean("isSkip", true)
                baseStartActivity(MainActivity::class.java, bundle, false)
                ActivityStack.finishAllExcept(MainActivity::class.java)
            }
        }

        webView.setBackgroundColor(ToastUtils.getResColor(this, R.color.page_background))
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        val webSetting = webView.settings
        // JavaScript must be on for the JsBridge object and the setConfig handler used in
        // themeSuccess.
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = false
        webSetting.loadWithOverviewMode = true
        webSetting.builtInZoomControls = true
        webSetting.defaultTextEncodingName = "UTF-8"
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT;
        webSetting.domStorageEnabled = true
        webSetting.allowFileAccess = true
        webSetting.loadsImagesAutomatically = true
        webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                if (clearHistoryPending) {
                    webView.clearHistory()
                    clearHistoryPending = false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                bindingView.progressView.complete()
                // Completes the cycle begun in onPageStarted: the status is reset to null on
                // start, may be set by onReceivedError, and bindLoadResult then runs with whatever
                // status was recorded.
                loadFailedView.bindLoadResult()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bindingView.progressView.start()
                loadFailedView.bindLoadStatus(null)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Failures of sub-resources such as images or scripts are ignored; only main-frame
                // errors, or calls with a null request, reach the failure view.
                if (request?.isForMainFrame == false) return
                bindingView.progressView.complete()
                loadFailedView.bindLoadStatus(error)
            }

            //SSL错误处理
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: android.net.http.SslError?,) {
                // The load stays paused until the user chooses: the positive button proceeds, the
                // negative button cancels.
                val builder = AlertDialog.Builder(this@LogoffActivity)
                builder.setTitle(ToastUtils.getResString(this@LogoffActivity, R.string.ssl_dialog_title))
                builder.setPositiveButton(ToastUtils.getResString(this@LogoffActivity, R.string.ssl_dialog_positive)) { _, _ ->
                    handler?.proceed()
                }
                builder.setNegativeButton(ToastUtils.getResString(this@LogoffActivity, R.string.ssl_dialog_negative)) { _, _ ->
                    handler?.cancel()
                }
                // Releasing the back key cancels the request and dismisses the dialog, and
                // returning true consumes that key event.
                builder.setOnKeyListener { dialogInterface, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler?.cancel()
                        dialogInterface.dismiss()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
                val dialog = builder.create()
                dialog.show()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                LogUtils.debug("----------consoleMessage:${consoleMessage?.message()}")
                // Returning true marks the console message as handled after it is logged.
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Null or blank titles are skipped, so the title bar keeps its previous text.
                if (!title.isNullOrBlank()) {
                    LogUtils.debug("-------title:$title")
                    bindingView.titleBar.title.text = title
                }
            }
        }
        // The bridge is registered under a null namespace before initData loads the page.
        webView.addJavascriptObject(JsBridge(this), null)
        // The container is emptied first so that repeated calls cannot add duplicates; the failure
        // view is added after the web view.
        bindingView.webContainer.removeAllViews()
        bindingView.webContainer.addView(webView)
        bindingView.webContainer.addView(loadFailedView)
        // Enabled from the start, so the system back press never falls through to the default
        // finish and always takes the same branch as the title-bar back button.
        registerBackCallback(this, true) {
            if (isLogin()) {
                exitPopWindow.showPopupWindow()
            } else {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                bundle.putBoolean("isSkip", true)
                baseStartActivity(MainActivity::class.java, bundle, false)
                ActivityStack.finishAllExcept(MainActivity::class.java)
            }
        }
    }

    override fun initData() {
        // The route after the base URL is a hash fragment, so the page's client-side router
        // selects the logoff tips screen.
        webUrl = ApiServiceFactory.getBaseUrl().plus("/app_page/#/dashboard/logoff/logoffTips")
        webView.loadUrl(webUrl)
        LogUtils.debug("-------webUrl:$webUrl")
    }

    override fun network(networkState: Int) {
        // A state of 1 hides the title-bar tip; every other value shows it.
        if (networkState == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    @Subscribe
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        // Null events are ignored. setConfig is called only after the page reports that it defines
        // that method.
        themeSuccess?.let {
            webView.setBackgroundColor(ToastUtils.getResColor(this, R.color.page_background))
            webView.hasJavascriptMethod("setConfig") { hadSetConfig ->
                notifySetConfig(hadSetConfig)
            }
        }
    }

    private fun createWebView(): DWebView {
        return DWebView(this)
    }

    private fun createLoadFailedView(): LoadFailedView {
        return LoadFailedView(this).apply {
            bindView(webView)
        }
    }

    private fun createExitPopWindow(): LogoffExitPopWindow {
        return LogoffExitPopWindow(this).apply {
            setListener(object : LogoffExitPopWindow.LogoffExitListener {
                override fun onConfirm() {
                    // Confirming finishes every stacked activity except SettingActivity.
                    ActivityStack.finishAllExcept(SettingActivity::class.java)
                }
            })
        }
    }

    // Back presses are routed to the given action while the callback is enabled
    private fun registerBackCallback(activity: FragmentActivity, enabled: Boolean, onBack: () -> Unit) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
    }

    /**
     * The current theme mode is passed as a single string argument. The value the page returns is
     * ignored, and the callback only logs the mode.
     */
    private fun notifySetConfig(hadSetConfig: Boolean) {
        LogUtils.debug("=====>had setConfig?=$hadSetConfig")
        if (hadSetConfig) {
            webView.callHandler(
                "setConfig",
                arrayOf("${ThemeSettings.getThemeMode()}")
            ) { _value: Int? ->
                LogUtils.debug("----DS onReceiveValue value=${ThemeSettings.getThemeMode()}")
            }
        }
    }
}
