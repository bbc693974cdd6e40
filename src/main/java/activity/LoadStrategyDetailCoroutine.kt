/*
 * Loads the introduction for the bean's strategy id: it builds the request parameters, fetches the
 * data on IO, then passes the result to UpdateIntroductionViews on the main thread, whether the
 * fetch succeeded or not.
 */
package activity

import bean.StrategyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadStrategyDetailCoroutine(
    private val bean: StrategyBean,
    private val activity: StrategyDetailsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        params["strategyId"] = bean.id

        val dat = withContext(Dispatchers.IO) {
            // The activity serves both as the Context and as the screen reference.
            FetchStrategyListCoroutine(activity, activity, params).run()
        }

        withContext(Dispatchers.Main, UpdateIntroductionViews(activity, dat))
    }
}
