/*
 * Binds one trade record row: market tag, coloured direction label, name, symbol, trade price,
 * price type name, two formatted quantities and a label chosen by isSys.
 */
package adapter

import android.widget.TextView
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class YCDListAdapter(list: MutableList<TradeRecordBean>?) : BaseQuickAdapter<TradeRecordBean,BaseViewHolder>(R.layout.o6, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {
        ToastUtils.setMarketTag(holder.getView<TextView>(R.id.ab), item.market)
        // Only direction 1 gets string Ce in colour q9; every other value, including unknown
        // codes, gets vd in R8.
        if (item.direction == 1){
            holder.setText(R.id.N6,ToastUtils.getString(context, R.string.Ce))
            holder.setTextColor(R.id.N6, ToastUtils.getColor(context,R.color.q9))
        }else{
            holder.setText(R.id.N6,ToastUtils.getString(context, R.string.vd))
            holder.setTextColor(R.id.N6, ToastUtils.getColor(context,R.color.R8))
        }
        // Only the name has a null fallback, and symbol and tradePrice are passed as received.
        // isSys equal to 1 picks string Ss, and any other value picks xl.
        holder.setText(R.id.tc,ToastUtils.formatName(context,item.name?:""))
            .setText(R.id.Jj,item.symbol)
            .setText(R.id.So,item.tradePrice)
            .setText(R.id.xd, ToastUtils.getPriceTypeName(context,item.priceType))
            .setText(R.id.Bp, ToastUtils.formatQuantity(item.dealNum))
            .setText(R.id.qr, ToastUtils.formatQuantity(item.tradeNum))
            .setText(R.id.Xi,if (item.isSys == 1) ToastUtils.getString(context, R.string.Ss) else ToastUtils.getString(context, R.string.xl))
    }

}
