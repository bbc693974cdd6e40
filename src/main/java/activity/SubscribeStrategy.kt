/*
 * Subscribes to a strategy by posting its id on the IO dispatcher, then refreshes the subscribe
 * button on the main thread only when the result code is 1.
 */
package activity

import bean.StrategyDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun subscribeStrategy(strategyDetailBean: StrategyDetailBean, context:StrategyDetailsActivity) {
    val params: HashMap<String, Any?> = HashMap()
    params["strategyId"] = strategyDetailBean.id
    val subscribeBean = withContext(Dispatchers.IO) {
        postStrategySubscription(context, params)
    }
    //订阅成功
    if (subscribeBean.code == 1) {
        withContext(Dispatchers.Main) {
            SubscribeButtonUpdateTask(strategyDetailBean, context).run()
        }
    }
}
