package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bean.LocalMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

/**
 * Image grid for the repair form, where a null uri marks the add-image slot.
 */
class HomeRepairImageAdapter(list: MutableList<LocalMedia>?) :BaseQuickAdapter<LocalMedia,BaseViewHolder>(R.layout.item_home_repair_image,list){

    override fun convert(holder: BaseViewHolder, localMedia: LocalMedia) {
        val titleView = holder.getView<TextView>(R.id.tv_title)
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        val deleteView = holder.getView<ImageView>(R.id.iv_delete)
        // The add slot shows the placeholder and title and hides delete; a chosen image shows
        // delete and hides the title.
        if(localMedia.uri == null){
            imageView.setImageDrawable(ToastUtils.getDrawable(context, R.drawable.ic_add_image))
            deleteView.visibility = View.GONE
            titleView.visibility = View.VISIBLE
        }else{
            // Corners are rounded to 5dp.
            ToastUtils.loadUriRounded(imageView,localMedia.uri, ToastUtils.dp2px(5F))
            deleteView.visibility = View.VISIBLE
            titleView.visibility = View.GONE
        }
    }
}
