/*
 * Updates the activity's account view from the fetched counter list. A non-empty list shows the
 * first entry's accountId and calls showMore. An empty list calls hideMore. Null data or a null
 * list leaves the view untouched.
 */
package activity

import bean.CounterBean
import bean.HttpResult
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

internal class UpdateAccountLambda(
    private val result: HttpResult<PageListBean<CounterBean>>,
    private val activity: LoginCounterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.data?.let { pageListBean ->
            pageListBean.list?.let { counterBeans ->
                if (counterBeans.isNotEmpty()) {
                    // For example, with three entries only the first accountId is shown, and a
                    // null accountId becomes an empty string.
                    activity.binding.accountView.setMobile(counterBeans.first().accountId.orEmpty())
                    activity.binding.accountView.showMore()
                } else {
                    activity.binding.accountView.hideMore()
                }
            }
        }
    }
}
