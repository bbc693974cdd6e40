package fragment

import bean.HttpResult
import bean.PageListBean
import bean.TradeRecordBean
import com.dratebex.R
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Applies a fetched trade page to the screen; touches views, so it expects the main thread.
 */
internal class UpdateTradeListCoroutine(
    private val fragment: AccountFragment,
    private val total: AtomicReference<Int?>,
    private val result: HttpResult<PageListBean<TradeRecordBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Title reads as the label plus the count, e.g. "Trade records(12)"; a null total shows
        // "null".
        fragment.binding.tabLayout.getTitleView(1).text = "${ToastUtils.getString(fragment.mContext, R.string.trade_records)}(${total.get()})"
        // A null page list is passed through to the adapter unchanged.
        fragment.wtAdapter.setList(result.data?.list)
        fragment.updateAssetDisplay(1)
    }
}
