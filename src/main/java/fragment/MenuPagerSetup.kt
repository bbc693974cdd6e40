package fragment

import android.view.View
import bean.HttpResult
import bean.MenuBean
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils
import kotlin.math.ceil

/**
 * Splits the menu list into pages for the pager and shows the indicator only when there is more
 * than one page.
 */
class MenuPagerSetup(
    private val result: HttpResult<PageListBean<MenuBean>>,
    private val home: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Missing data or list leaves the views untouched, unlike an empty list, which hides them.
        val data = result.data ?: return
        val rawList = data.list ?: return
        val marker = "smartInvest"
        // searches for the last "smartInvest" entry; the position is not used
        for (i in rawList.indices.reversed()) {
            if (rawList[i].key == marker) {
                break
            }
        }
        if (rawList.isEmpty()) {
            home.binding.secondPager.visibility = View.GONE
            home.binding.indicator.visibility = View.GONE
            return
        }
        home.binding.secondPager.visibility = View.VISIBLE
        // splits the menu into pages of at most 8 entries
        var pageSize = rawList.size
        pageSize = if (pageSize < 8) rawList.size else 8
        val total = rawList.size.toDouble()
        // Example: 19 entries with page size 8 give ceil(2.375) = 3 pages of 8, 8 and 3.
        val pageCount = ceil(total / pageSize).toInt()
        val pages: MutableList<MutableList<MenuBean>> = ArrayList()
        var i = 0
        while (i < pageCount) {
            val end = (i + 1) * pageSize
            val start = i * pageSize
            // The end index is capped at the list size so the last page may be shorter; each page
            // is a copy of its slice of rawList, as the adapter takes mutable pages.
            pages.add(rawList.subList(start, end.coerceAtMost(rawList.size)).toMutableList())
            i++
        }
        home.menuAdapter.setList(pages)
        if (pageCount > 1) {
            home.binding.indicator.setVisibility(View.VISIBLE)
            home.binding.indicator.setIndicatorGap(ToastUtils.dp(5f))
            home.binding.indicator.setupWithViewPager(home.binding.secondPager)
            home.binding.secondPager.currentItem = 0
        } else {
            home.binding.indicator.setVisibility(View.GONE)
        }
    }
}
