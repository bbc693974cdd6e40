/*
 * Binds each plate entry into a rectangular card that shows the plate's name and its own gain,
 * plus the name, latest price and gain of its leadUp quote. Each gain is colored by its sign using
 * the up, down and flat color resources. A missing leadUp falls back to an empty name, a "0.0"
 * price at precision 2 and a zero gain, so it renders in the flat color.
 */
package adapter

import android.annotation.SuppressLint
import bean.PlateNameBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

class PlateRectAdapter(data: MutableList<PlateNameBean>?) :
    BaseQuickAdapter<PlateNameBean, BaseViewHolder>(R.layout.item_plate_rect, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateNameBean) {
        holder.setText(
            R.id.itemName,
            ToastUtils.formatName(context, item.name ?: "")
        ).setText(R.id.stockName, ToastUtils.formatName(context, item.leadUp?.name ?: ""))
            .setText(
                R.id.latestPriceText,
                ToastUtils.formatPriceWithPrecision(item.leadUp?.latestPrice ?: "0.0", item.leadUp?.precision ?: 2)
            )
            .setText(
                R.id.gainText,
                ToastUtils.formatChange(item.leadUp?.gain ?: 0.0) + ToastUtils.formatRate((item.leadUp?.gain ?: 0.0) * 100) + "%"
            )
        // The plate's own gain goes to gainView, separate from the leadUp gain shown in gainText.
        // A null gain counts as 0.0.
        val gainView = holder.getView<DinTextView>(R.id.gainView)
        val gainValue = item.gain ?: 0.0
        // formatRate receives the fraction scaled to percent, so a gain of 0.0123 is passed as
        // 1.23 before "%" is appended, after the formatChange prefix.
        gainView.text = ToastUtils.formatChange(gainValue) + ToastUtils.formatRate(gainValue * 100) + "%"
        gainView.setTextColor(ToastUtils.getColor(context, if (gainValue > 0) R.color.colorUp else if (gainValue < 0) R.color.colorDown else R.color.colorFlat))
        // The leadUp price and gain text share one color, chosen by the leadUp gain's sign rather
        // than the plate gain's.
        if ((item.leadUp?.gain ?: 0.0) > 0) {
            holder.setTextColor(R.id.gainText, ToastUtils.getColor(context, R.color.colorUp))
            holder.setTextColor(R.id.latestPriceText, ToastUtils.getColor(context, R.color.colorUp))
        } else if ((item.leadUp?.gain ?: 0.0) < 0) {
            holder.setTextColor(R.id.gainText, ToastUtils.getColor(context, R.color.colorDown))
            holder.setTextColor(R.id.latestPriceText, ToastUtils.getColor(context, R.color.colorDown))
        } else {
            holder.setTextColor(R.id.gainText, ToastUtils.getColor(context, R.color.colorFlat))
            holder.setTextColor(R.id.latestPriceText, ToastUtils.getColor(context, R.color.colorFlat))
        }
    }


}
