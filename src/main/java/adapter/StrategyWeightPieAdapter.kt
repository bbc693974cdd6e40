/*
 * Binds rows for the weight ring list. The name cell shows a fixed label for rows flagged isLess,
 * a placeholder label for rows without a symbol, or the formatted stock name otherwise. The
 * proportion is shown as a percentage, and the H8 view takes the row's colour.
 */
package adapter

import bean.StrategyStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

/**
 * 权重圆环数据展示列表适配器
 */
class StrategyWeightPieAdapter(list: MutableList<StrategyStockBean>? = ArrayList()): BaseQuickAdapter<StrategyStockBean, BaseViewHolder>(R.layout.z5, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StrategyStockBean) {
        holder.setText(
            R.id.tc, if(item.isLess)
                ToastUtils.getString(context, R.string.ri)
            else
                if(item.symbol.isNullOrBlank())
                    ToastUtils.getString(context, R.string.gs)
                else
                    ToastUtils.formatStockName(context,item.securityInfo?.name)
            )
            .setText(R.id.Bo,"${ToastUtils.formatNumber((item.proportion?:0.0)*100)}%")
            .setBackgroundColor(R.id.H8,item.color)
    }

}
