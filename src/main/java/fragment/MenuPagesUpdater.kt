/*
 * Splits the fetched menus into pages of at most four and shows them in the fragment's menu view
 * pager. The first call with menus creates the page adapter, its click listener and the page
 * indicator. Later calls only replace the adapter's pages. Null data changes nothing, and an empty
 * list hides the menu area.
 */
package fragment

import adapter.MenuPageAdapter
import android.view.View
import bean.HttpResult
import bean.MenuBean
import bean.PageListBean
import com.dratebex.R
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 将菜单按每页最多 4 个分页后显示
 */
internal class MenuPagesUpdater(private val result: HttpResult<PageListBean<MenuBean>>, private val fragment: MarketOverviewFragment2 ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When data or its list is null, the call returns here and menu visibility is left as it
        // was.
        val menus = result.data?.list ?: return

        if (menus.isNotEmpty()) {

            fragment.binding.menuLayout.visibility = View.VISIBLE

            val list = java.util.ArrayList<MutableList<MenuBean>>()
            // With 3 menus, perPageSize is 3 and there is one page. With 4 or more, it is 4.
            val perPageSize = if (menus.size < 4) menus.size else 4
            // With 10 menus there are ceil(10 / 4.0) = 3 pages, covering the ranges [0,4), [4,8)
            // and [8,10).
            val size: Int =
                ceil(menus.size / perPageSize.toDouble()).toInt()

            for (index in 0 until size) {
                var toIndex = (index + 1) * perPageSize
                val fromIndex = perPageSize * index
                // Only the last page can run past the end. For 10 menus, its toIndex of 12 is cut
                // to 10.
                if (toIndex > menus.size) {
                    toIndex = menus.size
                }
                // Pages are copies of their slices of menus, as the adapter takes mutable pages.
                list.add(menus.subList(fromIndex, toIndex).toMutableList())
            }

            // The perPageSize given to the adapter is fixed when it is created. Later calls only
            // pass new page lists.
            if (fragment.menuPageAdapter == null) {
                val menuPageAdapter = MenuPageAdapter(list, R.layout.k4, perPageSize)
                menuPageAdapter.setOnMenuItemChildClickListener(MenuClickListener(fragment))
                fragment.menuPageAdapter = menuPageAdapter

                fragment.binding.vpMenu.adapter = fragment.menuPageAdapter
                fragment.binding.vpMenu.setCurrentItem(0)

                // The indicator's visibility is set only here, when the adapter is first created.
                if (size <= 1) {
                    fragment.binding.menuIndicator.visibility = View.GONE
                } else {
                    fragment.binding.menuIndicator.visibility = View.VISIBLE

                    fragment.binding.menuIndicator.setIndicatorGap(ToastUtils.dp(5f))
                    fragment.binding.menuIndicator.setupWithViewPager(fragment.binding.vpMenu)
                    fragment.binding.vpMenu.setCurrentItem(0)
                }

            }

            // On the first call this sets the same pages the adapter was just built with.
            fragment.menuPageAdapter?.setList(list)

        } else {
            fragment.binding.menuLayout.visibility = View.GONE
        }

    }


}
