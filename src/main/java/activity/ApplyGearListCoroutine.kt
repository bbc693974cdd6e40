/*
 * Suspend function object that, when invoked, replaces the items of the activity's gear adapter
 * with the list carried in an HTTP result.
 */
package activity

import bean.HttpResult
import bean.IPOGearListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 把接口返回的档位列表交给档位列表的 adapter。
 */
internal class ApplyGearListCoroutine(
    private val result: HttpResult<out IPOGearListBean?>,
    private val activity: IPOSubscribeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data or a null list returns without touching the adapter; toMutableList copies the
        // items into a mutable list for setNewInstance.
        val d = result.data ?: return
        d.list?.let { list ->
            activity.gearAdapter.setNewInstance(list.toMutableList())
        }
    }
}
