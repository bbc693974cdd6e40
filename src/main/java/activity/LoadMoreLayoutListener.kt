/*
 * After each layout pass, ends load-more when the last item is fully visible; otherwise the
 * listener removes itself.
 */
package activity

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager

class LoadMoreLayoutListener internal constructor(private val manager: LinearLayoutManager, private val activity: IPORecordListActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // With 10 items, this branch runs only while position 9 is not yet fully visible.
        if (manager.findLastCompletelyVisibleItemPosition() < activity.adapter.itemCount - 1) {
            activity.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else {
            activity.adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

}
