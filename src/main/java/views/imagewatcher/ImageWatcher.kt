package views.imagewatcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Full-screen picture viewer: pictures side by side in a pager over a black backdrop, each loaded
 * through the [Loader] while the [LoadingUIProvider]'s view turns; the [IndexProvider]'s view
 * follows the page. A tap closes it, a long press goes to the [OnPictureLongPressListener].
 */
class ImageWatcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Loader {
        fun load(context: Context, uri: Any, lc: LoadCallback)
    }

    interface LoadCallback {
        fun onResourceReady(resource: Drawable)
        fun onLoadFailed(errorDrawable: Drawable?)
    }

    interface IndexProvider {
        fun initialView(context: Context): View
        fun onPageChanged(imageWatcher: ImageWatcher, position: Int, dataList: List<Any>)
    }

    interface LoadingUIProvider {
        fun initialView(context: Context): View
        fun start(loadView: View)
        fun stop(loadView: View)
    }

    interface OnPictureLongPressListener {
        fun onPictureLongPress(v: ImageView, url: Any?, pos: Int)
    }

    var loader: Loader? = null
    var errorImageRes = 0
    var indexProvider: IndexProvider? = null
    var loadingUIProvider: LoadingUIProvider? = null
    var longPressListener: OnPictureLongPressListener? = null

    private val pager = ViewPager(context)
    private var indexView: View? = null
    private var urls: List<Any> = emptyList()

    val isShowing: Boolean get() = visibility == VISIBLE

    init {
        setBackgroundColor(Color.BLACK)
        visibility = GONE
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indexProvider?.onPageChanged(this@ImageWatcher, position, urls)
            }
        })
    }

    /** Shows [urls] starting at [position]. */
    fun show(urls: List<Any>, position: Int) {
        this.urls = urls
        if (indexView == null) indexView = indexProvider?.initialView(context)?.also { addView(it) }
        pager.adapter = Pages()
        pager.currentItem = position.coerceIn(0, maxOf(0, urls.size - 1))
        visibility = VISIBLE
        indexProvider?.onPageChanged(this, pager.currentItem, urls)
    }

    fun dismiss() {
        visibility = GONE
        pager.adapter = null
    }

    private inner class Pages : PagerAdapter() {
        override fun getCount() = urls.size
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FrameLayout(context)
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { dismiss() }
                setOnLongClickListener { longPressListener?.onPictureLongPress(this, urls[position], position); true }
            }
            page.addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            val loading = loadingUIProvider?.let { p -> p.initialView(context).also { page.addView(it); p.start(it) } }
            loader?.load(context, urls[position], object : LoadCallback {
                override fun onResourceReady(resource: Drawable) {
                    loading?.let { loadingUIProvider?.stop(it) }
                    image.setImageDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loading?.let { loadingUIProvider?.stop(it) }
                    if (errorDrawable != null) image.setImageDrawable(errorDrawable)
                    else if (errorImageRes != 0) image.setImageResource(errorImageRes)
                }
            })
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
