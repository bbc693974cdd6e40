/*
 * Shows a list of title strings, parsing a string as HTML only when it carries a given marker.
 * Only the row at position 0 reacts to taps: it sends a user without a token to LoginActivity, and
 * otherwise opens WebViewActivity on a page under the API base URL.
 */
package adapter

import activity.LoginActivity
import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import app.UserStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import http.ApiServiceFactory

class FlipperTopAdapter  internal constructor(mContext: Context, list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_flipper_top,list) {
    private val mContext  : Context = mContext
    override fun convert(holder: BaseViewHolder, item: String ){
        val title = holder.getView<TextView>(R.id.tv_title)
        val lin_title = holder.getView<LinearLayout>(R.id.ll_title)
        // Strings that contain this marker are parsed with Html.fromHtml using flag 0; all others
        // are shown as literal text.
        if(item.contains("#5476FC")) {
            title.text = Html.fromHtml(item, 0)
        }else{
            title.text = item
        }
        lin_title.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so only the row at
            // position 0 at that moment responds.
            if(holder.layoutPosition==0){
                // A null or empty token means no login; the return stops the web page from opening
                // as well.
                if (TextUtils.isEmpty(UserStore.getToken())) {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    mContext.startActivity(intent)
                    return@setOnClickListener
                }
                val url = ApiServiceFactory.getBaseUrl() +"/app_page/#/dashboard/myMarket"
                val bundle = Bundle()
                bundle.putString("url", url)
                mContext.startActivity(Intent(mContext, WebViewActivity::class.java).apply { putExtras(bundle) })
            }
        }

        // Focus is requested one second after binding, posted on the title's own message queue;
        // every bind posts one more request.
        title.postDelayed(Runnable {
            title.requestFocus()
        },1000)
    }
}
