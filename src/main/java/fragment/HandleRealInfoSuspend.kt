/*
 * Handles a real-info check result for the account fragment. The progress dialog is always
 * dismissed first; needSupplement 1 shows the option popup, 2 shows a cannot-withdraw toast, and
 * any other value opens a web page.
 */
package fragment

import activity.WebViewActivity
import android.os.Bundle
import bean.RealInfoBean
import com.dratebex.R
import http.ApiServiceFactory
import utils.ToastUtils

internal suspend fun AccountFragment.HandleRealInfoSuspend(result: RealInfoBean, type: Int) {
    dismissProgressDialog()
    when (result.needSupplement) {
        1 -> {
            optionPopWindow.showPopupWindow()
        }

        2 -> {
            ToastUtils.showToast(ToastUtils.getStringSafe(mContext, R.string.can_not_withdraw))
        }

        else -> {
            // Type 2 opens the withdraw page for the current currency; any other type opens the
            // basic information page.
            if (type == 2) {
                val b = Bundle()
                b.putString(
                    "url",
                    ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/newwithdraw/withdraw?currency=$currency",
                )
                startActivity(WebViewActivity::class.java, b)
                return
            }
            val b = Bundle()
            b.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/basicInformation")
            startActivity(WebViewActivity::class.java, b)
        }
    }
}
