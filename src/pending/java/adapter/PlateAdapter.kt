package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bean.PlateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import utils.ToastUtils.formatPercent
import utils.ToastUtils.formatPrice
import utils.ToastUtils.loadRoundImage
import utils.ToastUtils.loadRoundResource
import utils.ToastUtils.signPrefix
import utils.ToastUtils.themeColor

class PlateAdapter(
    data:MutableList<PlateBean>?
) : BaseQuickAdapter<PlateBean, BaseViewHolder>(R.layout.item_plate,data),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateBean) {
        // The top divider shows only on position 0.
        holder.setGone(R.id.view_top_divider, holder.layoutPosition != 0)
            val iv:ImageView = holder.getView(R.id.iv_plate)
            val llChg:LinearLayout = holder.getView(R.id.ll_chg)
            val tvName:TextView = holder.getView(R.id.tv_chg_name)
            val tvValue:TextView = holder.getView(R.id.tv_chg_value)
            val tvGain:TextView = holder.getView(R.id.tv_chg_gain)
            // A blank or null code marks a placeholder card: info is hidden and a local drawable
            // is shown in place of the remote image.
            if(item.code.isNullOrBlank()){
                holder.setGone(R.id.layout_plate_info,true)
                iv.loadRoundResource(R.drawable.plate_placeholder,14)
            }else{
                holder.setGone(R.id.layout_plate_info,false)
                iv.loadRoundImage(item.background,14)
                holder.setText(R.id.tv_plate_name,item.plateQuote?.name?:"--").setText(R.id.tv_plate_title,item.title)
                item.plateQuote?.let {
                    llChg.visibility = View.VISIBLE
                    tvName.text = ToastUtils.formatName(context, it.name)
                    // Missing lead-stock change or gain counts as 0.0, which picks the flat style.
                    val chg =  it.leadUp?.chg?:0.0
                    val gain = it.leadUp?.gain?:0.0
                    // Precision falls back to 3 when the lead stock gives none.
                    tvValue.text = chg.signPrefix()+chg.formatPrice(it.leadUp?.precision?:3)
                    // gain is a fraction: 0.0123 is shown as "+" plus the formatted 1.23 plus "%".
                    tvGain.text = gain.signPrefix()+(gain*100).formatPercent()+"%"

                    when{
                        gain > 0.0 ->{
                            llChg.setBackgroundResource(R.drawable.bg_plate_up)
                            val cl = context.themeColor(R.color.price_up)
                            tvName.setTextColor(cl)
                            tvValue.setTextColor(cl)
                            tvGain.setTextColor(cl)
                        }
                        gain < 0.0 ->{
                            llChg.setBackgroundResource(R.drawable.bg_plate_down)
                            val cl = context.themeColor(R.color.price_down)
                            tvName.setTextColor(cl)
                            tvValue.setTextColor(cl)
                            tvGain.setTextColor(cl)
                        }
                        else ->{
                            llChg.setBackgroundResource(R.drawable.bg_plate_flat)
                            val cl = context.themeColor(R.color.price_flat)
                            tvName.setTextColor(cl)
                            tvValue.setTextColor(cl)
                            tvGain.setTextColor(cl)
                        }
                    }

                }?:run{
                    llChg.visibility = View.GONE
                }
            }
        }
    }
