package popWindow

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.LanguageStore
import app.ThemeSettings
import com.dratebex.R
import http.ApiServiceFactory
import utils.ToastUtils

/**
 * Tappable link text that opens the page in WebViewActivity, passing the address under the "url"
 * extra.
 */
class FirstExplainSpan(private val context: Context?) : ClickableSpan() {
    override fun onClick(widget: View) {
        var bundle = Bundle()
        // Language and theme are read when the link is tapped, not when the span is built, so the
        // page follows the current settings.
        bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=9&lang=${LanguageStore.getLanguage()}&type=1&platform=android&bg=${ThemeSettings.getThemeMode()}")
        // With a null context, a tap does nothing.
        if (context != null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ToastUtils.getColor(context, R.color.link_text)
        // The link keeps the link_text colour but drops the underline.
        ds.isUnderlineText = false
    }
}
