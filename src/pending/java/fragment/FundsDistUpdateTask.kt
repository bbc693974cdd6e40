package fragment

import app.MarketStatusCache
import bean.FundsDistDataBean
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class FundsDistUpdateTask(
    private val fragment: FundsDistFragment,
    private val result: HttpResult<FundsDistDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The data is stored on the fragment first, so the view is given the fragment's stored
        // copy, not the raw result.
        fragment.fundsDistData = result.data
        val view = fragment.fundsDistView
        if (view != null) {
            view.setHttpData(fragment.fundsDistData)
        }
        // The next refresh is queued only while the fragment is shown, the market code is valid
        // and its status is 2; a missing status counts as 0 and stops the refresh loop.
        if (fragment.isShow) {
            if (ToastUtils.hasMarketLevel(fragment.market)) {
                val mMarketStatusBean = MarketStatusCache.getStatus(ToastUtils.marketOf(fragment.market))
                if ((mMarketStatusBean?.status ?: 0) == 2) {
                    val handler = fragment.handler
                    if (handler != null) {
                        // schedule the next refresh in one minute
                        handler.sendEmptyMessageDelayed(5, 60000L)
                    }
                }
            }
        }
    }
}
