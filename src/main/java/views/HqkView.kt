/*
 * Banner view whose image opens the market web page in WebViewActivity when tapped. setData swaps
 * the image's background according to the market code.
 */
package views

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratebex.R
import http.ApiServiceFactory

class HqkView(mContext: Context) : LinearLayout(mContext, null, 0) {

    private val adIv by lazy { findViewById<View>(R.id.ad_iv) }

    init {
        LayoutInflater.from(mContext).inflate(R.layout.view_hqk, this, true)
        findViewById<View>(R.id.ad_iv)!!.setOnClickListener {
            openMarketPage(mContext, it)
        }
    }

    /**
     * Static, so other code can open the same page without an instance. The view argument is not
     * read.
     */
    companion object {
        @JvmStatic
        fun openMarketPage(context: Context, view: View?) {
            val bundle = Bundle()
            val url = ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/myMarket"
            bundle.putString("url", url)
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    fun setData(market: String) {
        // Only "HKEX" gets its own background. Any other code, including an empty string, gets the
        // default one.
        if ("HKEX" == market) {
            adIv!!.setBackgroundResource(R.mipmap.mipmapHkexBackground)
        } else {
            adIv!!.setBackgroundResource(R.mipmap.mipmapDefaultBackground)
        }
    }
}
