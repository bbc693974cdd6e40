/*
 * Ends load-more on the active adapter once its last item is fully visible, and removes itself the
 * first time a layout leaves the last item cut off.
 */
package fragment

import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager

class LoadMoreLayoutListener constructor(private val manager: LinearLayoutManager, private val owner: NewsFragment2) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // newsAdapter is used when owner.title equals owner.defaultTitle, otherwise
        // newsNoticeAdapter; with 5 items and index 3 as the last fully visible one, 3 < 4 holds,
        // so the listener is removed.
        if (manager.findLastCompletelyVisibleItemPosition() < (if (owner.title == owner.defaultTitle) owner.newsAdapter.getItemCount() else owner.newsNoticeAdapter.getItemCount()) - 1) {
            owner.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        if (owner.title == owner.defaultTitle) owner.newsAdapter.loadMoreModule.loadMoreEnd(true) else owner.newsNoticeAdapter.loadMoreModule.loadMoreEnd(true)
    }
}
