/*
 * Shows each picker string in the fake-bold text view of a data-binding row, coloured with the
 * picker_text theme colour.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratebex.R
import com.dratebex.databinding.FakeBoldTextLayoutBinding
import utils.ToastUtils.themeColor

class PickerAdapter(data:MutableList<String>?): BaseQuickAdapter<String, BaseDataBindingHolder<FakeBoldTextLayoutBinding>>(R.layout.fake_bold_text_layout,data) {

    override fun convert(
      holder: BaseDataBindingHolder<FakeBoldTextLayoutBinding>,
     item: String,
    ) {
        // If dataBinding is null, the row is left as it is.
        holder.dataBinding?.run {
            fakeBoldTextView.text= item
            fakeBoldTextView.setTextColor(context.themeColor(R.color.picker_text))
        }
    }
}
