/*
 * Supplies ImageWatcher with a dot indicator centred at the bottom of its frame and keeps it in
 * step with the pager. initialView creates the view and clears initLayout, so the next
 * onPageChanged rebuilds the dots from the size of the data list. Later calls only move the
 * selection.
 */
package views.imagewatcher

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.dratebex.R

/**
 * 项目描述：自定义图片查看器Index指示器提供者
 */
class CustomDotIndexProvider : ImageWatcher.IndexProvider {

    private var initLayout = false
    /**
     * Set in initialView; onPageChanged relies on that call having run first.
     */
    private lateinit var indicatorView:IndicatorView

    override fun initialView(context: Context): View {
        val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        indicatorView = IndicatorView(context)
        indicatorView.layoutParams = params
        val dm = context.resources.displayMetrics
        val densityRatio = dm.density
        // The bottom margin is 50 dp converted to pixels with rounding: a density of 3 gives
        // 150.5, which truncates to 150 px.
        params.setMargins(0, 0, 0, (50 * densityRatio + 0.5).toInt())
        initLayout = false
        return indicatorView
    }

    override fun onPageChanged(imageWatcher: ImageWatcher, position: Int, dataList: List<Any>) {
        if (!initLayout) {
            initLayout = true
            indicatorView.reset(dataList.size, position,R.drawable.vf,R.drawable.of)
        } else{
            indicatorView.select(position,R.drawable.vf,R.drawable.of)
        }
    }

}
