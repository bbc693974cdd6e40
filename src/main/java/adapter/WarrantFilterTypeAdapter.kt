/*
 * Binds each filter group as a title, an expand icon and a nested three-column grid of options,
 * and gives each grid a new WarrantFilterAdapter on every bind. Tapping an option flips isSelect
 * on the FilterBean in item.args and then repaints only that cell through a payload. A group with
 * more than six options shows the icon and only its first five options until the group's own
 * isSelect is true. Then the icon turns 180 degrees and every option shows. A payload of R.id.I5
 * rebuilds the icon and grid but leaves the title as it was bound.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bean.FilterTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import views.FakeBoldTextView

class WarrantFilterTypeAdapter(list: MutableList<FilterTypeBean>?) : BaseQuickAdapter<FilterTypeBean, BaseViewHolder>(R.layout.k6, list) {
    override fun convert(holder: BaseViewHolder, item: FilterTypeBean) {
        val tvFilter = holder.getView<FakeBoldTextView>(R.id.tc)
        val ivIcon = holder.getView<ImageView>(R.id.H5)
        val rvList = holder.getView<RecyclerView>(R.id.g2)
        tvFilter.text = item.name

        // Zero animation durations and disabled change animations let the single-cell payload
        // refresh repaint in place.
        setupRecyclerView(rvList)

        rvList.layoutManager = GridLayoutManager(context, 3)
        val adapter = WarrantFilterAdapter(null)
        // The click position indexes item.args directly. This matches the grid because a collapsed
        // grid shows a prefix of the same list.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val filterBean = item.args
            filterBean?.let {
                filterBean[position].isSelect = !filterBean[position].isSelect
                adapter.notifyItemChanged(position, R.id.tc)
            }
        }
        rvList.adapter = adapter
        val filterBean = item.args
        // With no options the icon is hidden and the grid is given the null list.
        if (filterBean == null) {
            ivIcon.visibility = View.GONE
            adapter.setList(item.args)
            return
        }
        // Example: seven options while collapsed show indices 0 to 4, while exactly six options
        // show all six and no icon.
        if (filterBean.size > 6) {
            ivIcon.visibility = View.VISIBLE
            if (item.isSelect) {
                ivIcon.rotation = 180f
                adapter.setList(item.args)
            } else {
                ivIcon.rotation =0f
                // CollUtil.sub treats its end index as exclusive, so this takes the first five
                // options.
                adapter.setList(cn.hutool.core.collection.CollUtil.sub(filterBean, 0, 5))
            }
        } else {
            ivIcon.visibility = View.GONE
            adapter.setList(item.args)
        }
    }

    /**
     * For the R.id.I5 payload, repeats the full bind's grid setup so the icon and grid follow the
     * current isSelect without touching the title. Other payloads do nothing.
     */
    override fun convert(holder: BaseViewHolder, item: FilterTypeBean, payloads: List<Any>) {
        payloads.forEach() {
            when (it) {
                R.id.I5 -> {
                    val ivIcon = holder.getView<ImageView>(R.id.H5)
                    val rvList = holder.getView<RecyclerView>(R.id.g2)

                    setupRecyclerView(rvList)

                    rvList.layoutManager = GridLayoutManager(context, 3)
                    val adapter = WarrantFilterAdapter(null)
                    adapter.setOnItemClickListener { adapter1, view, position ->
                        val filterBean = item.args
                        filterBean?.let {
                            filterBean[position].isSelect = !filterBean[position].isSelect
                            adapter.notifyItemChanged(position, R.id.tc)
                        }
                    }
                    rvList.adapter = adapter
                    val filterBean = item.args
                    if (filterBean == null) {
                        ivIcon.visibility = View.GONE
                        adapter.setList(item.args)
                        // Moves on to the next payload instead of leaving the method.
                        return@forEach
                    }
                    if (filterBean.size > 6) {
                        ivIcon.visibility = View.VISIBLE
                        if (item.isSelect) {
                            ivIcon.rotation = 180f
                            adapter.setList(item.args)
                        } else {
                            ivIcon.rotation =0f
                            adapter.setList(cn.hutool.core.collection.CollUtil.sub(filterBean, 0, 5))

                        }
                    } else {
                        ivIcon.visibility = View.GONE
                        adapter.setList(item.args)
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * The cast assumes the grid's animator is a SimpleItemAnimator, which RecyclerView's default
     * animator is.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(6)
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


}
