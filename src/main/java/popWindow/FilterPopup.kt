/*
 * A side panel, entering from the end edge, that lets the user tick filter options grouped by type
 * and hands the ticked options back through FilterConfirmListener. updateSelection marks the
 * adapter's rows from saved choices. These come from UserStore when the persist switch is on and
 * from the in-memory selected list when it is off. Row taps toggle flags, reset clears them and
 * confirm gathers them. Confirm writes the result back to selected and, when the checkbox is
 * checked, to UserStore, so the next updateSelection starts from it.
 */
package popWindow

import adapter.WarrantFilterTypeAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.UserStore
import bean.FilterBean
import bean.FilterTypeBean
import com.dratebex.R
import com.dratebex.databinding.CheckListBinding2
import razerdp.basepopup.BasePopupWindow

class FilterPopup(
    val mContext: Context,
    val callBack: FilterConfirmListener
) : BasePopupWindow(
    mContext,
    RelativeLayout.LayoutParams.WRAP_CONTENT,
    RelativeLayout.LayoutParams.MATCH_PARENT
), View.OnClickListener {

    private val binding by lazy { DataBindingUtil.inflate<CheckListBinding2>(LayoutInflater.from(mContext), R.layout.pop_warrant_filter, null, false) }

    private val adapter by lazy { WarrantFilterTypeAdapter(null) }

    /**
     * Holds the result of the last confirm and is used as the saved selection when the persist
     * switch is off; it lives only as long as this popup.
     */
    private val selected = mutableListOf<FilterTypeBean>()

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.END)
        binding.let {
            it.subtitleView.setOnClickListener(this)
            it.titleView.setOnClickListener(this)
        }
        // Change animations are turned off so that the per-row notifyItemChanged calls below
        // redraw rows in place.
        disableItemAnimations(binding.listView)
        binding.listView.layoutManager = LinearLayoutManager(context)
        adapter.run {
            addChildClickViewIds(R.id.H5)
            setOnItemChildClickListener { _, _, pos ->
                data[pos].isSelect = !data[pos].isSelect
                adapter.notifyItemChanged(pos)
            }
        }
        binding.listView.adapter = adapter

    }

    fun updateSelection(list: List<FilterTypeBean>) = binding.run {
        checkBox.isChecked = UserStore.isWarrantFilterSwitch()
        // On the first fill, rows come from list, and any argument whose id matches a saved one is
        // only set true, never cleared. For example, with saved type A holding id 3 and the
        // incoming A args having ids 1 and 3, id 3 is marked and id 1 keeps the flag it arrived
        // with.
        if (adapter.data.size == 0) {
            (0 until list.size).forEach {
                filterArgs(list[it].type, if (checkBox.isChecked) UserStore.getWarrantFilter() else selected).let { temp ->
                    if (temp.size > 0) {
                        list[it].args?.let { arg ->
                            (arg.indices).forEach { index1 ->
                                (temp.indices).forEach { index2 ->
                                    if (temp[index2].id == arg[index1].id) {
                                        arg[index1].isSelect = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            adapter.setList(list)
        } else {
            // Unlike the first fill, a type with no saved args is cleared, and a type with saved
            // args is re-marked to match them exactly.
            adapter.data.forEachIndexed { index, filterTypeBean ->
                filterArgs(filterTypeBean.type, if (checkBox.isChecked) UserStore.getWarrantFilter() else selected).let { temp ->
                    if (temp.size > 0) {
                        filterTypeBean.args?.let { arg ->
                            (arg.indices).forEach { index1 ->
                                arg[index1].isSelect = false
                                (temp.indices).forEach { index2 ->
                                    if (temp[index2].id == arg[index1].id) {
                                        arg[index1].isSelect = true
                                    }
                                }
                            }
                        }
                    } else {
                        filterTypeBean.args?.forEachIndexed { _, filterBean ->
                            filterBean.isSelect = false
                        }
                    }
                }
                // Each row is redrawn whether or not its flags changed.
                adapter.notifyItemChanged(index)
            }
        }
    }

    // Copies the args of the first entry in [list] whose type equals [type].
    private fun filterArgs(type: String?, list: List<FilterTypeBean>?) = mutableListOf<FilterBean>().apply {
        // A null list, no matching type, or a match with null args all give an empty list, which
        // updateSelection reads as nothing saved.
        list?.forEachIndexed { index, filterTypeBean ->
            if (type == filterTypeBean.type) {
                addAll(filterTypeBean.args ?: mutableListOf())
                return@apply
            }
        }
    }

    interface FilterConfirmListener {
        fun onConfirm(list: List<FilterTypeBean>)
    }

    /**
     * Sets every item animation duration to zero; the final cast requires the list's animator to
     * be a SimpleItemAnimator.
     */
    private fun disableItemAnimations(recyclerView: RecyclerView) {
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.filter_exit)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.filter_enter)
    }

    override fun onClick(v: View) = binding.run {
        when (v.id) {
            // clear every selection
            R.id.reset -> adapter.data.forEachIndexed { index, child ->
                var flag = false
                // flag records whether anything in this row was ticked, so only rows that changed
                // are redrawn; the checkbox is left as it is.
                child.args?.forEachIndexed { index1, childChild ->
                    if (childChild.isSelect) {
                        childChild.isSelect = false
                        flag = true
                    }
                }
                if (flag) {
                    adapter.notifyItemChanged(index)
                }
            }
            R.id.confirm -> {
                // The popup is dismissed before the result is built and sent.
                dismiss()

                mutableListOf<FilterTypeBean>().let {
                    adapter.data.forEachIndexed { index, filterTypeBean ->
                        mutableListOf<FilterBean>().let { list ->
                            it.add(FilterTypeBean(adapter.data[index].type, adapter.data[index].name, list))
                            adapter.data[index].args?.forEachIndexed { index2, filterBean ->
                                if (filterBean.isSelect) {
                                    list.add(filterBean)
                                }
                            }
                        }
                    }
                    callBack.onConfirm(it)
                    // The switch state is always saved, but the filter itself is stored only while
                    // the checkbox is checked; selected is replaced either way.
                    UserStore.setWarrantFilterSwitch(checkBox.isChecked)
                    if (checkBox.isChecked) {
                        UserStore.setWarrantFilter(it)
                    }
                    selected.clear()
                    selected.addAll(it)
                }
            }
        }
    }
}
