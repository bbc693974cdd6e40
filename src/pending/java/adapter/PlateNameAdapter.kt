package adapter

import bean.PlateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import utils.ToastUtils.compatColor
import utils.ToastUtils.formatPercent
import utils.ToastUtils.signPrefix
import utils.ToastUtils.themeColor

class PlateNameAdapter(
    data:MutableList<PlateBean>?
) : BaseQuickAdapter<PlateBean, BaseViewHolder>(R.layout.item_plate_name,data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlateBean) {
        item.plateQuote?.let {
            // A null gain counts as 0.0, which is shown with the flat colour.
            val gain = it.gain?:0.0
            holder.setText(R.id.tv_lead_name,ToastUtils.formatName(context, it.leadUp?.name?:""))
                .setText(R.id.tv_plate_quote_name,ToastUtils.formatName(context, it.name))
                .setText(R.id.tv_gain,"${gain.signPrefix()}${(gain*100).formatPercent()}%")

            when{
                gain > 0.0 ->{
                    holder.setTextColor(R.id.tv_gain,context.themeColor(R.color.price_up))
                }
                gain < 0.0 ->{
                    holder.setTextColor(R.id.tv_gain,context.themeColor(R.color.price_down))
                }
                else ->{
                    holder.setTextColor(R.id.tv_gain,context.compatColor(R.color.price_flat))
                }
            }
        }?:run{
            holder.setText(R.id.tv_lead_name,"--")
                .setText(R.id.tv_plate_quote_name,"--")
                .setText(R.id.tv_gain,"--")
            holder.setTextColor(R.id.tv_gain,context.compatColor(R.color.price_flat))
        }
    }

    /**
     * Payload binds update only the quote name; the default convert is not called, so other
     * payloads change nothing.
     */
    override fun convert(holder: BaseViewHolder, item: PlateBean, payloads: List<Any>) {
        for (payload in payloads){
            when(payload){
                R.id.tv_plate_quote_name -> holder.setText(R.id.tv_plate_quote_name,ToastUtils.formatName(context, item.plateQuote?.name?:""))
            }
        }
    }
}
