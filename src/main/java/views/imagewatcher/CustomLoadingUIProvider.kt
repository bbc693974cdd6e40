/*
 * Gives ImageWatcher a spinning AVLoadingIndicatorView, centred in its frame, and shows or hides
 * it when asked.
 */
package views.imagewatcher

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.dratebex.R
import com.wang.avi.AVLoadingIndicatorView
import utils.ToastUtils

/**
 * 项目描述：自定义图片查看器loading
 */
class CustomLoadingUIProvider : ImageWatcher.LoadingUIProvider {

    /**
     * The same LayoutParams object is reused for every view this provider creates.
     */
    private val lpCenterInParent = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    override fun initialView(context: Context): View {
        return AVLoadingIndicatorView(context).apply {
            setIndicator("BallSpinFadeLoaderIndicator")
            setIndicatorColor(ToastUtils.getColor(context,R.color.o9))
            lpCenterInParent.gravity = Gravity.CENTER
            layoutParams = lpCenterInParent
        }
    }

    /**
     * start and stop expect the view created by initialView; a view of any other type fails the
     * cast.
     */
    override fun start(loadView: View) {
        (loadView as AVLoadingIndicatorView).show()
    }

    override fun stop(loadView: View) {
        (loadView as AVLoadingIndicatorView).hide()
    }
}
