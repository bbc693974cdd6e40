/*
 * Binds a hot-sector row: the leading stock's market and name, the sector name, and the sector
 * gain as a percentage colored by its sign. A missing lead-up, name or gain falls back to empty
 * text or 0.0, so a row always renders.
 */
package adapter

import android.annotation.SuppressLint
import bean.PlateNameBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

/**
 * 热门行业列表
 */
class MarkHotHYAdapter(list: MutableList<PlateNameBean>?) :
    BaseQuickAdapter<PlateNameBean, BaseViewHolder>(R.layout.item_mark_hot_hy, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateNameBean) {
        ToastUtils.setMarketText(holder.getView(R.id.tvMarket), item.leadUp?.market ?: "")
        holder.setText(R.id.tvLeadUpName, ToastUtils.formatName(context, item.leadUp?.name ?: ""))
            .setText(R.id.tvName, ToastUtils.formatName(context, item.name ?: ""))
        // A null gain counts as flat. It shows as zero and takes the neutral color.
        val gain = item.gain ?: 0.0
        val tvUpDownRange = holder.getView<DinTextView>(R.id.tvGain)
        // Gain is a fraction scaled by 100, so 0.025 is formatted from 2.5 and followed by %.
        tvUpDownRange.text =
            "${ToastUtils.formatSign(gain)}${ToastUtils.formatDecimal(gain * 100)}%"
        if (gain > 0) {
            holder.setTextColor(R.id.tvGain, ToastUtils.getColor(context, R.color.color_gain_up))
        } else if (gain < 0) {
            holder.setTextColor(R.id.tvGain, ToastUtils.getColor(context, R.color.color_gain_down))
        } else {
            holder.setTextColor(R.id.tvGain, ToastUtils.getNeutralColor(context, R.color.color_gain_flat))
        }
    }
}
