/*
 * Shows menu pages. Each page is a list of MenuBean laid out in a columnCount-wide grid by a
 * nested MenuRvAdapter. A tapped item's key, type and url go to the one registered listener.
 */
package adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.MenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R

class MenuPageAdapter @JvmOverloads constructor(
    data: MutableList<MutableList<MenuBean>>?,
    private val layoutResId: Int = R.layout.item_menu,
    private var columnCount: Int = 4 // 每页列数
) : BaseQuickAdapter<MutableList<MenuBean>, BaseViewHolder>(R.layout.item_menu_page, data) {

    private var onMenuItemChildClickListener: OnMenuItemChildClickListener? = null

    /**
     * A new grid manager and inner adapter are built on every bind, so a recycled page never keeps
     * the previous page's items. Ten items in four columns fill rows of 4, 4 and 2.
     */
    override fun convert(holder: BaseViewHolder, item: MutableList<MenuBean>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rvMenu)

        recyclerView.layoutManager = GridLayoutManager(context, columnCount)
        // A layoutResId of 0 falls back to the default menu item layout.
        val menuRvAdapter = MenuRvAdapter(if (layoutResId == 0) R.layout.item_menu else layoutResId, item)
        menuRvAdapter.setOnItemClickListener { adapter, view, position ->
            val menuBean = item[position]
            // The listener field is read at click time, so a listener set after binding still gets
            // clicks. With none set, taps do nothing.
            onMenuItemChildClickListener?.let {
                it.onMenuItemSelected(menuBean.key, menuBean.type, menuBean.url)
            }
        }
        recyclerView.adapter = menuRvAdapter
    }

    fun setOnMenuItemChildClickListener(onMenuItemChildClickListener: OnMenuItemChildClickListener) {
        this.onMenuItemChildClickListener = onMenuItemChildClickListener
    }

    fun interface OnMenuItemChildClickListener {
        fun onMenuItemSelected(key: String?, type: Int?, url: String?)
    }
}
