/*
 * Shows one web page or PDF in a single screen. initView reads the intent extras, rewrites the url
 * (building an account-opening address for type 402 or filling in host placeholders), picks the
 * title bar buttons from url fragments, and either mounts a PDFView or sets up a DWebView;
 * initData then loads the content. The WebViewClient and ChromeClient drive the progress
 * indicator, the spinning refresh icon, the load-failed overlay, title bar visibility and
 * fullscreen video. Downloads go from the download listener through showContent, loadResource,
 * downloadFile and loadFile. File picks go from onShowFileChooser through the chooser popup and
 * MediaCaptureHelper to onMediaSelected, which answers filePathCallback directly or through
 * handleVideo, and clears the field after each answer.
 */
package activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer

import app.AppConfigStore
import app.LanguageStore
import app.MyApplication
import app.ThemeSettings
import app.UserStore

import base.BaseActivity

import com.github.barteksc.pdfviewer.PDFView
import com.dratebex.R
import com.dratebex.databinding.BackBarStatusBinding
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions

import event.ThemeSuccess
import event.TitleBarEvent

import http.ApiServiceFactory

import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.util.UUID

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popWindow.ActionSheetPopup
import popWindow.DefPopWindow

import utils.ChannelHelper
import utils.JsBridge
import utils.JsonUtils
import utils.KeyboardUtils
import utils.LogUtils
import utils.MediaCaptureHelper
import utils.MediaFileUtils
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.WeakHandler

import views.LoadFailedView
import views.webView.DWebView

