/*
 * Pushes the filter from a fetched filter-list result into the activity's filter popup through
 * updateSelection; nothing happens when the result has no data or the data has no filter.
 */
package activity

import bean.FilterListBean
import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

internal class ApplyFilterListCoroutine(private val result: HttpResult<FilterListBean>, private val activity: WarrantsCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = result.data
        if (data != null) {
            val filter = data.filter
            if (filter != null) {
                activity.filterPopup.updateSelection(filter)
            }
        }
    }
}
