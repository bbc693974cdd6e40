package views.imagewatcher

import android.app.Activity
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Puts an [ImageWatcher] over an activity's content the first time [show] is called, configured
 * through the chained setters.
 */
class ImageWatcherHelper private constructor(private val activity: Activity?, private val loader: ImageWatcher.Loader) {

    private var statusBarHeight = 0
    private var errorImageRes = 0
    private var longPressListener: ImageWatcher.OnPictureLongPressListener? = null
    private var indexProvider: ImageWatcher.IndexProvider? = null
    private var loadingUIProvider: ImageWatcher.LoadingUIProvider? = null
    private var watcher: ImageWatcher? = null

    /** Top padding for the viewer under a translucent status bar, in pixels. */
    fun setTranslucentStatus(statusBarHeight: Int) = apply { this.statusBarHeight = statusBarHeight }
    fun setErrorImageRes(res: Int) = apply { errorImageRes = res }
    fun setOnPictureLongPressListener(listener: ImageWatcher.OnPictureLongPressListener?) = apply { longPressListener = listener }
    fun setIndexProvider(provider: ImageWatcher.IndexProvider?) = apply { indexProvider = provider }
    fun setLoadingUIProvider(provider: ImageWatcher.LoadingUIProvider?) = apply { loadingUIProvider = provider }

    /**
     * Opens the viewer on the non-null [urlList] entries, at the picture of [imageView] (its key
     * in [imageList]; the first picture when it is not there).
     */
    fun show(imageView: ImageView, imageList: SparseArray<ImageView?>?, urlList: MutableList<Any?>?) {
        val urls = urlList.orEmpty().filterNotNull()
        if (urls.isEmpty()) return
        var position = 0
        if (imageList != null) for (i in 0 until imageList.size()) {
            if (imageList.valueAt(i) === imageView) position = imageList.keyAt(i)
        }
        watcher()?.show(urls, position)
    }

    /** Closes the viewer if it is open; true when it was, so the back press is used up. */
    fun handleBackPressed(): Boolean {
        val w = watcher ?: return false
        if (!w.isShowing) return false
        w.dismiss()
        return true
    }

    private fun watcher(): ImageWatcher? {
        watcher?.let { return it }
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return null
        return ImageWatcher(activity).apply {
            loader = this@ImageWatcherHelper.loader
            errorImageRes = this@ImageWatcherHelper.errorImageRes
            longPressListener = this@ImageWatcherHelper.longPressListener
            indexProvider = this@ImageWatcherHelper.indexProvider
            loadingUIProvider = this@ImageWatcherHelper.loadingUIProvider
            setPadding(0, statusBarHeight, 0, 0)
            content.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            watcher = this
        }
    }

    companion object {
        fun with(activity: Activity?, loader: ImageWatcher.Loader) = ImageWatcherHelper(activity, loader)
    }
}