class WebViewActivity @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.layout_id_low_f1,
) : BaseActivity<BackBarStatusBinding>(), View.OnClickListener, MediaCaptureHelper.MediaCaptureCallback {

    /**
     * Starts as the "url" extra and is then replaced: by the rewritten address in initView and by
     * the download url in the download listener. onClick, loadResource and showContent all read
     * the current value.
     */
    private var url = ""
    private var market = ""
    private var itemId = ""
    /**
     * Read from the "type" extra, default 0. The value 402 makes initView build the
     * account-opening url and makes onResume set a transparent status bar with dark icons.
     */
    private var type = 0 //判断类型，402为开户资料上传页面
    private var from:String? = null
    /**
     * Chooses between PDFView and WebView in initData, loadFile, the refresh click, onResume and
     * onDestroy. It is set in initView when the url ends with ".pdf", and in showContent when a
     * download url contains ".pdf".
     */
    private var isPdf = false


    /**
     * Non-null only while a page video is in fullscreen. enterFullscreen refuses a second request
     * while it is set, and exitFullscreen does nothing while it is null.
     */
    private var customView: View? = null

    /**
     * Assigned only in initWebView, so it exists only after the web (non-PDF) setup has run.
     */
    internal lateinit var mediaChooser: MediaCaptureHelper  //使用相机或选择相册


    /**
     * One MATCH_PARENT instance is used both to put the custom view inside the holder and to put
     * the holder on the decor view.
     */
    private val fullscreenLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Holder that enterFullscreen attaches to the window decor; exitFullscreen removes it and sets
     * this back to null.
     */
    private var fullscreenHolder: FullscreenHolder? = null

    /**
     * Kept so exitFullscreen can tell the page that the fullscreen view was hidden.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * The page's pending file-chooser request. Every path that answers it (with uris or null) sets
     * it back to null, so one request is never answered twice.
     */
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null


    /**
     * Reset to false by every chooser request, and set to true only when a gallery pick returns at
     * least one uri. handleVideo reads it to decide between delivering the video and delivering
     * null.
     */
    internal var selected = false

    /**
     * Starts true, so the first history update wipes the back stack once. After that, history
     * builds up normally.
     */
    private var clearHistoryPending = true  // 标志变量，表示是否需要清除WebView的历史记录

    /**
     * Set by TitleBarEvent, and nothing shown sets it back to false. Once it is true,
     * onReceivedTitle keeps the title bar hidden for every later page.
     */
    private var titleBarHidden = false

    // 使用 WeakHandler 处理消息，Message.what = 3时清除刷新按钮的动画
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        when (msg.what) {
            // Message 3 is posted 500 ms after showLoading(false), so the icon animation is
            // cleared a second time after a short delay.
            3 -> bindingView.leftIcon.clearAnimation()
        }
        false
    }

    /**
     * Last title accepted by onReceivedTitle. Titles containing "#/dashboard/" never reach this
     * field.
     */
    private var title: String = ""

    /**
     * While non-empty, the refresh click is ignored, initView shows the disabled refresh image,
     * and the load callbacks leave the refresh animation running.
     */
    private var errorUrl:String? = null

    // loadingAnimation存储当前加载动画的引用，
    // 以便在加载完成后能够停止或重置动画
    private var loadingAnimation: Animation? = null

    internal var acceptType:String = ""


    /**
     * Created on first access only. In PDF mode, initWebView never configures it.
     */
    private val webView by lazy { createWebView(this) }

    // 懒加载PDFView
    private val pdfView by lazy { createPdfView(this)  }

    /**
     * Popup offering the app settings screen; shown when camera permission is denied with "don't
     * ask again".
     */
    private val permissionPopWindow by lazy { createPermissionPopWindow(this) }

    /**
     * Overlay placed above the WebView. Creating it calls bindView(activity.webView), so its first
     * access also creates the WebView.
     */
    private val loadFailedView by lazy { createLoadFailedView(this) }

    /**
     * Popup where the user picks the media source. It is shown by onShowFileChooser and dismissed
     * after a result or an error.
     */
    private val chooserDialog by lazy { createChooserDialog(this) }

    /**
     * Collects the permission subscriptions so onDestroy can dispose of them all at once.
     */
    private val disposables by lazy { createDisposables() }

    /**
     * Runs on the main thread. The title bar is made invisible and unclickable through alpha
     * instead of GONE, so its measured heights stay available for restoring it later. The
     * overlay's top margin is set to 0 so the content moves up into the freed space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideTitleBar(event: TitleBarEvent?) {
        // A null event leaves the title bar state unchanged.
        if (event ==null)
            return
        titleBarHidden = true
        // Only acts when the bar is fully visible. Alpha is only ever set to exactly 1F or 0F, so
        // the exact comparison is enough.
        if (bindingView.statusView.alpha ==1F) {
            bindingView.statusView.alpha = 0F
            bindingView.contentFrame.alpha = 0F
            bindingView.statusView.isClickable = false
            bindingView.contentFrame.isClickable = false
            val params = bindingView.overlayFrame.layoutParams
            if (params is RelativeLayout.LayoutParams) {
                params.topMargin = 0
                bindingView.overlayFrame.layoutParams = params
            }
        }
    }

    /**
     * Depends on initView having already set url and isPdf. PDFs go through the local-file check
     * or a download; everything else is loaded straight into the WebView.
     */
    override fun initData() {
        if (isPdf) {
            loadResource()
            LogUtils.debug("----PDF:$url")
        } else {
            webView.loadUrl(url)
            LogUtils.debug("----Web:$url")
        }
    }

    override fun getLayoutRes(): Int  = layoutRes

    /**
     * Each extra has a default ("" or 0), so a missing key never yields null.
     */
    override fun initView(savedInstanceState: Bundle?) {

        val extras = intentExtras
        url = extras.getString("url", "")
        itemId = extras.getString("id", "")
        market = extras.getString("market", "")
        from = extras.getString("from", "")
        type = extras.getInt("type", 0)
        val accountId = extras.getString("accountId", "")
        val initialTitle = extras.getString("title", "")
        // A blank title keeps the layout's default text until the page reports its own title.
        if (initialTitle.isNotBlank()) {
            bindingView.titleText.text = initialTitle
        }

        // The ".pdf" check is case-insensitive and only looks at the end. "a.PDF" matches, but
        // "a.pdf?x=1" does not and is shown in the WebView.
        if (url.endsWith(".pdf", ignoreCase = true)) {
            isPdf = true
            bindingView.overlayFrame.removeAllViews()
            bindingView.overlayFrame.addView(pdfView)  //将PDFView的视图添加到指定的视图容器中
            // Deferred 50 ms so the title bar has been laid out and has real heights. The margin
            // is statusView height plus contentFrame height, e.g. 24 + 48 = 72 px, which puts the
            // PDF just below the bar.
            bindingView.overlayFrame.postDelayed({
                // 布局完成后按标题栏高度设置内容区的上边距
                if (bindingView.statusView.alpha == 0F) {
                    bindingView.statusView.alpha = 1F
                    bindingView.contentFrame.alpha = 1F
                    bindingView.statusView.isClickable = true
                    bindingView.contentFrame.isClickable = true
                }
                val topMargin = bindingView.statusView.height + bindingView.contentFrame.height
                val params = bindingView.overlayFrame.layoutParams
                if (params is RelativeLayout.LayoutParams) {
                    params.topMargin = topMargin
                    bindingView.overlayFrame.layoutParams = params
                }
            }, 50)
        } else {
            isPdf = false
            // Any type other than 402 keeps the incoming url, with the placeholders filled in.
            url = when (type) {
                402 -> {//402代表开户，身份信息-文件上传页面
                    // The url carries the token, language, platform and theme mode as query
                    // parameters after the hash route. clientId is added only when accountId is
                    // non-blank.
                    if (!accountId.isBlank()) {
                        ApiServiceFactory.getBaseUrl() + "/open_wap/index.html#/documentType?token=" +
                                UserStore.getToken() + "&lang=" + LanguageStore.getLanguage() +
                                "&platform=android&bg=" +
                                ThemeSettings.getThemeMode() + "&AccountOpeningType=0&isModify=0&clientId=" + accountId
                    } else {
                        ApiServiceFactory.getBaseUrl() + "/open_wap/index.html#/documentType?token=" +
                                UserStore.getToken() + "&lang=" + LanguageStore.getLanguage() +
                                "&platform=android&bg=" +
                                ThemeSettings.getThemeMode() + "&AccountOpeningType=0&isModify=0"
                    }
                }
                else -> {
                    // Matching ignores case, and a url without placeholders comes back unchanged.
                    // Example: "{{staticHost}}/a.html" becomes the base H5 url followed by
                    // "/a.html".
                    url.replace("{{infoNodeHost}}", AppConfigStore.getHostNews(), true)
                        .replace("{{infoNodeChannel}}", StockKeyBuilder.getNewsChannel(), true)
                        .replace("{{staticHost}}", ChannelHelper.getBaseH5Url(), true)
                }
            }

            when {
                url.contains("/app_page/#/dashboard/myMarket") -> {
                    bindingView.leftIcon.visibility = View.VISIBLE
                    bindingView.rightText.text = ""
                    bindingView.rightText.visibility = View.GONE
                }

                // && binds tighter than ||, so the exchangeRecord exclusion applies only to the
                // exchange check. ".../dashboard/exchangeRecord" therefore skips this branch and
                // ends in the default refresh layout.
                url.contains("/app_page/#/dashboard/newPayment/selectCurrency") ||
                        url.contains("/app_page/#/dashboard/newwithdraw/withdraw") ||
                        url.contains("/app_page/#/dashboard/exchange") && !url.contains("/app_page/#/dashboard/exchangeRecord") -> {
                    bindingView.leftIcon.visibility = View.GONE
                    bindingView.rightText.text = ToastUtils.getString(this, R.string.stringResId2131887002)
                    bindingView.rightText.visibility = View.VISIBLE
                }

                url.contains("/app_page/#/dashboard/simulation/matchList") -> {
                    bindingView.leftIcon.visibility = View.GONE
                    bindingView.rightText.text = ToastUtils.getString(this, R.string.match_history)
                    bindingView.rightText.visibility = View.VISIBLE
                }

                url.contains("/app_page/#/dashboard/feedback") -> {
                    bindingView.leftIcon.visibility = View.GONE
                    bindingView.rightText.text = ToastUtils.getString(this, R.string.feedback_history)
                    bindingView.rightText.visibility = View.VISIBLE
                }

                else -> {
                    bindingView.leftIcon.visibility = View.VISIBLE
                    bindingView.rightText.text = ""
                    bindingView.rightText.visibility = View.GONE
                }
            }
            // The icon reflects errorUrl at startup: disabled while it is set, the normal refresh
            // image otherwise.
            if(!(errorUrl.isNullOrEmpty())){
                bindingView.leftIcon.setImageResource(R.drawable.ic_refresh_disabled)
            } else {
                bindingView.leftIcon.setImageResource(R.mipmap.ic_refresh)
            }

            initWebView()
        }

        // Posted so contentFrame has a measured height. The indicator's top margin is the status
        // bar height plus the title bar height, e.g. 24 + 48 = 72 px.
        bindingView.contentFrame.post {
            // 加载进度条放在状态栏和标题栏下方
            val indicatorParams = bindingView.coolIndicator.layoutParams
            if (indicatorParams is RelativeLayout.LayoutParams) {
                indicatorParams.topMargin = ToastUtils.getStatusBarHeight(this) + bindingView.contentFrame.measuredHeight
                bindingView.coolIndicator.layoutParams = indicatorParams
            }
        }

        // All three clicks go to onClick, which tells them apart by view id.
        bindingView.backButton.setOnClickListener(this)
        bindingView.rightText.setOnClickListener(this)
        bindingView.leftIcon.setOnClickListener(this)
    }

      /**
       * Runs only for web content and before initData loads a url. Network images are blocked at
       * first and unblocked in onPageFinished, so the page text appears before the images. The
       * settings enable JavaScript, DOM storage, wide viewport and zoom. The JsBridge object is
       * registered so page script can call native code, and the WebView is mounted under the
       * failure overlay.
       */
      private fun initWebView() {

        mediaChooser = MediaCaptureHelper(this, this,1)


        // 获取WebView的设置对象
        val webSettings = webView.settings

        // 设置WebView应当自动加载图片
        webSettings.setLoadsImagesAutomatically(true)

        // 设置WebView在加载网页时默认阻止网络图片的加载
        webSettings.setBlockNetworkImage(true)

        //即处理系统webview混合内容的模式
        //如果网页包含非安全（HTTP）和安全（HTTPS）的混合内容，这种设置可能导致安全风险。
        //因为在某些情况下，攻击者可能会通过非安全内容来攻击用户，而用户却以为他们的连接是安全的
        //常量值0（MIXED_CONTENT_ALWAYS_ALLOW）表示允许所有内容加载，包括安全和非安全内容
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // 以下是对WebView的基本设置，用于优化其性能和功能。每项设置的注释说明如下：

        // 启用JavaScript支持，允许WebView执行JavaScript代码。
        webSettings.javaScriptEnabled = true

        // 这允许WebView使用更宽的窗口进行布局，这通常用于适应不同尺寸的屏幕。
        webSettings.useWideViewPort = true

        // 这调整网页的加载行为，使其适应视图的宽度。
        webSettings.loadWithOverviewMode = true

        // Lets the WebView read files on the device's storage.
        webSettings.allowFileAccess = true

        // 启用DOM存储，允许网页使用DOM存储API（如localStorage和sessionStorage）。
        webSettings.domStorageEnabled = true

        // Uses the cache as HTTP cache headers direct, falling back to the network.
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT



        // 启用缩放支持，允许用户通过手势或按钮调整页面大小。
        webSettings.setSupportZoom(true)


        // 设置用于JavaScript调用的接口，这里是JsBridge类的一个实例，
        // 它允许JavaScript与Android原生代码进行通信。
        webView.addJavascriptObject(JsBridge(this), null)

        // 设置WebViewClient以处理页面加载事件，并实现自定义的WebViewClient类。
        webView.webViewClient = object : WebViewClient() {


            // The first history update clears everything recorded so far. As a result, canGoBack
            // stays false on the first page, and the back actions close the screen from there.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                // clearHistoryPending=true意味着配置WebView在打开的时候不需要支持回退操作，后续页面就允许支持回退操作了
                if (clearHistoryPending) {// 如果需要清除历史记录
                    webView.clearHistory()// 清除WebView的历史记录
                    clearHistoryPending = false// 重置标志变量
                }
            }

            // Re-enables network images, shows the back button only when there is history,
            // completes the indicator, and stops the refresh spin unless errorUrl is set. The
            // failure overlay is then told the load ended.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成后，恢复加载网络上的图片
                webSettings.blockNetworkImage = false

                // 如果未开启自动加载图片，则显式设置为true
                if (!webSettings.loadsImagesAutomatically) {
                    webSettings.loadsImagesAutomatically = true
                }

                // 如果WebView可以返回上一页，则显示返回按钮
                if (webView.canGoBack()) {
                    bindingView.backButton.visibility = View.VISIBLE
                } else {
                    // 否则隐藏返回按钮
                    bindingView.backButton.visibility = View.GONE
                }

                // 页面加载完成后，停止加载动画
                bindingView.coolIndicator.complete()

                if (TextUtils.isEmpty(errorUrl)) {
                    showLoading(false)
                }

                loadFailedView.bindLoadResult()

            }

            // Restarts the indicator and resets the failure overlay with a null error for the new
            // load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // 当页面开始加载时，启动加载动画
                bindingView.coolIndicator.start()

                loadFailedView.bindLoadStatus(null)

            }


            // 当页面加载出错时调用此方法
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Errors for sub-resources are ignored; only the main document updates the UI. A
                // null request counts as the main frame.
                if (request != null && !request.isForMainFrame) return
                // cool指示器完成
                bindingView.coolIndicator.complete()
                // 如果错误URL为空，则停止刷新动画
                if (TextUtils.isEmpty(errorUrl)) {
                    showLoading(false)
                }
                // 绑定加载错误结果到错误视图
                loadFailedView.bindLoadStatus(error)
            }

            // 当接收到HTTP错误时调用此方法
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                // Any HTTP error status, main frame or not, is only logged (0 when there is no
                // response) and stops the refresh spin. The failure overlay is not changed.
                super.onReceivedHttpError(view, request, errorResponse)
                // 记录HTTP错误日志
                LogUtils.error("----onReceivedHttpError："+(errorResponse?.statusCode ?:0))
                // 如果错误URL为空，则停止刷新动画
                if (TextUtils.isEmpty(errorUrl)) {
                    showLoading(false)
                }
            }

            // Asks the user what to do about the certificate problem: the positive button
            // proceeds, the negative button cancels. The handler parameter here hides the
            // activity's WeakHandler field of the same name.
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                val errorDialogBuilder = AlertDialog.Builder(this@WebViewActivity)
                errorDialogBuilder.setMessage(ToastUtils.getString(this@WebViewActivity, R.string.stringResId2131887681))
                errorDialogBuilder.setPositiveButton(ToastUtils.getString(this@WebViewActivity, R.string.stringResId2131887317), DialogInterface.OnClickListener { dialog, which -> handler?.proceed() })
                errorDialogBuilder.setNegativeButton(ToastUtils.getString(this@WebViewActivity, R.string.stringResId2131887434), DialogInterface.OnClickListener { dialog, which -> handler?.cancel() })
                errorDialogBuilder.setOnKeyListener(object : DialogInterface.OnKeyListener {
                    override fun onKey(arg0: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                        // Only the release of the back key is consumed; it cancels the request and
                        // closes the dialog. Other keys and key-down events return false and get
                        // default handling.
                        return if (event.action == KeyEvent.ACTION_UP) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                handler?.cancel()
                                arg0.dismiss()
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }
                })

                val errorDialog = errorDialogBuilder.create()
                errorDialog.show()

            }

        }
        // The inner ChromeClient needs the activity's fields for the title bar, fullscreen and
        // file choosing.
        webView.webChromeClient = ChromeClient()
        // A download replaces url with the download address before showContent runs, so the later
        // PDF and refresh checks see that address.
        webView.setDownloadListener { downloadUrl: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
            LogUtils.debug("------>WebView下载事件:$downloadUrl"
                        + "\ncontentDisposition:" + contentDisposition
                        + "\nmimetype:" + mimetype
                        + "\ncontentLength:" + contentLength)
            url = downloadUrl!!
            showContent(contentDisposition, mimetype, contentLength)
        }
        // Order matters: views added later draw on top. The WebView goes in first, and the failure
        // overlay fills the parent above it.
        bindingView.overlayFrame.removeAllViews()
        webView.setBackgroundColor(ToastUtils.getColor(this, R.color.web_background))
        webView.overScrollMode = View.OVER_SCROLL_NEVER//禁止边缘水波纹
        bindingView.overlayFrame.addView(webView)//放在最底层
        bindingView.overlayFrame.addView(//撑满父容器，放在webView顶上
            loadFailedView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The back-bar action steps back through web history. It closes the screen when the
        // WebView is detached or has no history.
        bindingView.backView.setBackClickRun {

            if (!webView.isAttachedToWindow || !webView.canGoBack()) {
                finish()
            } else {
                webView.goBack()
            }

        }
    }

    private fun loadResource(contentDisposition: String? =  null,
                             mimetype: String? =  null,
                             contentLength: Long? =  null) {
        // 尝试下载资源，保存路径为下载目录/文件名

        LogUtils.debug("-----pdfUrl------:$url")
        // The url is captured now, so a later change to the field does not affect this load.
        val pdfUrlLet = url
        bindingView.coolIndicator.start()
        // 先检查pdf文件是否已下载，如果已下载则直接显示
        val downloadsDir = MediaFileUtils.getDownloadDirectory( this)
        val localFilePath = downloadsDir + "/" + MediaFileUtils.getFileNameFromPath(pdfUrlLet)
        val locFile = File(localFilePath)
        if (MediaFileUtils.fileExists(locFile)) {
            showLoading(false)
            bindingView.coolIndicator.complete()
            loadFile(locFile)
            return

        }
        downloadFile(pdfUrlLet, locFile,contentDisposition, mimetype, contentLength)

    }

    /**
     * Urls containing "static.sse.com" are opened in an external app through ACTION_VIEW instead
     * of being downloaded here.
     */
    private fun downloadFile(
        url: String, dest: File,
        contentDisposition: String? =  null,
        mimetype: String? =  null,
        contentLength: Long? =  null
    ) {
        val lifecycleOwner = this
        if (url.contains("static.sse.com")) {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
                return
        }
        // Runs in lifecycleScope, so the download is cancelled when the activity is destroyed. On
        // failure the spin and the indicator stop, and no message is shown.
        lifecycleOwner.lifecycleScope.launch {
            runCatching {
                MediaFileUtils.downloadToFile(this@WebViewActivity, url, dest)
            }.onSuccess { file -> lifecycleOwner.loadFile(file)
            }.onFailure {
                lifecycleOwner.showLoading(false)
                lifecycleOwner.bindingView.coolIndicator.complete()
            }
        }
    }

    /**
     * Anything that is not a regular file is logged and ignored. PDFs open on page 0 with swipe
     * and double-tap zoom; other files are loaded into the WebView by path.
     */
    internal fun loadFile(file:File) {
        if (!file.isFile) {
            LogUtils.error("--------->locFile load error  isPDF:$isPdf")
            return
        }
        if (isPdf) {
            pdfView.fromFile(file)
                .enableSwipe(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .load()
        } else {
            webView.loadUrl(file.path)
        }
    }


    inner class ChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
            super.onReceivedTitle(view, receivedTitle)
            LogUtils.debug("----title:$receivedTitle")
            // A null title, or one containing "#/dashboard/", leaves both the title text and the
            // layout as they were.
            receivedTitle?.let { title ->
                // 标题为dashboard路由时不更新标题栏
                if (title.contains("#/dashboard/")) return@let
                // The margin is 0 while the bar is hidden; otherwise it is the bar's two heights,
                // e.g. 24 + 48 = 72 px. The alpha changes only run when the bar is not already in
                // the target state.
                val topMargin = if (titleBarHidden) {
                    if (bindingView.statusView.alpha == 1F) {
                        bindingView.statusView.alpha = 0F
                        bindingView.contentFrame.alpha = 0F
                        bindingView.statusView.isClickable = false
                        bindingView.contentFrame.isClickable = false
                    }
                    0
                } else {
                    if (bindingView.statusView.alpha == 0F) {
                        bindingView.statusView.alpha = 1F
                        bindingView.contentFrame.alpha = 1F
                        bindingView.statusView.isClickable = true
                        bindingView.contentFrame.isClickable = true
                    }
                    bindingView.statusView.height + bindingView.contentFrame.height
                }

                val params = bindingView.overlayFrame.layoutParams
                if (params is RelativeLayout.LayoutParams) {
                    params.topMargin = topMargin
                    bindingView.overlayFrame.layoutParams = params
                }
                // The title is saved in the field as well as shown in the title bar.
                this@WebViewActivity.title = title
                bindingView.titleText.text = title
            }
        }

        /**
         * Called by the page when its fullscreen video ends.
         */
        override fun onHideCustomView() {
            exitFullscreen()
        }

        /**
         * Both the view and the callback must be present; otherwise the request is ignored.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            if (view != null && callback != null) {
                // 进入全屏显示
                enterFullscreen(view, callback)
            }
        }


        @SuppressLint("CheckResult")
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // Clears the result of any earlier pick, so it cannot decide how this request is
            // answered.
            selected = false
            val filePathCallbackLast = this@WebViewActivity.filePathCallback
            // An earlier request that was never answered gets null before the new callback
            // replaces it, so it is not left waiting.
            if (filePathCallbackLast != null) {
                filePathCallbackLast.onReceiveValue(null)
            }
            this@WebViewActivity.filePathCallback = filePathCallback
            val acceptTypes = fileChooserParams?.acceptTypes ?: arrayOf("")
            if (acceptTypes.isNotEmpty()) {
                acceptType = acceptTypes[0]
                if (!chooserDialog.isShowing())
                    chooserDialog.showPopupWindow()
                return true
            }

            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
        // 视频加载时显示的占位View
        override fun getVideoLoadingProgressView(): View {
            // An empty frame that fills its parent while a video loads.
            return FrameLayout(this@WebViewActivity).apply {
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }




        /**
         * The whole console message is serialized with Gson for the log; the default return value
         * is kept.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {

            LogUtils.debug("----consoleMessage:"+ JsonUtils.getGson().toJson(consoleMessage))
            return super.onConsoleMessage(consoleMessage)
        }



    }

    /**
     * If a custom view is already showing, the new one is hidden at once through its callback.
     * Otherwise the view is wrapped in a holder, put on the decor view above all content, and the
     * window goes fullscreen.
     */
    private fun enterFullscreen(view: View, callback: WebChromeClient.CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // The cast assumes the window's decor view is a FrameLayout.
        val decor = window.decorView as FrameLayout
        fullscreenHolder = FullscreenHolder(this)
        fullscreenHolder!!.addView(view, fullscreenLayoutParams)
        decor.addView(fullscreenHolder, fullscreenLayoutParams)
        customView = view
        setFullscreenFlag(false)
        customViewCallback = callback
    }

    /**
     * Reverses enterFullscreen: the fullscreen flag is cleared, the holder is removed, both
     * references are cleared, the page is told the view is hidden, and the WebView is made
     * visible.
     */
    private fun exitFullscreen() {
        if (customView == null) return
        setFullscreenFlag(true)

        val decor = window.decorView as FrameLayout

        decor.removeView(fullscreenHolder)

        fullscreenHolder = null

        customView = null

        if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()

        webView.visibility = View.VISIBLE

    }

    /**
     * The mask limits the change to FLAG_FULLSCREEN. exit = true passes 0 and clears the flag;
     * exit = false sets it.
     */
    private fun setFullscreenFlag(exit: Boolean) {
        val flags = if (exit) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Returning true from onTouchEvent consumes every touch its children do not handle, so touches
     * never reach the views under it in the decor.
     */
    @SuppressLint("ClickableViewAccessibility")
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.getColor(R.color.fullscreen_background))
        }

        override fun onTouchEvent(evt: MotionEvent?): Boolean {
            return true
        }



    }

    // MediaCaptureCallback 接口实现
    override fun onMediaSelected(uris: List<Uri>, isCamera: Boolean) {
        // The camera and gallery branches differ only in that a non-empty gallery pick sets
        // selected to true. A non-empty result for a video request sends only its last uri to
        // handleVideo; other requests get all uris at once. An empty result answers with null. The
        // popup is then dismissed.
        Log.d("MediaChooser", "选中 ${uris.size} 个, 是否相机拍摄: $isCamera")
        // 处理选中的媒体文件，uris包含所有选中的媒体URI
        // isCamera标识是否为相机拍摄
        if(isCamera){
            if(uris.isNotEmpty()){
                if (acceptType.contains("video")) {
                    handleVideo(uris.last())
                } else {
                    filePathCallback?.onReceiveValue(uris.toTypedArray())
                    filePathCallback = null
                }

            }else{
                selected = false
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }

        }else{
            if(uris.isNotEmpty()){
                selected = true
                if (acceptType.contains("video")) {
                    handleVideo(uris.last())
                } else {
                    filePathCallback?.onReceiveValue(uris.toTypedArray())
                    filePathCallback = null
                }

            }else{
                selected = false
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

        if (chooserDialog.isShowing()) {
            chooserDialog.dismiss()
        }


    }


    /**
     * A capture failure cancels the page's request and closes the popup.
     */
    override fun onError(error: String) {
        selected = false
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null

        if (chooserDialog.isShowing()) {
            chooserDialog.dismiss()
        }
    }


    /**
     * Reads the video size on the IO dispatcher. Portrait videos (height > width), videos with no
     * size metadata (both 0) and near-square videos (difference under 10 px) are delivered
     * unchanged. Anything else is exported again with Media3 Transformer. Examples: 1920x1080 is
     * exported again; 1080x1920 and 1000x1005 are sent as they are.
     */
    private fun handleVideo(uri: Uri) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Hops to the UI thread and answers the request with the given uri only when selected
            // is true, otherwise with null.
            fun selectFile(compressedUri:Uri){
                runOnUiThread {
                    if (selected) {
                        filePathCallback?.onReceiveValue(arrayOf(compressedUri))
                        filePathCallback = null
                    } else {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
            }

            val retrieverLet = MediaMetadataRetriever()
            runCatching {
                retrieverLet.setDataSource(this@WebViewActivity, uri)
                // A missing width or height becomes 0f, which leads to the "unknown size" branch.
                val width = retrieverLet.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toFloat() ?: 0f
                val height = retrieverLet.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toFloat() ?: 0f
                Pair(width, height)
            }.onSuccess { (width, height) ->
                when {
                    height > width -> {
                        runOnUiThread {
                            if (selected) {
                                filePathCallback?.onReceiveValue(arrayOf(uri))
                                filePathCallback = null
                            } else {
                                filePathCallback?.onReceiveValue(null)
                                filePathCallback = null
                            }
                        }
                    }

                    width == 0f && height == 0f -> runOnUiThread {
                        if (selected) {
                            filePathCallback?.onReceiveValue(arrayOf(uri))
                            filePathCallback = null
                        } else {
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    }

                    abs(height - width) < 10 -> runOnUiThread {
                        if (selected) {
                            filePathCallback?.onReceiveValue(arrayOf(uri))
                            filePathCallback = null
                        } else {
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    }

                    else -> runOnUiThread {
                        val mediaItem = MediaItem.fromUri(uri)
                        val transformer = Transformer.Builder(this@WebViewActivity)
                            .build()

                        // A random UUID in the name keeps each export separate within cacheDir.
                        val outputFile = File(
                            cacheDir,
                            "compressed_${UUID.randomUUID()}.mp4"
                        )

                        transformer.addListener(object : Transformer.Listener {
                            override fun onCompleted(
                                composition: Composition,
                                exportResult: ExportResult
                            ) {
                                val compressedUri = Uri.fromFile(outputFile)
                                selectFile(compressedUri)
                            }

                            override fun onError(
                                composition: Composition,
                                exportResult: ExportResult,
                                exportException: ExportException
                            ) {
                                // If the export fails, the original uri is offered instead.
                                selectFile(uri)
                            }
                        })

                        transformer.start(mediaItem, outputFile.path)
                    }
                }
            }.onFailure {
                // If the metadata read fails, a toast is shown, but only when the pick came from
                // the gallery.
                runOnUiThread {
                    if (selected)
                        ToastUtils.showToast(this@WebViewActivity, ToastUtils.getString(this@WebViewActivity, R.string.stringResId2131886263))
                }
            }
            // Released once the branch has been dispatched. An export already started does not
            // depend on the retriever.
            retrieverLet.release()
        }

    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 8000 with RESULT_OK completes the bridge's loginHandler with "402"; request 800
        // with RESULT_OK completes it with "401". All other results are ignored.
        if (requestCode == 8000 &&  resultCode == RESULT_OK){
            JsBridge.loginHandler?.complete("402")
        } else if (requestCode == 800){
            if (resultCode == RESULT_OK){
                JsBridge.loginHandler?.complete("401")

            }
        }



    }

    override fun onClick(view: View) {
        when (view.id) {
            // This button closes the screen directly, while the back key and the back bar first
            // step back through web history.
            R.id.backButton -> {
                finish()
            }

            R.id.rightText -> {
                // The branches are checked in order and the first matching fragment wins. Each
                // opens a new WebViewActivity with the matching history page. A url matching none
                // of them does nothing.
                if (url.contains("/app_page/#/dashboard/newPayment/selectCurrency")){
                    val bundle = Bundle()
                    bundle.putString("url", ApiServiceFactory.getBaseUrl()+"/app_page/#/dashboard/newrecord/record?currentIndex=0") //入金
                    baseStartActivity(WebViewActivity::class.java, bundle,false)
                } else if (url.contains("/app_page/#/dashboard/newwithdraw/withdraw")){
                    val bundle = Bundle()
                    bundle.putString("url", ApiServiceFactory.getBaseUrl()+"/app_page/#/dashboard/newrecord/record?currentIndex=1") //出金
                    baseStartActivity(WebViewActivity::class.java, bundle,false)
                } else if (url.contains("/app_page/#/dashboard/exchange")){
                    val bundle = Bundle()
                    bundle.putString("url", ApiServiceFactory.getBaseUrl()+"/app_page/#/dashboard/exchangeRecord") //换汇记录
                    baseStartActivity(WebViewActivity::class.java, bundle,false)
                } else if (url.contains("/app_page/#/dashboard/simulation/matchList")){
                    val bundle = Bundle()
                    bundle.putString("url", ApiServiceFactory.getBaseUrl()+"/app_page/#/dashboard/simulation/matchHistory") //比赛历史
                    baseStartActivity(WebViewActivity::class.java, bundle,false)
                } else if (url.contains("/app_page/#/dashboard/feedback")){
                    val bundle = Bundle()
                    bundle.putString("url", ApiServiceFactory.getBaseUrl()+"/app_page/#/dashboard/historicalFeedback") //历史反馈列表
                    baseStartActivity(WebViewActivity::class.java, bundle,false)
                }else if (url.contains("/app_page/#/dashboard/transfer")){
                    val bundle = Bundle()
                    bundle.putString("url", ApiServiceFactory.getBaseUrl()+"/app_page/#/dashboard/transfer/record") //转账历史->转账记录
                    baseStartActivity(WebViewActivity::class.java, bundle,false)
                }
            }
            R.id.leftIcon -> {
                // 只有errorUrl为空时才能刷新或重试
                if (!TextUtils.isEmpty(errorUrl)) return
                showLoading(true)
                if(!isPdf){
                    webView.reload()
                } else {
                    loadResource()
                }
            }
        }
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // When enabled, AutoSize applies its density before each view is inflated, so inflated
        // sizes follow its scaling.
        if (MyApplication.isAutoSizeEnabled()) {
            AutoSize.autoConvertDensityOfGlobal(this)
        }
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onResume() {
        super.onResume()

        // Only the type-402 page gets a transparent status bar with dark icons.
        if (type == 402){
            mImmersionBar.statusBarDarkFont(true)
            mImmersionBar.transparentStatusBar()
            mImmersionBar.init()
        }

        // If either account check reports a switch, the web page is reloaded so it reflects the
        // current account. PDFs are not reloaded.
        val isSwiftAccount = isSwiftAccount()||isSwiftSecurityAccount()
        if (isSwiftAccount && !isPdf) {
            LogUtils.debug("========>切换账户了，需要更新webView")
            webView.reload()
        }


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key first walks web history and only falls through to the default handling when
        // there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The subscriptions are disposed of and the views detached first. Then only the view in
        // use is released: the PDFView is recycled, or the WebView's children are removed and the
        // WebView destroyed.
        disposables.dispose()
        bindingView.overlayFrame.removeAllViews()
        if (isPdf) {
            pdfView.recycle()
        } else {
            webView.removeAllViews()
            webView.destroy()
        }
        super.onDestroy()
    }

    @Subscribe
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        if (themeSuccess==null)return
        runOnUiThread {
            // 刷新WebView背景
            webView.setBackgroundColor(ToastUtils.getColor(this@WebViewActivity, R.color.web_background))
            // Asks the page whether it has a "setConfig" method. Only if the answer is true is it
            // called with the current theme mode as a string.
            webView.hasJavascriptMethod("setConfig"
            ) { value ->
                LogUtils.debug("------->had setConfig?=$value")
                if (value as Boolean) {
                    // 调用设置主题的js方法
                    webView.callHandler(
                        "setConfig",
                        arrayOf("" + ThemeSettings.getThemeMode())
                    ) { value ->
                        LogUtils.debug("----DS onReceiveValue value=" + ThemeSettings.getThemeMode())
                    }
                }
            }
        }
    }



    override fun network(network: Int) {


    }

    private fun showContent(contentDisposition: String? =  null,
                            mimetype: String? =  null,
                            contentLength: Long? =  null) {
        // Uses contains rather than endsWith, so "a.pdf?x=1" switches to the PDF view here. ".htm"
        // also matches ".html" and puts the WebView back. Any other url keeps the current views.
        // loadResource runs in every case.
        if (url.contains(".pdf",true)){
            isPdf = true
            bindingView.overlayFrame.removeAllViews()
            bindingView.overlayFrame.addView(pdfView)
        } else if (url.contains(".htm",true)){
            bindingView.overlayFrame.removeAllViews()
            bindingView.overlayFrame.addView(webView)
        }
        loadResource(contentDisposition, mimetype, contentLength)
    }

    /**
     * Removing message 3 first stops a delayed clear from an earlier stop from cancelling a spin
     * that has just started. The rotation animation is loaded once with a linear interpolator, so
     * it turns at a constant speed. After that it is cancelled and reused.
     */
    internal fun showLoading(show: Boolean) {
        if (null != handler) handler!!.removeMessages(3)

        if (null == loadingAnimation) {
            loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_loading)
            loadingAnimation?.interpolator = LinearInterpolator()
        } else loadingAnimation!!.cancel()
        if (show) {
            bindingView.leftIcon.startAnimation(loadingAnimation)
        } else {
            // Stopping clears the animation at once and again after 500 ms through message 3.
            bindingView.leftIcon.clearAnimation()
            if (null != handler)
                handler!!.sendEmptyMessageDelayed(3, 500L)

        }

    }

    /**
     * requestEach emits one Permission result for the camera. If granted, capture starts in video
     * mode when acceptType contains "video". If denied but a rationale can still be shown, the
     * denial is only logged. If permanently denied, the settings popup is shown.
     */
    internal fun requestCameraPermission() {
        val rxPermissions = RxPermissions(this)
        val disposable: Disposable = rxPermissions
            .requestEach(Manifest.permission.CAMERA)
            .subscribe(object :
                io.reactivex.rxjava3.functions.Consumer<Permission> {
                override fun accept(permission: Permission) {
                    // 申请权限结果
                    // 权限的名字
                    // 是否同意授权
                    if (permission.granted) {
                        LogUtils.debug("-----用户同意了" + permission.name)
                        mediaChooser.launchCapture(acceptType.contains("video"))
                    } else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』
                            LogUtils.debug("-----用户拒绝了" + permission.name + "，没有选中『不再询问』")
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            LogUtils.debug("-----用户拒绝了" + permission.name + "，而且选中『不再询问』")
                            permissionPopWindow.showPopupWindow()
                        }
                    }
                }
            })

        // Added so onDestroy disposes of the subscription along with the rest.
        disposables.add(disposable)
    }



    private class PopupDismissListener(private val activity: WebViewActivity) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            // 未选择文件就关闭时释放网页的文件选择回调
            if (!activity.selected) {
                activity.filePathCallback?.onReceiveValue(null)
                activity.filePathCallback = null
            }
        }
    }

    /**
     * Factories for the lazy fields. Each one receives the activity, so it can read the activity's
     * state when first used.
     */
    companion object {

        private fun createWebView(activity: WebViewActivity): DWebView = DWebView(activity)

        private fun createPdfView(activity: WebViewActivity): PDFView = PDFView(activity, null)

        /**
         * The popup shows the camera permission text. Its N2 button dismisses the popup and opens
         * this app's system details screen, using a "package:" uri built from the package name.
         */
        private fun createPermissionPopWindow(activity: WebViewActivity): DefPopWindow = DefPopWindow(activity).apply {
            setContentText(ToastUtils.getString(activity, R.string.camera_permission_tip), R.id.yk)
            getContentView().findViewById<View>(R.id.N2)?.setOnClickListener { v: View? ->
                dismiss()
                val intent = Intent().apply {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
            }
        }

        /**
         * The source popup's dismiss listener receives the activity, so it can reach the pending
         * file request.
         */
        private fun createChooserDialog(activity: WebViewActivity): ActionSheetPopup = ActionSheetPopup(activity, MediaSourceListener(activity)).apply {
            setOnDismissListener(WebViewPopupDismissListener(activity))
        }

        private fun createDisposables(): io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

        /**
         * Binding to activity.webView here creates the WebView if it does not exist yet.
         */
        private fun createLoadFailedView(activity: WebViewActivity): LoadFailedView = LoadFailedView(activity).apply {
            bindView(activity.webView)
        }
    }
}
