/*
 * Shows each finance ratio as a percentage by multiplying it by 100, e.g. 0.25 is formatted from
 * 25.0 and followed by "%".
 */
package adapter

import bean.FinanceRatioBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class IPOFinanceRatioAdapter(dataList: MutableList<FinanceRatioBean>?) :
    BaseQuickAdapter<FinanceRatioBean, BaseViewHolder>(R.layout.w4, dataList) {
    override fun convert(holder: BaseViewHolder, item: FinanceRatioBean) {
        holder.setText(R.id.cd, "${ToastUtils.formatDecimal(item.ratio * 100)}%")
    }
}
