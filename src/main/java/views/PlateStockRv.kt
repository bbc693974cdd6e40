/*
 * A RelativeLayout showing a list under a header row of seven sortable columns that can be dragged
 * sideways, keeping the header (ninthLayout) and the adapter's scroll views at one shared
 * horizontal offset. dispatchTouchEvent turns a drag into that offset, clamped between 0 and the
 * total column width minus the header's visible width. On release it commits the offset to mFixX
 * and GainAdapter.setScrollX. A fast release starts a fling, run as handler messages every 10 ms.
 * Header taps go to OnClickListenerRv as a column index, with isLoading blocking more taps until
 * onSuccess or onFail.
 */
package views

import adapter.GainAdapter
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratebex.R
import com.dratebex.databinding.RefreshListDetailBinding
import utils.WeakHandler
import utils.getDrawableCompat

open class PlateStockRv @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {

    /**
     * Inflated on first access and attached to this layout; init reads it, so inflation happens
     * during construction.
     */
    internal val bindView by lazy {
        DataBindingUtil.inflate<RefreshListDetailBinding>(
            LayoutInflater.from(context), R.layout.refresh_list_detail, this, true
        )
    }

    /**
     * Icons and layouts are index-aligned: icon i shows the sort state of column layout i.
     */
    private val mIcons by lazy { arrayListOf(bindView.badgeView, bindView.avatarView, bindView.iconOne, bindView.iconTwo, bindView.iconThree, bindView.iconFour, bindView.iconFive) }
    private val mLayouts by lazy { arrayListOf(bindView.secondLayout, bindView.thirdLayout, bindView.fourthLayout, bindView.fifthLayout, bindView.sixthLayout, bindView.seventhLayout, bindView.eighthLayout) }
    /**
     * Lazy, so it keeps the widths measured at its first read in the fling handler; the drag code
     * calls getMaxWidth afresh each time instead.
     */
    private val mMaxX by lazy { getMaxWidth() - bindView.ninthLayout.width }
    /**
     * Fling step interval in milliseconds, also taken off mFlingTime at each step.
     */
    private val mRefreshTime = 10L

    /**
     * Views supplied by the adapter that are scrolled to the same offset as the header.
     */
    private var mMoveViewList: List<View>? = null
    private var mMoveOffsetX = 0
    /**
     * Offset committed at the end of the last drag or fling step; the next drag starts from it.
     */
    private var mFixX = 0
    /**
     * Screen coordinates at ACTION_DOWN, used for the drag delta and for the hit test in
     * onTitleClick.
     */
    private var mRawX = 0
    private var mRawY = 0
    /**
     * Local coordinates recorded in onInterceptTouchEvent at ACTION_DOWN.
     */
    private var mStartX = 0
    private var mStartY = 0
    private var isEnableMoveX = false
    private var hadMove = false
    /**
     * mFlingX is the signed drag distance, positive when the finger moved left; mFlingS is a decay
     * factor reset to 1 per fling.
     */
    private var mFlingX = 0f
    private var mFlingS = 0.98f
    /**
     * Remaining fling budget in ms, set from the release speed and reduced by mRefreshTime per
     * step.
     */
    private var mFlingTime = 0L
    private var mFlingRate = 0f
    private var downTime = 0L

    private var weakHandler: WeakHandler? = null
    private var mOnClickListenerRv: OnClickListenerRv? = null
    private var mAdapter: Any? = null
    private var isLoading = false

    init {

        // Each message advances the decelerating fling by one step and schedules the next
        weakHandler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
            if (msg.what == 1) {
                if (mFlingX != 0f) {
                    // Decay is applied before the step, so even the first step is scaled down.
                    mFlingS *= 0.96f
                    mFlingTime -= mRefreshTime
                    // With mFlingRate 1.0 px/ms, the first step gives mFlingS 0.96 and 10 * 1 *
                    // 1.96 * 0.96 ≈ 18.8, so the offset grows by 18 px.
                    var offect = mRefreshTime * (if (mFlingX > 0) 1 else -1) * (1 + mFlingS) * (mFlingRate * mFlingS)
                    mMoveOffsetX += offect.toInt()
                    // Keeps the offset within 0..mMaxX so the header never scrolls past its last
                    // column.
                    if (mMoveOffsetX > mMaxX) {
                        mMoveOffsetX = mMaxX
                    }
                    if (mMoveOffsetX < 0) {
                        mMoveOffsetX = 0
                    }

                    if (mMoveViewList != null) {
                        for (index in 0 until mMoveViewList!!.size) {
                            mMoveViewList!![index].scrollTo(mMoveOffsetX, 0)
                        }
                    }
                    bindView.ninthLayout.scrollTo(mMoveOffsetX, 0)
                    // Committing here lets a drag started mid-fling continue from the current
                    // position.
                    mFixX = mMoveOffsetX
                    val offset = mFixX
                    if (mAdapter is GainAdapter) (mAdapter as GainAdapter).setScrollX(offset)
                    // Chains the next step; scrollFling decides whether the fling goes on.
                    scrollFling()
                }
            }
            false
        }

