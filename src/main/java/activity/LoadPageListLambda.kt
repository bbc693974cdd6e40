/*
 * Passes the fetched counter list to the activity's account popup window. If the result's data or
 * its list is null, the popup is left unchanged; an empty list is still passed on.
 */
package activity

import bean.CounterBean
import bean.HttpResult
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

internal class LoadPageListLambda(
    private val result: HttpResult<PageListBean<CounterBean>>,
    private val activity: LoginCounterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.data?.let { pageListBean ->
            pageListBean.list?.let { counterBeans ->
                activity.accountPopWindow.setAccounts(counterBeans)
            }
        }
    }
}
