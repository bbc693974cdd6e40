package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bean.BannerBean
import com.dratebex.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import utils.ChannelHelper
import utils.ToastUtils

// 广告轮播Banner数据
class BannerImageAdapter(val viewType: Int) :
    BaseBannerAdapter<Any>() {

    /**
     * Only BannerBean items are bound; any other data type leaves the recycled view showing
     * whatever it held before.
     */
    override fun bindData(
        holder: BaseViewHolder<Any>,
        data: Any?,
        position: Int,
        pageSize: Int
    ) {
        if (data is BannerBean) {
            holder.findViewById<ImageView>(R.id.image)
                .apply {
                    // A null or blank image URL falls back to the bundled default banner, with the
                    // same 5dp rounding as remote images.
                    if (data.image.isNullOrBlank())
                        ToastUtils.loadRoundedImage(this, R.drawable.banner_default, ToastUtils.dpToPx(5f))
                    else
                        ToastUtils.loadUrlRounded(this, data.image, ToastUtils.dpToPx(5f))
                }

            // The tag view is optional in the layout, so a layout without image_tag is skipped
            // rather than failing.
            holder.findViewById<TextView>(R.id.image_tag)?.apply {
                this.visibility = if (ChannelHelper.shouldHideTag()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Every page uses the one layout passed in at construction, whatever the position.
     */
    override fun getLayoutId(i: Int): Int {
        return viewType
    }
}