        bindView.ninthLayout.setOnClickListener {
            // onTitleClick uses the down coordinates from dispatchTouchEvent, not the click
            // event's own position.
            onTitleClick()
        }

        bindView.refreshLayout.setOnRefreshListener { mOnClickListenerRv?.onRefresh() }
    }

    /**
     * The edges are inclusive, so a shared border pixel matches both neighbours and onTitleClick
     * takes the first one.
     */
    private fun isTouchPointInView(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        if (mRawY in top..bottom && mRawX in left..right) {
            return true
        }
        return false
    }

    /**
     * A tap inside the third column layout reports index 2, and only if no earlier click is still
     * awaiting onSuccess or onFail.
     */
    private fun onTitleClick() {
        for (index in mLayouts.indices) {
            if (isTouchPointInView(mLayouts[index])) {
                if (index in 0 until mLayouts.size && !isLoading) {
                    isLoading = true
                    mOnClickListenerRv?.onClick(mLayouts[index], index)
                }
                break
            }
        }
    }

    /**
     * Sum of the column widths: seven columns of 100 px give 700, so with a 300 px wide header the
     * offset can reach 400.
     */
    private fun getMaxWidth(): Int {
        var width = 0; mLayouts.forEach { width += it.width }; return width
    }

    /**
     * Shows titleView when count is zero or negative, hides it otherwise.
     */
    fun isEmpty(count: Int) {
        if (count < 1) bindView.titleView.visibility = VISIBLE else bindView.titleView.visibility = GONE
    }

    private fun scrollFling() {
        // Clearing pending messages first keeps at most one fling step queued.
        weakHandler?.removeCallbacksAndMessages(null)
        // Stops once the decay or the time budget is used up.
        if (mFlingS <= 0 || mFlingTime <= mRefreshTime) return
        // Stops at either end, when the offset is 0 or reaches mMaxX.
        if (mMoveOffsetX !in 1 until mMaxX) return
        weakHandler?.sendEmptyMessageDelayed(1, mRefreshTime)
    }

    /**
     * Three-state cycle for the chosen icon, kept in its tag: "0" or unset goes to "1" (selected),
     * "1" to "2" (reversed), "2" back to "0"; every other icon is reset to "0". Out-of-range
     * positions change nothing.
     */
    fun initCurrent(position: Int) {
        if (position < mIcons.size) {
            for (index in 0 until mIcons.size) {
                if (position == index) {
                    if (mIcons[index].tag == "2") {
                        mIcons[index].tag = "0"
                        mIcons[index].background = context.getDrawableCompat(R.drawable.ic_sort_default)
                    } else if (mIcons[index].tag == "1") {
                        mIcons[index].tag = "2"
                        mIcons[index].background = context.getDrawableCompat(R.drawable.ic_sort_reversed)
                    } else {
                        mIcons[index].tag = "1"
                        mIcons[index].background = context.getDrawableCompat(R.drawable.ic_sort_selected)
                    }
                } else {
                    mIcons[index].tag = "0"
                    mIcons[index].background = context.getDrawableCompat(R.drawable.ic_sort_default)
                }
            }
        }
    }

    /**
     * Two-state toggle: "1" goes to "0" but shows the reversed drawable, anything else goes to
     * "1"; so here a tag of "0" can mean either default or reversed.
     */
    fun initOther(position: Int) {
        if (position < mIcons.size) {
            for (index in 0 until mIcons.size) {
                if (position == index) {
                    if (mIcons[index].tag == "1") {
                        mIcons[index].tag = "0"
                        mIcons[index].background = context.getDrawableCompat(R.drawable.ic_sort_reversed)
                    } else {
                        mIcons[index].tag = "1"
                        mIcons[index].background = context.getDrawableCompat(R.drawable.ic_sort_selected)
                    }
                } else {
                    mIcons[index].tag = "0"
                    mIcons[index].background = context.getDrawableCompat(R.drawable.ic_sort_default)
                }
            }
        }
    }

    /**
     * Returns the sort tag set by initCurrent or initOther; position must lie in 0..6.
     */
    open fun vTag(position: Int): Any {
        return mIcons[position].tag
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any queued fling step once the view leaves the window.
        weakHandler?.removeCallbacksAndMessages(null)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With the header hidden, no horizontal gesture is taken from the children.
        if (!bindView.ninthLayout.isShown) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                weakHandler?.removeCallbacksAndMessages(null)
                mStartX = ev.x.toInt()
                mStartY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = Math.abs(ev.x - mStartX).toInt()
                val offsetY = Math.abs(ev.y - mStartY).toInt()

                // Taking the event after more than 30 px of mostly horizontal travel keeps
                // children from treating a sideways drag as a tap or vertical scroll.
                if (offsetX > 30 && offsetX > offsetY) {
                    return true
                }
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val view = bindView.ninthLayout
        // Horizontal handling runs only while the header is shown and both column lists match in
        // size.
        if (!view.isShown || mLayouts.size != mIcons.size) return super.dispatchTouchEvent(ev)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                hadMove = false
                mFlingTime = 0
                downTime = System.currentTimeMillis()
                mRawX = ev.rawX.toInt()
                mRawY = ev.rawY.toInt()
                // Touches whose screen x lies within subtitleView's width let the parent
                // intercept; touches to its right claim the gesture for horizontal scrolling.
                if (mRawX > bindView.subtitleView.width) {
                    isEnableMoveX = true
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    isEnableMoveX = false
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isEnableMoveX) return super.dispatchTouchEvent(ev)
                val offsetX = Math.abs(ev.x - mStartX).toInt()
                val offsetY = Math.abs(ev.y - mStartY).toInt()

                if (offsetX > 30 && offsetX > offsetY) {
                    // At either end of the range the parent may intercept again, so a drag past
                    // the last or first column goes to it.
                    if (mRawX - ev.rawX > 30) {
                        if (mMoveOffsetX >= getMaxWidth() - view.width) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else if (ev.rawX - mRawX > 30) {
                        if (mMoveOffsetX <= 0) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    hadMove = true
                    // Drag offset is down x minus current x plus the committed offset: mFixX 100,
                    // down at 500, finger now at 420 gives 180.
                    mMoveOffsetX = (mRawX - ev.rawX + mFixX).toInt()
                    if (mMoveOffsetX < 0) mMoveOffsetX = 0
                    if (mMoveOffsetX + view.width > getMaxWidth()) {
                        mMoveOffsetX = getMaxWidth() - view.width
                    }
                    view.scrollTo(mMoveOffsetX, 0)
                    if (mMoveViewList != null) {
                        for (index in 0 until mMoveViewList!!.size) {
                            mMoveViewList!![index].scrollTo(mMoveOffsetX, 0)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val upTime = System.currentTimeMillis()
                if (hadMove) {
                    mFlingX = mRawX - ev.rawX
                    mFixX = mMoveOffsetX
                    val offset = mFixX
                    if (mAdapter is GainAdapter) (mAdapter as GainAdapter).setScrollX(offset)
                    // Speed in px per ms over the whole gesture: 240 px in 200 ms is 1.2, over the
                    // 0.5 threshold, giving a 1200 ms fling budget.
                    mFlingRate = Math.abs(mFlingX) / (upTime - downTime)
                    if (mFlingRate > 0.5) {
                        mFlingS = 1f
                        mFlingTime = (mFlingRate * 1000).toLong()
                        scrollFling()
                    }
                }
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only a GainAdapter is wired to the list; any other type is just stored.
     */
    fun setAdapter(adapter: Any) {
        mAdapter = adapter
        if (adapter is GainAdapter) {
            val manager = LinearLayoutManager(context)
            bindView.listView.layoutManager = manager
            bindView.listView.adapter = adapter
            mMoveViewList = adapter.scrollViews
            // While every item fits on screen, each layout pass marks load-more as ended; once the
            // list overflows, the listener removes itself.
            bindView.listView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (manager.findLastCompletelyVisibleItemPosition() < (adapter.itemCount - 1)) {
                        bindView.listView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            })
        }
    }

    fun setOnClickListenerRv(clickAdapter: OnClickListenerRv?) {
        mOnClickListenerRv = clickAdapter
    }

    /**
     * Re-enables header clicks and ends the refresh animation as a success; onFail does the same
     * but reports a failure.
     */
    fun onSuccess() {
        isLoading = false
        bindView.refreshLayout.finishRefresh(true)
    }

    fun onFail() {
        isLoading = false
        bindView.refreshLayout.finishRefresh(false)
    }

    /**
     * onClick receives the tapped column layout and its index; onRefresh is called on
     * pull-to-refresh.
     */
    interface OnClickListenerRv {
        fun onClick(view: View, position: Int)
        fun onRefresh()
    }

}
