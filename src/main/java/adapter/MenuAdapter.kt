/*
 * Binds each menu string into a data-bound text frame in the primary text color.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratebex.R
import com.dratebex.databinding.TextFrameBinding
import utils.ToastUtils

/**
 * 功能菜单
 */
class MenuAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseDataBindingHolder<TextFrameBinding>>(R.layout.text_frame, list) {

    override fun convert(
        holder: BaseDataBindingHolder<TextFrameBinding>,
        item: String,
    ) {
        // When the holder has no binding, the row is left unchanged instead of failing.
        holder.dataBinding?.let {
            it.textView.setTextColor(ToastUtils.getColor(context, R.color.color_text_primary))
            it.textView.text = item
        }
    }
}
