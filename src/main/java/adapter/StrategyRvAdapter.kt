/*
 * Binds MenuBean items into menu cells that show an icon and a name.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import bean.MenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class StrategyRvAdapter (list: MutableList<MenuBean>? = null): BaseQuickAdapter<MenuBean, BaseViewHolder> (R.layout.item_strategy_rv, list){
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        // setGone with isSelect hides selectedIconId when isSelect is true and shows it otherwise.
        holder.setGone(R.id.selectedIconId, item.isSelect)
        val iconView = holder.getView<ImageView>(R.id.iconId)
        val nameView = holder.getView<TextView>(R.id.nameTextId)
        // A non-blank icon string is passed to loadIcon. Otherwise resId is set as the view's
        // background, not as its image.
        if (!item.icon.isNullOrBlank()) ToastUtils.loadIcon(iconView, item.icon) else iconView.setBackgroundResource(item.resId)
        nameView.text = item.name
    }
}
