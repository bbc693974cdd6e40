/*
 * Shows a thumbnail for each local media item, loading its uri with Glide. An item without a uri
 * collapses both thumbnail views. A ThumbPictureClickListener can be stored through the setter.
 */
package adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import bean.LocalMedia
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R

/**
 * Image thumbnail adapter.
 */
class ImageAdapter(list: MutableList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.layout_id_image, list) {
    private var thumbClickListener: ThumbPictureClickListener? = null

    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        val imageThumb1 = helper.getView<ImageView>(R.id.viewIdThumb1)
        val imageThumb2 = helper.getView<ImageView>(R.id.viewIdThumb2)
        // A null uri hides both image views and skips loading entirely.
        if (item.uri == null) {
            imageThumb1.visibility = View.GONE
            imageThumb2.visibility = View.GONE
            return
        }
        // The image is resized to 487 by 374 pixels and drawn with corners rounded at a 22 pixel
        // radius.
        Glide.with(imageThumb1)
            .load(item.uri)
            .apply(
                RequestOptions()
                    .override(487, 374)
                    .transform(RoundedCorners(22))
            )
            .into(imageThumb1)
        // Both views are made visible again, because an earlier binding of this recycled row with
        // a null uri may have hidden them.
        imageThumb1.visibility = View.VISIBLE
        imageThumb2.visibility = View.VISIBLE
    }

    /**
     * Callback contract that receives the chosen image view, an optional sparse array of thumbnail
     * views and an optional preview list.
     */
    interface ThumbPictureClickListener {
        fun onThumbPictureClick(
            selectImage: ImageView, thumbArray: SparseArray<ImageView>?,
            previewList: List<Any>?
        )
    }

    fun setThumbClickListener(listener: ThumbPictureClickListener?) {
        thumbClickListener = listener
    }
}
