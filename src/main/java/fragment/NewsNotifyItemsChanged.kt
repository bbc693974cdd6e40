package fragment

import bean.NewsBean

import com.dratebex.R

import kotlinx.coroutines.CoroutineScope

internal class NewsNotifyItemsChanged(private val list: List<NewsBean>, private val  owner: NewsFragment2) : suspend (CoroutineScope) -> Unit {

    /**
     * Only the first list.size rows are refreshed; the payload requests a partial rebind, not a
     * full redraw.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (i in list.indices) {
            owner.newsAdapter.notifyItemChanged(i, R.id.Jj)
        }
    }
}
