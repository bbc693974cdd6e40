/*
 * Lists split and dividend records through a data-bound row, mapping the record type to a label
 * and writing the deal time, scheme, counts and prices as text.
 */
package adapter

import bean.SplitsRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratebex.R
import com.dratebex.databinding.SevenTextBinding
import utils.DateUtils
import utils.ToastUtils

class FhpxListAdapter(list: MutableList<SplitsRecordBean.ListBean>?) : BaseQuickAdapter<SplitsRecordBean.ListBean, BaseDataBindingHolder<SevenTextBinding>>(
    R.layout.item_fhpx_list, list) {


    override fun convert(holder: BaseDataBindingHolder<SevenTextBinding>, item: SplitsRecordBean.ListBean) {
        // The !! requires item_fhpx_list to be a data-binding layout that produces
        // SevenTextBinding; otherwise dataBinding is null and this throws.
        val binding = holder.dataBinding!!
        // Types 1, 2 and 3 have their own labels, and any other value uses the default label.
        when (item.type) {
            1 -> binding.fieldSeven.text = ToastUtils.getString(context, R.string.dealTypeOne)
            2 -> binding.fieldSeven.text = ToastUtils.getString(context, R.string.dealTypeTwo)
            3 -> binding.fieldSeven.text = ToastUtils.getString(context, R.string.dealTypeThree)
            else -> binding.fieldSeven.text = ToastUtils.getString(context, R.string.dealTypeDefault)
        }
        // Appending "000" to the text of dealTime turns seconds into milliseconds, so 12345
        // becomes 12345000. toLong throws NumberFormatException when that text is not all digits.
        holder.setText(R.id.dealTimeView, DateUtils.formatLocal("${item.dealTime}000".toLong(), "yyyy-MM-dd HH:mm"))
            .setText(R.id.schemeView, item.scheme)
            .setText(R.id.registerNumView, item.registerNum)
            .setText(R.id.paymentNumView, item.paymentNum)
            .setText(R.id.registerPriceView, item.registerPrice)
            .setText(R.id.paymentPriceView, item.paymentPrice)

    }

}
