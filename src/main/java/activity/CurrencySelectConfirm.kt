/*
 * Handles the two buttons of a confirmation popup: both close the window, and confirming also
 * opens WebViewActivity on the currency selection page, with the address built from the current
 * base URL and passed as the "url" extra.
 */
package activity

import android.os.Bundle

import http.ApiServiceFactory

import popWindow.ConfirmPopWindow

class CurrencySelectConfirm internal constructor(
    private val window: ConfirmPopWindow,
    private val activity: StrategyOrderActivity,
) : ConfirmPopWindow.ConfirmCallback {
    override fun onConfirm() {
        window.dismiss()

        val temp = Bundle()
        temp.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/newPayment/selectCurrency")
        activity.startActivity(android.content.Intent(activity, WebViewActivity::class.java).putExtras(temp))
    }

    override fun cancel() {
        window.dismiss()
    }
}
