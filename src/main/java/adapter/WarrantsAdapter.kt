package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bean.WarrantBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView
import java.util.ArrayList

class WarrantsAdapter(list: MutableList<WarrantBean>?) : BaseQuickAdapter<WarrantBean, BaseViewHolder>(R.layout.l6, list), LoadMoreModule {
    /**
     * Horizontal offset in pixels passed to scrollTo; a change only reaches rows bound after it.
     */
    private var scrollX = 0
    /**
     * Grows by one on every bind and is never cleared, so a recycled row appears once for each
     * time it was bound.
     */
    private val views = ArrayList<View>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WarrantBean) {
        val index = holder.getView<LinearLayout>(R.id.w8)
        index.scrollTo(scrollX, 0)
        views.add(index)
        ToastUtils.setMarketTag(holder.getView<TextView>(R.id.ab), item.market)
        holder.setText(R.id.Jj, item.symbol?:"")
            .setText(R.id.tc, ToastUtils.formatName(context,item.name?:""))
            .setText(R.id.m2, if ((item.volume ?: "").ifBlank { "0.0" }.toDouble() == 0.0) "--" else ToastUtils.formatLargeNumber(context, (item.volume ?: "").ifBlank { "0.0" }.toDouble()))
            .setText(R.id.i2, if ((item.amount ?: "").ifBlank { "0.0" }.toDouble() == 0.0) "--" else ToastUtils.formatLargeNumber(context, (item.amount ?: "").ifBlank { "0.0" }.toDouble()))
            .setText(R.id.u4, (item.maturityDate ?: "").ifBlank { "--" })

        val tvPrice = holder.getView<DinTextView>(R.id.Kr)
        val tvRate = holder.getView<DinTextView>(R.id.tq)
        val tvChange = holder.getView<DinTextView>(R.id.pq)
        tvPrice.text = (item.latestPrice ?: "").ifBlank { "--" }
        val gain = (item.gain ?: "").ifBlank { "0.0" }.toDouble()
        val chg = (item.chg ?: "").ifBlank { "0.0" }.toDouble()
        // Gain is a fraction shown as a percentage, so "0.0123" is formatted from 1.23 before "%"
        // is appended.
        tvRate.text =ToastUtils.getSignPrefix(gain)+ToastUtils.formatDecimal(100*gain)+"%"  //涨跌幅
        tvChange.text = ToastUtils.getSignPrefix(chg)+ToastUtils.formatDecimal(chg)//涨跌额
        // The colour follows the sign of gain alone, so a row with gain "0" and a nonzero chg
        // still uses R.color.Z8.
        if (gain>0){
            tvPrice.setTextColor(ToastUtils.getColor(context,R.color.q9))
            tvRate.setTextColor(ToastUtils.getColor(context,R.color.q9))
            tvChange.setTextColor(ToastUtils.getColor(context,R.color.q9))
        }else if(gain<0){
            tvPrice.setTextColor(ToastUtils.getColor(context,R.color.R8))
            tvRate.setTextColor(ToastUtils.getColor(context,R.color.R8))
            tvChange.setTextColor(ToastUtils.getColor(context,R.color.R8))
        }else{
            tvPrice.setTextColor(ToastUtils.getColor(context,R.color.Z8))
            tvRate.setTextColor(ToastUtils.getColor(context,R.color.Z8))
            tvChange.setTextColor(ToastUtils.getColor(context,R.color.Z8))
        }



        // Any securityType other than these three leaves all four fields showing whatever the
        // reused view last held.
        when (item.securityType) {
            "11" -> {
                // An exercise price that is null, blank or parses to zero shows "--".
                holder.setText(R.id.sp,if((item.exercisePrice ?: "").ifBlank { "0" }.toDouble() != 0.0) item.exercisePrice else "--")//行权价
                    .setText(R.id.Ej,"--")
                    .setText(R.id.zp,"--")
                    .setText(R.id.Rh,"--")
                         }
            "12" -> {
                holder.setText(R.id.sp,(item.exercisePrice ?: "").ifBlank { "--" })//行权价
                    .setText(R.id.Ej, "--")//行权失败认沽权证成交（卖出）价
                    .setText(R.id.zp, "--")//行权成功认沽权证平仓（买入）价
                    .setText(R.id.Rh, (item.callPrice ?: "").ifBlank { "--" })//成交
                    }
            "13" -> {
                holder.setText(R.id.Ej,   (item.strikePrice2 ?: "").ifBlank { "--" })//行权失败成交价
                    .setText(R.id.zp,   (item.strikePrice1 ?: "").ifBlank { "--" })//行权成功平仓价
                    .setText(R.id.Rh,"--")//成交
                    .setText(R.id.sp,"--")//行权价
                   }
        }


    }

    fun setScrollX(scrollX: Int){
        this.scrollX = scrollX
    }

    fun getViews():ArrayList<View>{
        return views
    }
}
