/*
 * After a removal request returns code 1, deletes the entry with the given id from
 * SearchActivity's list adapter. It reloads hot stocks when the list is then empty or no id was
 * given. Any other code changes nothing.
 */
package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

internal class RemoveItemLambda(
    private val result: HttpResult<Any>,
    private val id: String?,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (result.code == 1) {
            if (id != null) {
                for (i in 0 until activity.lsSearchListAdapter.data.size) {
                    if (activity.lsSearchListAdapter.data[i].id == id) {
                        activity.lsSearchListAdapter.removeAt(i)
                        // Only the first match is removed. The break also keeps the loop from
                        // reading indices past the shortened list, since the range was fixed
                        // before removeAt.
                        break
                    }
                }
                if (activity.lsSearchListAdapter.data.size == 0) {
                    activity.loadHotStocks()
                }
            } else
                activity.loadHotStocks()

        }
    }
}
