package adapter

import android.widget.TextView
import bean.StrategyStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import utils.ToastUtils.setColoredText

/**
 * Rows come from a plain list and LoadMoreModule adds paged loading. A row with a blank symbol is
 * shown as a placeholder with no symbol or change label.
 */
class StrategyWeightHistoryAdapter(list: MutableList<StrategyStockBean>? = ArrayList()) : BaseQuickAdapter<StrategyStockBean, BaseViewHolder>(R.layout.y5, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StrategyStockBean) {
        val tvWeightStock = holder.getView<TextView>(R.id.m4)
        // A blank symbol means the row stands for no stock, so the symbol and change views are
        // hidden and a fixed label is used instead.
        if(item.symbol.isNullOrBlank()){
            tvWeightStock.text = ""
            holder.setText(R.id.tc, ToastUtils.getString(context, R.string.gs))
            holder.setGone(R.id.Jj,true).setGone(R.id.m4,true)
        }else{
            holder.setText(R.id.tc,ToastUtils.formatStockName(context,item.securityInfo?.name?:""))
            if(item.beforeProportion!=null){
                // A missing after-value counts as 0.0, so a removed holding shows the whole
                // before-share as a drop.
                val rate=(item.afterProportion?:0.0)-item.beforeProportion!!
                tvWeightStock.setColoredText(context, rate, when{
                    rate > 0 -> ToastUtils.getString(context,R.string.Ce)
                    rate < 0 -> ToastUtils.getString(context,R.string.vd)
                    else -> ToastUtils.getString(context,R.string.r2)
                })
            }else{
                tvWeightStock.text = ""
            }
            // Views are recycled, so visibility must be reset here after a placeholder row may
            // have hidden them.
            holder.setText(R.id.Jj, item.symbol!!).setGone(R.id.Jj,false).setGone(R.id.m4,false)
        }
        // Proportions are fractions: 0.125 before and 0.2 after show as "12.5% → 20%", subject to
        // formatNumber.
        holder.setText(R.id.Bo, if(item.beforeProportion!=null){
            "${ToastUtils.formatNumber(item.beforeProportion!!*100)}% → ${ToastUtils.formatNumber((item.afterProportion?:0.0)*100)}%"
        }else{
            "${ToastUtils.formatNumber((item.proportion?:0.0)*100)}%"
        })
    }
}
