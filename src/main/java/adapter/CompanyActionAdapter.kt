/*
 * Binds company-action rows into a load-more list, showing market, display name, symbol and a
 * coloured label chosen from the action type. BaseQuickAdapter calls the two-argument convert for
 * a full bind. It calls the payload overload when a row is refreshed with a payload, and that
 * overload only rewrites the name.
 */
package adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import bean.ActionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

/**
 * LoadMoreModule gives the adapter BaseQuickAdapter's load-more support; the list may be null, and
 * then the library starts with its own empty list.
 */
class CompanyActionAdapter(list: MutableList<ActionBean>?) : BaseQuickAdapter<ActionBean, BaseViewHolder>(
    R.layout.item_company_action, list), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ActionBean) {
        // The market view is filled by the ToastUtils helper rather than holder.setText, so
        // whatever it renders for item.market is decided there.
        ToastUtils.setMarket(holder.getView(R.id.marketView), item.market)
        // A missing quote or name falls back to an empty string before the display-name lookup, so
        // that lookup never receives null.
        val quoteName = item.quote?.name ?: ""
        holder.setText(R.id.nameView, ToastUtils.getDisplayName(context, quoteName))
            .setText(R.id.symbolView, item.symbol?:"")
        val type = holder.getView<TextView>(R.id.typeView)
        // Each of the type codes "1" to "5" gets its own label string; "3", "4" and any other
        // value, including null, share the orange drawable and text colour. For example, type "7"
        // shows labelUnknown in orange.
        when (item.type) {
            "1" -> {
                type.text = ToastUtils.getString(context, R.string.labelType1)
                type.setBackgroundResource(R.drawable.drawableTypeRed)
                type.setTextColor(Color.parseColor("#EB5350"))
            }
            "2" -> {
                type.text = ToastUtils.getString(context, R.string.labelType2)
                type.setBackgroundResource(R.drawable.drawableTypeGreen)
                type.setTextColor(Color.parseColor("#1E8A46"))
            }
            "3" -> {
                type.text = ToastUtils.getString(context, R.string.labelType3)
                type.setBackgroundResource(R.drawable.drawableTypeOrange)
                type.setTextColor(Color.parseColor("#C25A1C"))
            }
            "4" -> {
                type.text = ToastUtils.getString(context, R.string.labelType4)
                type.setBackgroundResource(R.drawable.drawableTypeOrange)
                type.setTextColor(Color.parseColor("#C25A1C"))
            }
            "5" -> {
                type.text = ToastUtils.getString(context, R.string.labelType5)
                type.setBackgroundResource(R.drawable.drawableTypeGrey)
                type.setTextColor(ToastUtils.getColor(context, R.color.colorTypeFive))
            }
            else -> {
                type.text = ToastUtils.getString(context, R.string.labelUnknown)
                type.setBackgroundResource(R.drawable.drawableTypeOrange)
                type.setTextColor(Color.parseColor("#C25A1C"))
            }
        }
    }

    /**
     * Handles partial refreshes: only payload 200 rewrites the name view, other payloads are
     * ignored and the rest of the row keeps its old content.
     */
    override fun convert(holder: BaseViewHolder, item: ActionBean, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload == 200) {
                val quoteName = item.quote?.name ?: ""
                holder.setText(R.id.nameView, ToastUtils.getDisplayName(context, quoteName))
            }
        }
    }
}
