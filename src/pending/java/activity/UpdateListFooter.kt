package activity

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope

internal class UpdateListFooter(
   private val activity: SearchActivity,
   private val bean: HttpResult<PageListBean<StockBaseBean>>,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // Footers are cleared first so repeated calls never stack more than one footer.
      activity.lsSearchListAdapter.removeAllFooterView()
      // A null data or list counts as empty and hides the result panel.
      if ((bean.data?.list?.size ?: 0) > 0) {
         activity.lsSearchListAdapter.addFooterView(
            LayoutInflater.from(activity).inflate(
               R.layout.search_list_footer,
               FrameLayout(activity), true
            ).apply {
               // Tapping the footer opens stock details with a null argument.
               this.setOnClickListener {
                  activity.queryStockById(null)
               }
            })
         activity.binding.shadowContainer.visibility = View.VISIBLE
      } else {
         activity.binding.shadowContainer.visibility = View.GONE
      }
      // The list is set after the footer and visibility change, also when it is null.
      activity.lsSearchListAdapter.setList(bean.data?.list)
   }
}
