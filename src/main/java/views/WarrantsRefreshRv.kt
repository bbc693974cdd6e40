/*
 * Provides a table header with ten sortable columns above a pull-to-refresh list, with a filter
 * button below, and lets the header row and the adapter's row views be dragged and flung
 * horizontally together. Touch handling is split: onInterceptTouchEvent captures the down point
 * and claims clearly horizontal moves, while dispatchTouchEvent turns the finger's movement into a
 * shared horizontal offset. On release, a fast enough swipe starts a fling that a WeakHandler
 * advances every 10 ms with decaying speed. Column taps report through OnClickListenerRv and stay
 * blocked until onSuccess or onFail clears the loading flag.
 */
package views

import adapter.WarrantsAdapter

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.UserStore

import com.dratebex.R
import com.dratebex.databinding.ScrollLayoutBinding

import kotlin.jvm.JvmOverloads
import kotlin.math.abs

import skin.support.widget.SkinCompatSupportable

import utils.WeakHandler
import utils.getColorX
import utils.getDrawableX

open class WarrantsRefreshRv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0), SkinCompatSupportable {
    /**
     * Callbacks for pull-to-refresh, a header column tap (that column's layout and its index 0..9)
     * and a tap on the filter button.
     */
    interface OnClickListenerRv {
        fun onRefresh()
        fun onClick(view: View, position: Int)
        fun filter()
    }

