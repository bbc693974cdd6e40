/*
 * Binds a menu icon and name. A non-blank icon string is loaded with ToastUtils.loadImage, and a
 * null or blank one falls back to the local drawable resId.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import bean.MenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class MenuRvAdapter(layoutResId: Int, data: MutableList<MenuBean>?) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        val imageView = holder.getView<ImageView>(R.id.ivMenuIcon)
        val tvMenuName = holder.getView<TextView>(R.id.tvMenuName)

        // Every branch sets an image, so a recycled view never keeps another item's icon.
        item.icon?.let {
            if (it.isNotBlank()) {
                ToastUtils.loadImage(imageView, item.icon)
            } else {
                imageView.setImageResource(item.resId)
            }
        } ?: kotlin.run {
            imageView.setImageResource(item.resId)
        }
        tvMenuName.text = item.name
    }

}
