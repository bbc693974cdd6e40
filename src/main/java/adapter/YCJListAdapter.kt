/*
 * Binds one completed-deal row: market tag, coloured direction label, name, symbol, price type,
 * formatted trade quantity, deal price, and the deal time split into a date and a clock time.
 */
package adapter

import android.widget.TextView
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils

class YCJListAdapter(list: MutableList<TradeRecordBean>?) : BaseQuickAdapter<TradeRecordBean,BaseViewHolder>(R.layout.p6, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {
        val tvDirection = holder.getView<TextView>(R.id.N6)//委托方向
        ToastUtils.setMarketTag(holder.getView<TextView>(R.id.ab), item.market)
        // Direction 1 gets string Ce in colour q9; any other value gets vd in R8, the same mapping
        // YCDListAdapter uses.
        if (item.direction == 1){
            tvDirection.setText(ToastUtils.getString(context, R.string.Ce))
            tvDirection.setTextColor(ToastUtils.getColor(context,R.color.q9))
        }else{
            tvDirection.setText(ToastUtils.getString(context, R.string.vd))
            tvDirection.setTextColor(ToastUtils.getColor(context,R.color.R8))
        }
        // dealTime holds seconds and is multiplied by 1000L into milliseconds. It is formatted
        // twice, with "yyyy-MM-dd" and with "HH:mm:ss", into separate views.
        holder.setText(R.id.tc,ToastUtils.formatName(context,item.name?:""))
            .setText(R.id.Jj,item.symbol)
            .setText(R.id.xd,ToastUtils.getPriceTypeName(context,item.priceType))
            .setText(R.id.cd,"${ToastUtils.formatQuantity(item.tradeNum)}")
            .setText(R.id.Ne,item.dealPrice)
            .setText(R.id.p2,DateUtils.formatLocal(item.dealTime*1000L,"yyyy-MM-dd"))
            .setText(R.id.q2,DateUtils.formatLocal(item.dealTime*1000L,"HH:mm:ss"))
    }

}
