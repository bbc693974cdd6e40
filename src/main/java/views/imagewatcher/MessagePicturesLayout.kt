package views.imagewatcher

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The thumbnails of a message: up to nine pictures, three to a row in square cells. A tap on one
 * hands the callback that thumbnail, all thumbnails by index and all picture addresses, so the
 * viewer can open at it. [set] takes the addresses; [notifyDataChanged] redraws them.
 */
class MessagePicturesLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface Callback {
        fun onThumbPictureClick(imageView: ImageView, imageList: SparseArray<ImageView?>?, urlList: MutableList<Any?>?)
        fun addPicture()
        fun delPicture(index: Int)
    }

    private val gap = (4 * resources.displayMetrics.density).toInt()
    private var urls: List<String> = emptyList()
    private var callback: Callback? = null

    fun set(urls: List<String>) {
        this.urls = urls.take(MAX)
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun notifyDataChanged() {
        while (childCount < urls.size) addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
        while (childCount > urls.size) removeViewAt(childCount - 1)
        val thumbs = SparseArray<ImageView?>()
        urls.forEachIndexed { i, url ->
            val view = getChildAt(i) as ImageView
            thumbs.put(i, view)
            Glide.with(view).load(url).into(view)
            view.setOnClickListener { callback?.onThumbPictureClick(view, thumbs, urls.toMutableList<Any?>()) }
        }
        requestLayout()
    }

    private fun cell(width: Int) = (width - paddingLeft - paddingRight - 2 * gap) / COLUMNS

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val size = cell(width)
        val rows = (childCount + COLUMNS - 1) / COLUMNS
        val spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        setMeasuredDimension(width, paddingTop + paddingBottom + rows * size + maxOf(0, rows - 1) * gap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val size = cell(r - l)
        for (i in 0 until childCount) {
            val left = paddingLeft + (i % COLUMNS) * (size + gap)
            val top = paddingTop + (i / COLUMNS) * (size + gap)
            getChildAt(i).layout(left, top, left + size, top + size)
        }
    }

    private companion object {
        const val COLUMNS = 3
        const val MAX = 9
    }
}
