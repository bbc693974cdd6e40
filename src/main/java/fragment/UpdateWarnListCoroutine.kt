/*
 * Applies a fetched warn-list page to the fragment's adapter. Page 1 replaces the list and ends
 * the refresh, and later pages are appended. The page counter advances only when the page held
 * items, so an empty page leaves the next request on the same page.
 */
package fragment

import bean.HttpResult
import bean.WarnListBean
import kotlinx.coroutines.CoroutineScope

internal class UpdateWarnListCoroutine(
    private val fragment: WarnListFragment,
    private val result: HttpResult<WarnListBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.page == 1) {
            fragment.binding.refreshLayout.finishRefresh()
            // The value 8 hides the empty text and 0 shows it. A null list leaves its visibility
            // unchanged.
            result.data?.list?.let { list ->
                fragment.binding.emptyText.visibility = if (list.isNotEmpty()) 8 else 0
            }
            result.data?.list?.let { newList ->
                // Keep the selection state of items that were already shown
                if (newList.isNotEmpty() && fragment.adapter.data.isNotEmpty()) {
                    // Maps each shown instrument to its selection flag, so a repeated instrument
                    // keeps the last flag. New items not in the map become unselected.
                    val hashMap = HashMap<String, Boolean>()
                    val existingSize = fragment.adapter.data.size
                    for (index in 0 until existingSize) {
                        hashMap[fragment.adapter.data[index].instrument] =
                            fragment.adapter.data[index].isSelect
                    }
                    val itemCount = newList.size
                    for (index in 0 until itemCount) {
                        newList[index].isSelect = hashMap[newList[index].instrument] == true
                    }
                }
            }
            fragment.adapter.setNewInstance(result.data?.list)
        } else {
            val list = result.data?.list
            if (list != null && list.isNotEmpty()) {
                fragment.adapter.addData(list)
                fragment.adapter.loadMoreModule.loadMoreComplete()
            } else {
                // A null or empty later page ends load-more.
                fragment.adapter.loadMoreModule.loadMoreEnd()
            }
        }
        val loadedList = result.data?.list
        if (loadedList != null && loadedList.isNotEmpty()) {
            val page = fragment.page
            fragment.page = page + 1
        }
    }
}
