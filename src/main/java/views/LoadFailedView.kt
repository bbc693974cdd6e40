/*
 * Error overlay for a WebView. It starts hidden; the host binds the WebView, records the latest
 * load error with bindLoadStatus, then calls bindLoadResult to show either this view or the
 * WebView. If bindLoadResult runs with no error recorded, the description is empty and the WebView
 * is shown. The reload button reloads the bound WebView.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratebex.R
import utils.LogUtils
import utils.ToastUtils

class LoadFailedView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, i: Int = 0
) : LinearLayout(context, set, i) {

    private val messageView by lazy { findViewById<TextView>(R.id.messageText) }
    private val reloadView by lazy { findViewById<TextView>(R.id.reloadButton) }
    private val DISCONNET_DESC = "net::ERR_INTERNET_DISCONNECTED"
    private var isError = false
    private var mError: WebResourceError? = null
    private var mWebView: WebView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_load_failed, this, true)
        visibility = GONE
        reloadView!!.setOnClickListener { reload() }
    }

    fun bindLoadResult() {
        val reason = mError?.description ?: ""
        LogUtils.log("----webErrorDescription$reason")
        when {
            // Only this exact description shows the overlay. Any other error, or none, hides it
            // and reveals the WebView.
            reason == DISCONNET_DESC -> {
                messageView!!.text = ToastUtils.getString(context, R.string.noNetworkMessage)
                mWebView?.visibility = GONE
                visibility = VISIBLE
            }

            else -> {
                visibility = GONE
                mWebView?.visibility = VISIBLE
            }
        }
    }

    fun bindLoadStatus(webError: WebResourceError?) {
        // The error is kept until replaced. Passing null clears it, so the next result shows the
        // WebView.
        mError = webError
    }

    fun bindView(webView: WebView?) {
        mWebView = webView
    }

    /**
     * Does not change visibility itself. The overlay stays until the next bindLoadResult call.
     */
    fun reload() {
        isError = false
        mWebView?.reload()
    }
}
