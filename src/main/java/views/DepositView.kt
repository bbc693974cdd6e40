/*
 * Shows a deposit prompt made of an icon, an info text and a button, and refreshBtn sets their
 * content and the button's click action. The child views are looked up lazily from the inflated
 * layout, so they resolve only after the constructor has inflated it. refreshBtn checks
 * trade-account login first. It then compares the passed type with allowPayType to decide whether
 * to send the user to a login screen or to a deposit web page, or to leave the view unchanged.
 */
package views

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.UserStore
import com.dratebex.R
import http.ApiServiceFactory
import skin.support.widget.SkinCompatFrameLayout
import utils.ToastUtils

class DepositView : SkinCompatFrameLayout {
    /**
     * Assigned only in the two-argument constructor, and the one-argument constructor delegates
     * there, so it is set before any lazy view field reads it. With attachToRoot true, inflate
     * returns this view itself.
     */
    private val inflatedView: View
    private val vIcon by lazy { inflatedView.findViewById<View>(R.id.v_icon) }
    private val tvInfo by lazy { inflatedView.findViewById<TextView>(R.id.tv_info) }
    private val btn by lazy { inflatedView.findViewById<TextView>(R.id.btn) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.view_deposit, this, true)
    }

    // Without a trade account login the button leads to login; otherwise it offers a deposit
    // only while the current type is below the allowed pay type.
    fun refreshBtn(type: Int, allowPayType: Int, where:String) {
        // The login state is checked when refreshBtn is called, so the view shows stale content
        // until refreshBtn is called again after the state changes.
        if (!UserStore.isLoginTradeAccount()) {
            vIcon!!.setBackgroundResource(R.drawable.ic_deposit_login)
            tvInfo!!.text = ToastUtils.getString(context, R.string.deposit_login_tip)
            btn!!.setBackgroundResource(R.drawable.bg_btn_login)
            btn!!.text = ToastUtils.getString(context, R.string.go_login)
            // The choice is made at click time. Without an app login the user goes to
            // LoginActivity, and with one to LoginCounterActivity.
            btn!!.setOnClickListener {
                if(!UserStore.isLoggedIn()){
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }else{
                    context.startActivity(Intent(context, LoginCounterActivity::class.java))
                }
            }
        }else{
            // If type is not below allowPayType, or is neither 0 nor 1, nothing is changed and the
            // view keeps what an earlier call set. For example, type 2 with allowPayType 2 leaves
            // it untouched.
            if(type<allowPayType){
                when(type){
                    1 -> {
                        vIcon!!.setBackgroundResource(R.drawable.ic_deposit_account)
                        // Only allowPayType 2 selects the "V2Pro" label, and any other value
                        // selects "V1Pro". The where argument fills the second format argument.
                        // For example, type 0 with allowPayType 3 shows "V1Pro".
                        if(allowPayType==2){
                            tvInfo!!.text = ToastUtils.formatString(context, R.string.deposit_account_tip, "V2Pro", where)
                        }else{
                            tvInfo!!.text = ToastUtils.formatString(context, R.string.deposit_account_tip, "V1Pro", where)
                        }
                        btn!!.setBackgroundResource(R.drawable.bg_btn_deposit)
                        btn!!.text = ToastUtils.getString(context, R.string.go_deposit)
                        btn!!.setOnClickListener {
                            val mBndle = Bundle()
                            // The base URL is read when the button is clicked, not at refresh.
                            // WebViewActivity gets the address under the "url" extra.
                            val deeplink = ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/newPayment/selectCurrency"
                            mBndle.putString("url", deeplink)
                            context.startActivity(Intent(context, WebViewActivity::class.java).apply { putExtras(mBndle) })
                        }
                    }
                    // Sets the same icon, text, button style and click target as the type 1
                    // branch.
                    0 -> {
                        vIcon!!.setBackgroundResource(R.drawable.ic_deposit_account)
                        if(allowPayType==2){
                            tvInfo!!.text = ToastUtils.formatString(context, R.string.deposit_account_tip, "V2Pro", where)
                        }else{
                            tvInfo!!.text = ToastUtils.formatString(context, R.string.deposit_account_tip, "V1Pro", where)
                        }
                        btn!!.setBackgroundResource(R.drawable.bg_btn_deposit)
                        btn!!.text = ToastUtils.getString(context, R.string.go_deposit)
                        btn!!.setOnClickListener {
                            val mBndle = Bundle()
                            val deeplink = ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/newPayment/selectCurrency"
                            mBndle.putString("url", deeplink)
                            context.startActivity(Intent(context, WebViewActivity::class.java).apply { putExtras(mBndle) })
                        }
                    }
                }
            }
        }
    }
}