    /**
     * Fling tick interval in milliseconds; also the time unit in each fling step and the amount
     * taken off the fling budget per tick.
     */
    private val mRefreshTime = 10L
    /**
     * Stored untyped; it is only used through a WarrantsAdapter cast, so any other type gets no
     * row syncing.
     */
    private var mAdapter: Any? = null
    private val bindView: ScrollLayoutBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.scroll_layout, this, true
        )
    }
    /**
     * Screen coordinates of the last down event; these are also the point used to find which
     * column was tapped.
     */
    private var mRawX = 0
    private var mRawY = 0
    /**
     * Signed drag distance of the last gesture; positive means the finger moved left, so the fling
     * increases the offset.
     */
    private var mFlingX = 0f
    /**
     * Fling speed multiplier; reset to 1 when a fling starts and multiplied by 0.96 on each tick.
     */
    private var mFlingS = 0f
    /**
     * Offset committed at the end of the last gesture; the next drag is measured from it.
     */
    private var mFixX = 0
    /**
     * Set on down only when the touch lies to the right of frameLayout's width, so drags that
     * start on the fixed area never scroll the columns.
     */
    private var isEnableMoveX = false
    /**
     * Row views from the adapter, scrolled to the same offset as the header.
     */
    private var mMoveViewList: List<View>? = null
    private var weakHandler: WeakHandler? = null
    /**
     * Release speed in pixels per millisecond.
     */
    private var mFlingRate = 0f
    /**
     * Local down coordinates, set in onInterceptTouchEvent and used by both touch methods to tell
     * horizontal moves from vertical ones.
     */
    private var mStartX = 0
    private var mStartY = 0
    /**
     * Remaining fling budget in milliseconds; set to rate times 1000 on release.
     */
    private var mFlingTime = 0L
    /**
     * Current horizontal offset, clamped at 0 on one side and at the content's right edge on the
     * other.
     */
    private var mMoveOffsetX = 0

    private val mIcons by lazy {
        arrayListOf(
            bindView.firstIcon, bindView.secondIcon, bindView.thirdIcon,
            bindView.fourthIcon, bindView.fifthIcon, bindView.sixthIcon, bindView.seventhIcon,
            bindView.eighthIcon, bindView.ninthIcon, bindView.tenthIcon
        )
    }

    private val mLayouts by lazy {
        arrayListOf<View>(
            bindView.firstLayout, bindView.secondLayout, bindView.thirdLayout,
            bindView.fourthLayout, bindView.fifthLayout, bindView.sixthLayout,
            bindView.seventhLayout, bindView.eighthLayout, bindView.ninthLayout,
            bindView.tenthLayout
        )
    }

    // Furthest horizontal scroll offset of the title row
    private val mMaxX by lazy {
        // Evaluated only once, when first read, from the column widths at that moment.
        getMaxWidth() - bindView.eleventhLayout.width
    }

    private var isLoading = false

    /**
     * Counts selected filter arguments; the skin is reapplied only when the count changes.
     */
    var filterSize: Int = 0
        set(value) {
            if (field == value) return
            field = value
            applySkin()
        }

    private var mOnClickListenerRv: OnClickListenerRv? = null
    fun setOnClickListenerRv(mOnClickListenerRv: OnClickListenerRv?) {
        this.mOnClickListenerRv = mOnClickListenerRv
    }

    init {
        // Adds up the argument list sizes of all stored filters, counting a null list as 0.
        filterSize = UserStore.getWarrantFilter().sumOf { it.args?.size ?: 0 }
        bindView.bottomLayout.setOnClickListener {
            mOnClickListenerRv?.filter()
        }

        mFlingS = 0.98f
        // Each tick continues the fling with a decaying speed until it runs out or hits an edge
        weakHandler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { m ->
            if (m.what == 1 && mFlingX != 0f) {
                // Example: with a rate of 1.0 px/ms, the first tick makes the multiplier 0.96, and
                // the step is 10 × 1.96 × 0.96 ≈ 18.8, stored as 18 px.
                mFlingS *= 0.96f
                mFlingTime -= mRefreshTime
                mMoveOffsetX += ((if (mFlingX > 0) mRefreshTime else -mRefreshTime)
                        * (1 + mFlingS) * (mFlingRate * mFlingS)).toInt()
                if (mMoveOffsetX > mMaxX) mMoveOffsetX = mMaxX
                if (mMoveOffsetX < 0) mMoveOffsetX = 0
                mMoveViewList?.apply {
                    for (index in indices) {
                        get(index).scrollTo(mMoveOffsetX, 0)
                    }
                }
                val rowLayout = bindView.eleventhLayout
                rowLayout.scrollTo(mMoveOffsetX, 0)
                // Commits each fling step so that a later drag continues from where the fling
                // stopped.
                mFixX = mMoveOffsetX
                (mAdapter as? WarrantsAdapter)?.let { adapter ->
                    adapter.setScrollX(mFixX)
                }
                // Schedules the next tick or stops the fling.
                scrollFling()
            }
            false
        }
        bindView.eleventhLayout.setOnClickListener {
            onTitleClick()
        }
        bindView.refreshLayout.setOnRefreshListener {
            mOnClickListenerRv?.onRefresh()
        }
    }

    private fun getMaxWidth(): Int {
        var width = 0
        // Total width of the ten columns, which is the scrollable content width.
        mLayouts.forEach {
            width += it.width
        }
        return width
    }

    private fun isTouchPointInView(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        // Bounds are inclusive, so a point exactly on the shared edge of two columns goes to the
        // earlier column in the loop.
        return mRawY in top..bottom && mRawX in left..right
    }

    /**
     * The row's click carries no position, so the column is found from the last down point
     * recorded in dispatchTouchEvent.
     */
    private fun onTitleClick() {
        var index = -1
        for (i in mLayouts.indices) {
            if (isTouchPointInView(mLayouts[i])) {
                index = i
                break
            }
        }

        if(index in 0 until mLayouts.size){
            // Drops further taps until onSuccess or onFail resets the flag, so each sort request
            // must end with one of them.
            if(!isLoading) {
                isLoading = true
                mOnClickListenerRv?.onClick(mLayouts[index], index)
            }
        }
    }

    private fun scrollFling() {
        // Clears any pending tick first, so at most one tick message is ever queued.
        weakHandler?.removeCallbacksAndMessages(null)
        if (mFlingS <= 0) return
        if (mFlingTime <= mRefreshTime) return
        // The fling stops once the offset reaches 0 or mMaxX.
        if (mMoveOffsetX !in 1 until mMaxX) return

        weakHandler?.apply {
            sendEmptyMessageDelayed(1, mRefreshTime)
        }
    }

    override fun applySkin() {
        // With at least one filter argument selected, the filter button is shown in its selected
        // style.
        if (isSelect()) {
            bindView.bottomLayout.background = getContext().getDrawableX(R.drawable.bg_filter_selected)
            bindView.headerIcon.background = getContext().getDrawableX(R.drawable.ic_filter_selected)
            bindView.footerText.setTextColor(getContext().getColorX(R.color.filter_text_selected))
        } else {
            bindView.bottomLayout.background = getContext().getDrawableX(R.drawable.bg_filter_normal)
            bindView.headerIcon.background = getContext().getDrawableX(R.drawable.ic_filter_normal)
            bindView.footerText.setTextColor(getContext().getColorX(R.color.filter_text_normal))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Horizontal handling runs only while the title row is visible; otherwise events go
        // straight to the default dispatch.
        val rowLayout = bindView.eleventhLayout
        if (rowLayout.isShown && mLayouts.size == mIcons.size) {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    hadMove = false
                    mFlingTime = 0
                    downTime = System.currentTimeMillis()
                    mRawX = ev.rawX.toInt()
                    mRawY = ev.rawY.toInt()
                    // Taking the gesture keeps the parent from intercepting it while the columns
                    // may scroll.
                    if (mRawX > bindView.frameLayout.width) {
                        isEnableMoveX = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        isEnableMoveX = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isEnableMoveX) {
                        // mStartX and mStartY were set during this view's own intercept step on
                        // the down event, so they hold the same gesture's start point.
                        val dx = abs(ev.x - mStartX).toInt()
                        val dy = abs(ev.y - mStartY).toInt()
                        // A move counts as a horizontal drag only when it passes 30 px and exceeds
                        // the vertical movement.
                        if (dx > 30 && dx > dy) {
                            if ((mRawX - ev.rawX) > 30) {
                                // Dragging further once the content is already at an edge gives
                                // the gesture back to the parent.
                                if (mMoveOffsetX >= getMaxWidth() - rowLayout.width) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            } else if ((ev.rawX - mRawX) > 30) {
                                if (mMoveOffsetX <= 0) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                            hadMove = true
                            // Example: with mFixX = 100, a down at rawX 500 and the finger now at
                            // 420, the offset becomes 500 − 420 + 100 = 180.
                            mMoveOffsetX = (mRawX - ev.rawX + mFixX).toInt()
                            if (mMoveOffsetX < 0) mMoveOffsetX = 0
                            // Keeps the right edge of the content from moving past the row's right
                            // edge.
                            if (mMoveOffsetX + rowLayout.width > getMaxWidth()) {
                                mMoveOffsetX = getMaxWidth() - rowLayout.width
                            }
                            rowLayout.scrollTo(mMoveOffsetX, 0)
                            mMoveViewList?.apply {
                                for (index in indices) {
                                    get(index).scrollTo(mMoveOffsetX, 0)
                                }
                            }
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    // Commits the drag position so that an interrupted gesture is not lost.
                    if (hadMove) {
                        mFixX = mMoveOffsetX
                        (mAdapter as? WarrantsAdapter)?.setScrollX(mFixX)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val mStopTime = System.currentTimeMillis()
                    val diffTime = mStopTime - downTime
                    if (hadMove) {
                        mFlingX = mRawX - ev.rawX
                        mFixX = mMoveOffsetX
                        (mAdapter as? WarrantsAdapter)?.let { adapter ->
                            adapter.setScrollX(mFixX)
                        }
                        // Example: a 300 px swipe lasting 200 ms gives a rate of 1.5, so a fling
                        // starts with a budget of 1500 ms; swipes of 0.5 px/ms or slower start no
                        // fling.
                        mFlingRate = abs(mFlingX) / diffTime
                        if (mFlingRate > 0.5) {
                            mFlingS = 1f
                            mFlingTime = (mFlingRate * 1000).toLong()
                            scrollFling()
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * These are read only by the touch handlers, not during construction.
     */
    private var downTime = 0L
    private var hadMove = false

    // Tapping the same column cycles its sort icon through the tags "0" -> "1" -> "2" -> "0"; other columns reset to "0"
    fun initOther(position: Int) {
        // Positions of 10 or more leave every icon unchanged.
        if (position < mIcons.size) {
            mIcons.forEachIndexed { index, imageView ->
                if (position != index) {
                    imageView.setTag("0")
                    imageView.background = getContext().getDrawableX(R.drawable.ic_sort_default)
                } else {
                    // An icon with no tag yet is treated like "0" and moves to "1".
                    val tag = imageView.getTag()
                    if (tag == "2") {
                        imageView.setTag("0")
                        imageView.background = getContext().getDrawableX(R.drawable.ic_sort_default)
                    } else if (tag == "1") {
                        imageView.setTag("2")
                        imageView.background = getContext().getDrawableX(R.drawable.ic_sort_second)
                    } else {
                        imageView.setTag("1")
                        imageView.background = getContext().getDrawableX(R.drawable.ic_sort_first)
                    }
                }
            }
        }
    }

    fun isEmpty(num: Int) {
        val headerLayout = bindView.headerLayout
        // The header layout appears only when num is 0 or negative.
        if (num < 1) {
            headerLayout.visibility = View.VISIBLE
        } else {
            headerLayout.visibility = View.GONE
        }
    }

    /**
     * Releases the tap guard and ends the refresh animation, marking it as failed.
     */
    fun onFail() {
        isLoading = false
        bindView.refreshLayout.finishRefresh(false)
    }

    fun onSuccess() {
        isLoading = false
        bindView.refreshLayout.finishRefresh(true)
    }

    fun isSelect(): Boolean = filterSize > 0

    open fun vTag(index: Int): Any = mIcons[index].getTag()

    /**
     * Removes pending fling ticks so that none run after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        weakHandler?.removeCallbacksAndMessages(null)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val rowLayout = bindView.eleventhLayout
        if (rowLayout.isShown) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch stops any fling in progress.
                    weakHandler?.removeCallbacksAndMessages(null)
                    mStartX = ev.x.toInt()
                    mStartY = ev.y.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = abs(ev.x - mStartX).toInt()
                    val dy = abs(ev.y - mStartY).toInt()
                    // Claiming the gesture sends the following events to this view instead of the
                    // list.
                    return (dx > 30 && dx > dy)
                }
            }
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    /**
     * Only a WarrantsAdapter is attached to the list; any other object is just stored.
     */
    fun setAdapter(adapter: Any) {
        this.mAdapter = adapter
        if (adapter is WarrantsAdapter) {
            val layoutManager = LinearLayoutManager(getContext())
            bindView.recyclerView.layoutManager = layoutManager
            bindView.recyclerView.adapter = adapter
            this.mMoveViewList = adapter.getViews()
            // After each layout, if the last item is fully visible (for example item 4 of 5),
            // load-more is ended because everything fits on screen. Once the list is longer than
            // the screen (for example item 9 of 20 is the last fully visible), the listener
            // removes itself.
            bindView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val positionEnd = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (positionEnd < adapter.itemCount - 1) {
                        bindView.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            })
        }
    }

}
