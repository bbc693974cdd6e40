package fragment

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager

class CompanyActionLoadMoreLayoutListener(
    private val manager: LinearLayoutManager,
    private val fragment: CompanyActionFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Returns -1 when nothing is fully visible, which takes the remove branch if the adapter
        // has items.
        val lastCompletelyVisibleItemPosition: Int = manager.findLastCompletelyVisibleItemPosition()
        // Once the list overflows the screen the listener removes itself; while everything fits,
        // it marks load-more as ended on each layout pass.
        if (lastCompletelyVisibleItemPosition < fragment.adapter.itemCount - 1) {
            fragment.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else {
            fragment.adapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
