/*
 * Lays out key-value cells in a grid, where each cell shows a key, a main value and an optional
 * second value. The full bind also sets the start margin from the grid position and chooses a
 * layout: stacked for English, side by side otherwise. A partial bind with the value payload
 * refreshes only the values and their colour. The main value is coloured from the sign of the
 * item's gain.
 */
package adapter

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import bean.KeyValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView
import app.LanguageStore

/**
 * Key-value item adapter.
 */
class KeyValueAdapter (items: MutableList<KeyValueBean>?) :
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>( R.layout.layout_id_key_value, items){
    /**
     * The language is read once, on the first bind, and reused for every later bind of this
     * adapter instance.
     */
    private val englishLazy: Lazy<Boolean> = lazy { computeIsEnglish() }

    private fun isEnglish(): Boolean = englishLazy.value

    private fun computeIsEnglish(): Boolean {
        return "en" == LanguageStore.getLanguage()
    }
    override fun convert(holder: BaseViewHolder, item: KeyValueBean) {

        val itemContainer = holder.getView<LinearLayout>(R.id.viewIdItemContainer)
        val itemRow = holder.getView<LinearLayout>(R.id.viewIdItemRow)
        val textValue: TextView = holder.getView<DinTextView>(R.id.viewIdValue)
        val textValue2 = holder.getView<TextView>(R.id.viewIdValue2)
        holder.setText(R.id.viewIdKey, item.key)

        // A values list takes priority over the single value. Its first entry fills the main text
        // and its second fills the second text. An empty list shows "--", and a null list falls
        // back to value with an empty second text.
        val values = item.values
        if (values != null) {
            if (values.isNotEmpty()) {
                textValue.text = values[0]
            } else {
                textValue.text = "--"
            }
            if (values.size > 1) {
                textValue2.text = values[1]
            } else {
                textValue2.text = ""
            }
        } else {
            textValue.text = item.value
            textValue2.text = ""
        }
        // Items in the first grid column get a wider start margin
        val lp = itemContainer.layoutParams as GridLayoutManager.LayoutParams
        // Position modulo 3 picks the column, so positions 0, 3 and 6 get 15dp and all others get
        // 10dp. The cast above only succeeds when the RecyclerView uses a GridLayoutManager.
        lp.marginStart = ToastUtils.dpToPx(
            if (holder.layoutPosition % 3 == 0) {
                15f
            } else {
                10f
            }
        )
        // The params are assigned back so that the view applies the changed margin.
        itemContainer.layoutParams = lp
        // English stacks key and value vertically, aligned to the start. Other languages place
        // them in one horizontal row, aligned to the end.
        if (isEnglish()) {
            itemRow.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            itemContainer.orientation = LinearLayout.VERTICAL
        } else {
            itemRow.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            itemContainer.orientation = LinearLayout.HORIZONTAL
        }
        // A gain of exactly zero uses the flat colour.
        if (item.gain > 0) {
            textValue.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
        } else if (item.gain < 0) {
            textValue.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
        } else {
            textValue.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
        }
    }

    /**
     * Only the payload R.id.viewIdValue is handled. It repeats the value and colour logic of the
     * full bind and leaves margins and orientation untouched. Any other payload changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: KeyValueBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                R.id.viewIdValue -> {
                    val textValue: TextView = holder.getView<DinTextView>(R.id.viewIdValue)
                    val textValue2 = holder.getView<TextView>(R.id.viewIdValue2)
                    val values = item.values
                    if (values != null) {
                        if (values.isNotEmpty()) {
                            textValue.text = values[0]
                        } else {
                            textValue.text = "--"
                        }
                        if (values.size > 1) {
                            textValue2.text = values[1]
                        } else {
                            textValue2.text = ""
                        }
                    } else {
                        textValue.text = item.value
                        textValue2.text = ""
                    }
                    if (item.gain > 0) {
                        textValue.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
                    } else if (item.gain < 0) {
                        textValue.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
                    } else {
                        textValue.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
                    }
                }
            }
        }
    }
}
