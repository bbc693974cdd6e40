package fragment

import bean.HttpResult
import bean.QuoteBean
import kotlinx.coroutines.CoroutineScope

internal class UpdateWarrantView(
    private val fragment: FundsDistFragment,
    private val result: HttpResult<QuoteBean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing is done when getWarrantView() returns null; the data is passed along with the
     * current code.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.warrantBdView?.setData(fragment.tradeType, result.data)
    }
}
