/*
 * Shows a masked list popup with a transparent background, from which the user picks one
 * KeyValueBean. Each item's isSelect flag marks the single selected row. setItems flags the item
 * whose id equals select and loads the list into the lazily built adapter. A click dismisses the
 * popup, moves the flag from the old row to the clicked one, and reports the clicked item to the
 * listener. tag is only stored and returned for the caller.
 */
package popWindow

import adapter.PopSelectAdapter
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bean.KeyValueBean
import com.dratebex.R
import com.dratebex.databinding.SingleRecyclerBinding
import razerdp.basepopup.BasePopupWindow

class SelectPopup(
    val mContext: Context,
    val callBack: OnItemSelectListener
) : BasePopupWindow(mContext, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT){

    internal var tag: String = ""

    private val binding by lazy {
        DataBindingUtil.inflate<SingleRecyclerBinding>(
            LayoutInflater.from(mContext), R.layout.pop_select, null, false
        )
    }


    private val adapter by lazy{
        PopSelectAdapter(null).apply {
            setOnItemClickListener { _, _, position ->
                dismiss()
                // This is -1 when no row is flagged, for example when no id matched select in
                // setItems.
                val oldIndex = data.indexOfFirst { it.isSelect }
                if (position != oldIndex){
                    data[position].isSelect = true
                    // Passing a payload lets the adapter rebind only this row instead of the whole
                    // list.
                    notifyItemChanged(position, 1)
                    if (oldIndex != -1) {
                        data[oldIndex].isSelect = false
                        notifyItemChanged(oldIndex, 1)
                    }
                }

                // selectedItem is recorded even if getItem returns null, but the listener is
                // called only for a non-null item.
                val item = getItem(position)
                selectedItem = item
                item?.let {
                    callBack.onItemSelected(item)
                }
            }
        }
    }

    private var selectedItem: KeyValueBean? = null

    init {
        contentView = binding.root
        setBackgroundColor(Color.parseColor("#00000000"))
        setOverlayMask(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    fun setItems(tag: String, select: Int, data: List<KeyValueBean>){
        this.tag = tag
        // The caller's beans are changed in place. For example, with select = 3 only the item
        // whose id is 3 gets isSelect true, and if no id matches, no row shows as selected.
        data.forEach { item ->
            item.isSelect = item.id == select
        }
        adapter.setList(data)
    }

    fun getTag(): String{
        return tag
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    interface OnItemSelectListener{
        fun onItemSelected(item: KeyValueBean)
    }
}
