/*
 * Hosts a list below ten column views placed side by side in listContainer, which all scroll
 * sideways together, with drag and fling handling and a filter footer. Touches pass first through
 * dispatchTouchEvent, which records the down point and drags listContainer and each view from the
 * adapter's getViews to one shared offset; on release it may start a fling. onInterceptTouchEvent
 * records the local start point and takes over the gesture once it is clearly horizontal. A fling
 * runs as repeated delayed messages on weakHandler, and each message moves the offset by a
 * shrinking step and passes it to the adapter through setScrollX. Column clicks are resolved from
 * the last down point, and isLoading blocks further clicks until onSuccess is called.
 */
package views

import adapter.WarrantsAdapter

import android.content.Context
import android.os.Handler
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
import com.dratebex.databinding.RefreshLayoutBinding

import kotlin.jvm.JvmOverloads
import kotlin.math.abs

import skin.support.widget.SkinCompatSupportable

import utils.ToastUtils
import utils.WeakHandler

class WarrantsRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), SkinCompatSupportable {

    /**
     * Signed distance of the last drag from its down point, positive when the finger moved left.
     * Its sign sets the fling direction, and zero stops a pending tick.
     */
    private var mFlingX: Float = 0.toFloat()
    /**
     * Pixels per millisecond of the last drag, used as the base fling speed.
     */
    private var mFlingRate: Float = 0.toFloat()
    /**
     * Current shared horizontal offset, kept between 0 and the content width minus the container
     * width.
     */
    private var mMoveOffsetX: Int = 0
    /**
     * Decay factor, set to 1 when a fling starts and multiplied by 0.96 on every tick, so the step
     * size keeps shrinking.
     */
    private var mFlingS: Float = 0.toFloat()
    /**
     * Remaining fling budget in milliseconds: 1000 times the rate at release, reduced by
     * mRefreshTime on each tick.
     */
    private var mFlingTime: Long = 0
    /**
     * Screen coordinates of the last ACTION_DOWN, also used by onTitleClick to find the tapped
     * column.
     */
    private var mRawX: Int = 0
    private var mRawY: Int = 0
    private var downTime: Long = 0L
    /**
     * True only when the down point lies right of frameContainer's width, so drags that start over
     * frameContainer never scroll the columns.
     */
    private var isEnableMoveX: Boolean = false
    /**
     * Set once a move passes the threshold; only then does a release commit the offset and
     * consider a fling.
     */
    private var hadMove: Boolean = false
    /**
     * Offset committed at the end of the last drag or fling tick; the next drag adds its travel to
     * this value.
     */
    private var mFixX = 0
    private var mOnClickListenerRv: OnClickListenerRv? = null
    /**
     * Local coordinates of the down point, recorded in onInterceptTouchEvent and compared against
     * in both move handlers.
     */
    private var mStartX: Int = 0
    private var mStartY: Int = 0
    /**
     * Tick interval in milliseconds for fling messages, set to 10 in init.
     */
    private val mRefreshTime: Long
    private var weakHandler: WeakHandler? = null
    private var mAdapter: Any? = null
    private var mMoveViewList: List<View>? = null
    /**
     * Computed on first use, which is the first fling tick, and cached from then on; drags
     * recompute the limit from getMaxWidth on each move.
     */
    private val mMaxX: Int by lazy {
        getMaxWidth() - bindView.listContainer.width
    }

    /**
     * Inflated and attached to this view on first access, which happens during init when
     * filterSize's setter calls applySkin.
     */
    internal val bindView: RefreshLayoutBinding by lazy {
        DataBindingUtil.inflate<RefreshLayoutBinding>(LayoutInflater.from(context), R.layout.view_warrants_rv, this, true)
    }

