package activity

import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

/**
 * Re-notifies each row index of the chosen adapter with payload 0xC8; flag 0 targets hotAdapter, 1
 * lsSearchAdapter, other values do nothing.
 */
internal class SearchNotifyItemsChanged(
   private val list: List<StockBaseBean>,
   private val flag: Int,
   private val activity: SearchActivity,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // Indices come from list, so list should match the adapter's size.
      for (i in list.indices) {
         when (flag) {
            0 -> {
               activity.hotStockAdapter.notifyItemChanged(i, 0xC8)
            }
            1 -> {
               activity.lsSearchListAdapter.notifyItemChanged(i, 0xC8)
            }
            else -> {}
         }
      }
   }
}
