package fragment

import app.MarketStatusCache
import bean.FundsDistDataBean
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class FundsDistRefreshCoroutine(
    private val fragment: FundsDistFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * 清空资金分布数据，并按市场状态延迟发送刷新消息
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The view is cleared before the visibility check, so a hidden fragment still ends up
        // showing empty data.
        fragment.fundsDistView?.setHttpData(
            FundsDistDataBean(
                null,
                null,
                0L
            )
        )

        if (!fragment.isShow) {
            return
        }
        if (ToastUtils.isLoggedIn(fragment.mContext)) {
            // A missing cached status counts as 0, so only a status of exactly 2 schedules message
            // 5, one minute (60000 ms) later.
            if ((MarketStatusCache.getStatus(
                    ToastUtils.toShortMarket(fragment.market)
                )?.status ?: 0) == 2
            ) {
                fragment.handler?.sendEmptyMessageDelayed(5, 60000L)
            }
        }

    }
}