    /**
     * Sort indicators, one for each entry of mLayouts at the same index; their tags hold the sort
     * state that vTag reads.
     */
    private val mIcons: List<View> by lazy {
        arrayListOf(bindView.statusIconOne, bindView.statusIconTwo, bindView.statusIconThree, bindView.statusIconFour, bindView.statusIconFive, bindView.statusIconSix, bindView.statusIconSeven, bindView.statusIconEight,
                bindView.statusIconNine, bindView.statusIconTen)
    }
    private val mLayouts: List<View> by lazy {
        arrayListOf(bindView.firstRow, bindView.secondRow, bindView.thirdRow, bindView.fourthRow, bindView.fifthRow, bindView.sixthRow, bindView.seventhRow, bindView.eighthRow,
                bindView.ninthRow, bindView.tenthRow)
    }
    /**
     * Count of active filter arguments. Any value above zero marks the footer as selected, and
     * every assignment restyles it.
     */
    var filterSize = 0
        set(value) {
            field = value
            applySkin()
        }
    private var isLoading = false

    init {
        // A null args list counts as zero, so stored filters with no arguments leave the footer
        // unselected.
        filterSize = UserStore.getWarrantFilter().sumBy { it.args?.size ?: 0 }
        bindView.footerLayout.setOnClickListener { mOnClickListenerRv?.filter() }
        mFlingS = 0.98f
        mRefreshTime = 10L
        // Falls back to the main looper when the constructing thread has none.
        weakHandler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper(), Handler.Callback {
            if (it.what == 1) {
                // A zero drag distance gives no direction, so the tick does nothing and schedules
                // no further tick.
                if (mFlingX == 0F) {
                    return@Callback false
                }
                mFlingS *= 0.96f
                mFlingTime -= mRefreshTime
                // Step for one tick: direction from mFlingX, times 10 ms, times (1 + decay), times
                // rate × decay. Example: a 300 px drag in 200 ms gives a rate of 1.5. The first
                // tick has decay 0.96 and moves 10 × 1.96 × 1.44 ≈ 28 px.
                mMoveOffsetX += ((if (mFlingX > 0) mRefreshTime else -mRefreshTime) * (1F + mFlingS) * (mFlingRate * mFlingS)).toInt()
                // Clamping here also ends the fling, because scrollFling refuses to continue at
                // either edge.
                if (mMoveOffsetX > mMaxX) mMoveOffsetX = mMaxX
                if (mMoveOffsetX < 0) mMoveOffsetX = 0
                mMoveViewList?.let {
                    for (i in it.indices) {
                        it[i].scrollTo(mMoveOffsetX, 0)
                    }
                }
                bindView.listContainer.scrollTo(mMoveOffsetX, 0)
                // Keeps the committed offset in step, so a new drag continues from where the fling
                // stopped.
                mFixX = mMoveOffsetX
                if (mAdapter is WarrantsAdapter) {
                    (mAdapter as WarrantsAdapter).setScrollX(mFixX)
                }
                scrollFling()
            }
            return@Callback false
        })
        bindView.listContainer.setOnClickListener {
            onTitleClick()
        }
    }

    /**
     * Total laid-out width of the ten column views; it is 0 before layout.
     */
    private fun getMaxWidth(): Int {
        var width = 0
        mLayouts.forEach {
            width += it.width
        }
        return width
    }

    /**
     * Compares the last down point, in screen coordinates, with the view's on-screen box using its
     * measured size, edges inclusive.
     */
    private fun isTouchPointInView(v: View): Boolean {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + v.measuredWidth
        val bottom = top + v.measuredHeight
        if (mRawY in top..bottom && mRawX in left..right) {
            return true
        }
        return false
    }

    /**
     * Maps a click on listContainer to the first column that contains the last down point. A point
     * outside every column leaves index at -1 and is ignored. While isLoading is set, clicks are
     * dropped until onSuccess clears it.
     */
    private fun onTitleClick() {
        var index = -1
        for ((i, it) in mLayouts.withIndex()) {
            if (isTouchPointInView(it)) {
                index = i
                break
            }
        }
        if (index in 0..(mLayouts.size - 1) && !isLoading) {
            isLoading = true
            mOnClickListenerRv?.onClick(mLayouts[index], index)
        }
    }

    /**
     * Cancels pending messages first, so at most one tick is queued. The fling stops once the
     * budget is down to one interval or less, or the offset sits at 0 or at mMaxX. With a 1500 ms
     * budget it runs at most 149 ticks.
     */
    private fun scrollFling() {
        weakHandler?.removeCallbacksAndMessages(null)
        if (mFlingS <= 0 || mFlingTime <= mRefreshTime || mMoveOffsetX < 1 || mMoveOffsetX >= mMaxX) {
            return
        }
        weakHandler?.sendEmptyMessageDelayed(1, mRefreshTime)
    }

    /**
     * Chooses the selected or normal footer drawables and title color from isSelect, so it must
     * run again whenever filterSize changes; the setter does this.
     */
    override fun applySkin() {
        if (isSelect()) {
            bindView.footerLayout.background = ToastUtils.getDrawable(context, R.drawable.bg_filter_selected)
            bindView.logoImage.background = ToastUtils.getDrawable(context, R.drawable.ic_filter_selected)
            bindView.titleText.setTextColor(ToastUtils.getColor(context, R.color.filter_text_selected))
        } else {
            bindView.footerLayout.background = ToastUtils.getDrawable(context, R.drawable.bg_filter_normal)
            bindView.logoImage.background = ToastUtils.getDrawable(context, R.drawable.ic_filter_normal)
            bindView.titleText.setTextColor(ToastUtils.getColor(context, R.color.filter_text_normal))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val container = bindView.listContainer
        // The custom handling runs only while listContainer is shown. Every event still reaches
        // super afterward, so children and onInterceptTouchEvent see it too.
        if (container.isShown && mLayouts.size == mIcons.size && ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {

                    hadMove = false
                    mFlingTime = 0L
                    this.downTime = System.currentTimeMillis()
                    mRawX = ev.rawX.toInt()
                    mRawY = ev.rawY.toInt()

                    // Compares the raw screen X with frameContainer's width, treats anything to
                    // its right as the scrollable area, and asks the parent not to take the
                    // gesture.
                    if (mRawX > bindView.frameContainer.width) {
                        isEnableMoveX = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        isEnableMoveX = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isEnableMoveX) {
                        val dValueX = abs(ev.x - mStartX).toInt()
                        val dValueY = abs(ev.y - mStartY).toInt()
                        //允许水平手势操作范围 dValueX > DELTA_PAGE，禁止垂直范围下的手势操作 dValueX >dValueY
                        if (dValueX > DELTA_PAGE && dValueX > dValueY) {

                            // At an edge, dragging further toward it hands the gesture back to the
                            // parent: a finger moving left at the right end, or moving right at
                            // offset 0.
                            if (mRawX - ev.rawX > DELTA_PAGE) {
                                if (mMoveOffsetX >= getMaxWidth() - container.width) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            } else if (ev.rawX - mRawX > DELTA_PAGE) {
                                if (mMoveOffsetX <= 0) parent.requestDisallowInterceptTouchEvent(false)
                            }
                            hadMove = true
                            // The new offset is the drag travel added to the committed offset.
                            // Example: mFixX 50 with the finger 100 px left of the down point
                            // gives 150, which is then clamped to 0..getMaxWidth() minus the
                            // container width.
                            mMoveOffsetX = (mRawX - ev.rawX + mFixX).toInt()
                            if (mMoveOffsetX < 0) mMoveOffsetX = 0
                            if (mMoveOffsetX + container.width > getMaxWidth()) {
                                mMoveOffsetX = getMaxWidth() - container.width
                            }
                            container.scrollTo(mMoveOffsetX, 0)
                            mMoveViewList?.let {
                                for (i in it.indices) {
                                    it[i].scrollTo(mMoveOffsetX, 0)
                                }
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Milliseconds from the down to this release, used as the divisor of the fling
                    // rate.
                    val hs: Long = System.currentTimeMillis() - downTime
                    if (hadMove) {
                        mFlingX = (mRawX - ev.rawX)
                        mFixX = mMoveOffsetX
                        if (mAdapter is WarrantsAdapter) {
                            (mAdapter as WarrantsAdapter).setScrollX(mFixX)
                        }

                        // A fling starts only above 0.5 px per ms; slower releases leave the
                        // offset where the drag put it.
                        mFlingRate = abs(mFlingX) / hs.toFloat()
                        if (mFlingRate > 0.5E0) {
                            mFlingS =  1F
                            // The budget scales with speed; for example, a rate of 1.5 gives 1500
                            // ms.
                            mFlingTime = (1000F * mFlingRate).toLong()
                            scrollFling()
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops queued fling ticks so none run after the view leaves the window.
        weakHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * ACTION_DOWN stops any running fling and records the local start point. A move past
     * DELTA_PAGE that is more horizontal than vertical is intercepted, so children receive a
     * cancel and the rest of the gesture stays with this view.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val container = bindView.listContainer
        if (container.isShown) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    weakHandler?.removeCallbacksAndMessages(null)
                    mStartX = ev.x.toInt()
                    mStartY = ev.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val dValueX = abs(ev.x - mStartX).toInt()
                    val dValueY = abs(ev.y - mStartY).toInt()
                    return dValueX > DELTA_PAGE && dValueX > dValueY
                }
            }
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    /**
     * Cycles the icon at pointer through tags 0 or unset, then 1, then 2, then back to 0, with
     * matching drawables, and resets every other icon to 0. A pointer at or beyond the icon count
     * changes nothing, and a negative one resets all icons.
     */
    fun initOther(pointer: Int) {
        if (pointer < mIcons.size) {
            (0 until mIcons.size).forEach {
                if (pointer != it) {
                    mIcons[it].tag = "0"
                    mIcons[it].background = ToastUtils.getDrawable(context, R.drawable.ic_sort_default)
                } else {
                    val tag = mIcons[it].tag
                    when {
                        tag == "2" -> {
                            mIcons[it].tag = "0"
                            mIcons[it].background = ToastUtils.getDrawable(context, R.drawable.ic_sort_default)
                        }
                        tag == "1" -> {
                            mIcons[it].tag = "2"
                            mIcons[it].background = ToastUtils.getDrawable(context, R.drawable.ic_sort_second)
                        }
                        else -> {
                            mIcons[it].tag = "1"
                            mIcons[it].background = ToastUtils.getDrawable(context, R.drawable.ic_sort_first)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the empty view only for a count below 1; the hint text is set again on every call.
     */
    fun isEmpty(l: Int) {
        bindView.includedBar.messageText.text = ToastUtils.getString(context, R.string.empty_hint)
        if (l < 1) {
            bindView.includedBar.emptyView.visibility = View.VISIBLE
        } else {
            bindView.includedBar.emptyView.visibility = View.GONE
        }
    }

    /**
     * Returns the sort tag of the icon at index, or "0" when it is unset; an index outside 0..9
     * throws.
     */
    fun vTag(index: Int): Any {
        return mIcons[index].tag ?: "0"
    }

    fun isSelect(): Boolean {
        return filterSize > 0
    }

    /**
     * Clears the click lock set in onTitleClick, so the next column click goes through.
     */
    fun onSuccess() {
        this.isLoading = false
    }

    /**
     * Only a WarrantsAdapter is attached to the RecyclerView and supplies the views that scroll
     * with the columns. Other values are stored, and the setScrollX calls skip them.
     */
    fun setAdapter(adapter: Any) {
        mAdapter = adapter
        if (adapter is WarrantsAdapter) {
            val manager = LinearLayoutManager(context)
            bindView.recyclerList.layoutManager = manager
            bindView.recyclerList.adapter = adapter
            mMoveViewList = adapter.getViews()
            bindView.recyclerList.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // While the last item is fully visible the list fits on screen, so load-more
                    // is ended on each layout; once the list no longer fits, the listener removes
                    // itself. With no items both sides are -1, so loadMoreEnd is called.
                    if (manager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
                        bindView.recyclerList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            })
        }
    }

    fun setOnClickListenerRv(onClickListenerRv: OnClickListenerRv?) {
        mOnClickListenerRv = onClickListenerRv
    }

    /**
     * onClick receives the tapped column view and its index, and filter is called on footer taps.
     */
    interface OnClickListenerRv {
        fun onClick(v: View, index: Int)
        fun filter()
    }

    companion object {
        // Minimum horizontal travel, in pixels, before a drag counts as a horizontal scroll
        private const val DELTA_PAGE = 30
    }
}
