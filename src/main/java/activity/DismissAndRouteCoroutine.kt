/*
 * Dismisses the progress dialog, then acts on the result code: 1 leads to the order confirmation,
 * 402 starts LoginCounterActivity, and any other code does nothing further.
 */
package activity

import bean.HttpResult
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class DismissAndRouteCoroutine(
    private val self: FirmBargainActivity,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        self.dismissProgressDialog()
        result.let {
            when (it.code) {
                1 -> {
                    // With direction2 1, a tradeAmount of 105 against an originalPrice of 100
                    // shows the toast and returns without confirming the order.
                    if (self.direction2 == 1 && self.tradeAmount > self.originalPrice) {
                        ToastUtils.showToast(ToastUtils.getString(self, R.string.sc))
                        return
                    }
                    self.showOrderConfirm()
                }
                402 -> { self.bridgeStartActivityNoBundle(LoginCounterActivity::class.java, false) }
            }
        }
    }
}
