package adapter

import android.widget.TextView
import bean.StrategyStatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import app.kline.ChartColors
import utils.ToastUtils
import utils.ToastUtils.setColoredText

/**
 * @Description: 策略净值-适配器
 */
class StrategyNetWorthAdapter (list: MutableList<StrategyStatisticsBean>? = mutableListOf()) :
    BaseQuickAdapter<StrategyStatisticsBean, BaseViewHolder>(R.layout.item_strategy_net_worth, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StrategyStatisticsBean) {
        val newWorthView = holder.getView<TextView>(R.id.gainId)
        // Types with no entry in the map fall back to the default net worth label.
        holder.setText(R.id.nameId, ToastUtils.getText(context, ChartColors.INSTANCE.labelMap[item.type] ?: R.string.netWorthDefault))
        // Only full-day rows carry usable figures; the rest show "--" in all three fields with
        // neutral colour.
        if (item.isFullDay) {
            // A null mdd or gain counts as 0.0, so 0.05 shows as 5%.
            holder.setText(R.id.mddId, "${ToastUtils.formatNumber((item.mdd ?: 0.0) * 100)}%").setText(
                R.id.sharpId, ToastUtils.formatDecimal(item.sharp, 2)
            )
            newWorthView.setColoredText(
                context,
                item.gain ?: 0.0,
                ToastUtils.formatSign(item.gain ?: 0.0) + ToastUtils.formatNumber((item.gain ?: 0.0) * 100) + "%"
            )
        } else {
            holder.setText(R.id.mddId, "--").setText(R.id.sharpId, "--")
            newWorthView.setColoredText(context, 0.0, "--")
        }
    }
}
