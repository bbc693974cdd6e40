/*
 * Handles the amount confirmation popup for the account fragment: both buttons dismiss the
 * fragment's option popup, and confirming also opens a web view carrying the trade account id.
 */
package fragment

import activity.WebViewActivity
import android.os.Bundle
import app.UserStore
import popWindow.AmountConfirmPopup.AmountConfirmCallback

class AccountWebListener internal constructor(private val fragment: AccountFragment) : AmountConfirmCallback {

    override fun onConfirm() {
        fragment.optionPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("type", 402)
        bundle.putString("accountId", UserStore.getTradeId())
        fragment.startActivity(WebViewActivity::class.java, bundle)
    }

    override fun onCancel() {
        fragment.optionPopWindow.dismiss()
    }
}
