/*
 * Turns a span of text into a link that opens WebViewActivity on an explain page with a fixed
 * pageId and no other query values, drawn in the link colour without underline.
 */
package popWindow

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dratebex.R
import http.ApiServiceFactory
import utils.ToastUtils

class FourthExplainSpan(private val context: Context?) : ClickableSpan() {
    override fun onClick(widget: View) {
        var bundle = Bundle()
        bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=486852271226662913")
        // With a null context the tap does nothing, and the bundle built above goes unused.
        if (context != null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ToastUtils.getColor(context, R.color.link_text)
        ds.isUnderlineText = false
    }
}
