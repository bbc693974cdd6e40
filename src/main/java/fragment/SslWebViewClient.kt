/*
 * Relays the web page's load lifecycle from the WebView into RatingFragment. Start and finish
 * drive the indicator, the load-failed view and the SwitchCallback's page-loaded flag. It also
 * clears back history once when isNeedVisitedHistory is set, and asks the user through a dialog
 * whether to continue past an SSL error.
 */
package fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.dratebex.R
import utils.getStringSafe
import views.webView.DWebView

class SslWebViewClient(private val ratingFragment: RatingFragment, private val dWebView: DWebView) : WebViewClient() {
    /**
     * Does not call super. When the flag is set, history is cleared and the flag dropped, so only
     * the first history update after each set is affected. Because the flag starts true, the first
     * load begins with empty history.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (ratingFragment.isNeedVisitedHistory) {
            dWebView.clearHistory()
            ratingFragment.isNeedVisitedHistory = false
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        ratingFragment.apply {
            getSwitchCallback().setPageLoaded(true)
            frameBinding.indicator.complete()
            loadFailedView.bindLoadResult()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        ratingFragment.apply {
            frameBinding.indicator.start()
            loadFailedView.bindLoadStatus(null)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Subresource failures are ignored. Only a main-frame error stops the indicator, marks the
        // page loaded and passes the error to loadFailedView.
        if (!request.isForMainFrame) return
        ratingFragment.apply {
            frameBinding.indicator.complete()
            getSwitchCallback().setPageLoaded(true)
            loadFailedView.bindLoadStatus(error)
        }
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
        // The page is marked loaded before the user chooses. The handler is nullable, so with a
        // null handler neither button affects the load.
        ratingFragment.getSwitchCallback().setPageLoaded(true)
        val builder: AlertDialog.Builder = AlertDialog.Builder(ratingFragment.mContext)
        builder.setMessage(ratingFragment.mContext.getStringSafe( R.string.ssl_error_tip))
        builder.setPositiveButton(ratingFragment.mContext.getStringSafe( R.string.ssl_proceed)) { dialog, which -> handler?.proceed() }
        builder.setNegativeButton(ratingFragment.mContext.getStringSafe( R.string.cancel)) { dialog, which -> handler?.cancel() }
        // Releasing Back cancels the handler and closes the dialog. Every other key event,
        // including Back's key-down, returns false and is not consumed.
        builder.setOnKeyListener { dialog, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                handler?.cancel()
                dialog.dismiss()
                true
            } else false
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
