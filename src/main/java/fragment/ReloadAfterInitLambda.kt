/*
 * Refreshes the market status cache, then has the fragment sort and publish its optionals, so the
 * refresh always runs first.
 */
package fragment

import app.MarketStatusCache
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新市场状态后重新加载数据 lambda 函数
 */
class ReloadAfterInitLambda(
    private val fragment: OptionalsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MarketStatusCache.refreshMarketStatus()
        fragment.sortAndPublishOptionals()
    }
}
