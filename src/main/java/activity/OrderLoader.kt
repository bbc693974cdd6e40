/*
 * Builds a request holding the strategy's market, runs OrderFetcher on the IO dispatcher, then
 * stores the returned price-type rules and user on the activity before continuing on the main
 * thread.
 */
package activity

import bean.HttpResult
import bean.StrategyBean
import bean.StrategyOrderBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderLoader(
    private val bean: StrategyBean,
    private val activity: StrategyOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requestBodyMap = HashMap<String, String>()
        requestBodyMap["market"] = bean.market ?: ""
        val resultBean: HttpResult<StrategyOrderBean> =
            withContext(Dispatchers.IO, OrderFetcher(activity, activity, requestBodyMap))
        // On success the expire-type map is rebuilt from allowPriceTypeList keyed by priceType; a
        // later entry with a repeated priceType replaces the earlier one, and a null list leaves
        // the old map in place.
        if (resultBean.code == 1) {
            resultBean.data?.config?.allowPriceTypeList?.apply {
                activity.expireTypeMap.clear()
                activity.expireTypeMap.putAll(this@apply.associate { it.priceType to it.allowExpireTypeList })
            }
            activity.user = resultBean.data?.user
            withContext(Dispatchers.Main, StrategyOrderLoadCoroutine(activity))
        } else {
            withContext(Dispatchers.Main, StrategyOrderLoadingHider(activity))
        }
    }
}
