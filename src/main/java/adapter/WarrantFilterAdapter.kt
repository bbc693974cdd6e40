/*
 * Shows each FilterBean as a selectable text cell. A full bind sets both the name and the
 * selection, while a partial bind with the R.id.tc payload refreshes only the selection state.
 */
package adapter

import bean.FilterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import views.skinView.SkinTextView

class WarrantFilterAdapter(list: MutableList<FilterBean>?) : BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.j6, list) {
    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        val tvFilter=holder.getView<SkinTextView>(R.id.tc)
        tvFilter.text=item.name
        tvFilter.setSelect(item.isSelect)
    }

    /**
     * WarrantFilterTypeAdapter sends R.id.tc as the payload after it toggles isSelect; any other
     * payload leaves the cell unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: FilterBean, payloads: List<Any>) {
        payloads.forEach {
            when(it){
                R.id.tc ->{
                    val tvFilter=holder.getView<SkinTextView>(R.id.tc)
                    tvFilter.setSelect(item.isSelect)
                }
            }
        }
    }
}
