/*
 * Wraps a range-selection CalendarView with a title line and quick-range buttons, and reports the
 * chosen range as millisecond timestamps through OnCallback. Construction parses today's date from
 * "yyyy.MM.dd" into mEndTime and writes the title for the current month. It also limits selection
 * to the 90 days ending today and registers this object for calendar and click events. A selection
 * arrives in two onCalendarRangeSelect calls: the first stores mStartTime, the second stores
 * mEndTime and fires the callback.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.LanguageStore
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dratebex.R
import com.dratebex.databinding.CalendarBinding
import utils.DateUtils
import utils.JsonUtils
import utils.LogUtils
import utils.ToastUtils
import utils.TwoDigits

class CalendarSelectView @SuppressLint("SetTextI18n") constructor(
    mContext: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(mContext, attrs, defStyleAttr),
    CalendarView.OnCalendarRangeSelectListener,
    CalendarView.OnYearChangeListener,
    CalendarView.OnMonthChangeListener,
    View.OnClickListener {
    private var bindingView: CalendarBinding
    /**
     * Starts as today's parsed date; afterwards it holds the end of the last selected or preset
     * range.
     */
    private var mEndTime: Long = 0
    /**
     * Stays 0 until a range start is picked or preset by initRangeByDay.
     */
    private var mStartTime: Long = 0
    /**
     * 选择会调结果
     */
    private var onCallback: OnCallback? = null
    /**
     * 设置最大左右天数
     */
    private val maxRangeDays = 90
    /**
     * Keeps the constructor's context for string lookups in onMonthChange. The init block below
     * assigns it; the block runs after this initializer because it is declared later.
     */
    private var mContext:Context?=null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        this.mContext = mContext
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.calendar,
            this,
            true
        )
        //获取当前日期
        val year = bindingView.calendarView.curYear
        val month = bindingView.calendarView.curMonth
        val day = bindingView.calendarView.curDay
        //设置初始化结束时间
        mEndTime = DateUtils.parseMillis(
            "${year}.${TwoDigits.pad(month)}.${TwoDigits.pad(day)}",
            "yyyy.MM.dd"
        )
        // English titles put the abbreviated month before the year, so month 3 gives "Mar"
        // followed by the padded year. Other languages join the year, the stringYear text, the
        // month and the stringMonth text.
        if (LanguageStore.getLanguage() == "en"){
            bindingView.dinText.text =
                "${monthStr(month)} ${TwoDigits.pad(year)}"
        }else{
            //初始化日期标题
            bindingView.dinText.text =
                "${TwoDigits.pad(year)}${ToastUtils.getString(this.mContext,
                    R.string.stringYear)}${TwoDigits.pad(month)}${ToastUtils.getString(this.mContext,
                    R.string.stringMonth)}"
        }
        //设置最大左右天数
        setMaxRangeDays(maxRangeDays)
        //设置切换监听
        bindingView.calendarView.setOnCalendarRangeSelectListener(this)
        bindingView.calendarView.setOnYearChangeListener(this)
        bindingView.calendarView.setOnMonthChangeListener(this)
        //设置监听
        bindingView.firstText.setOnClickListener(this)
        bindingView.thirdText.setOnClickListener(this)
        bindingView.secondText.setOnClickListener(this)
        bindingView.fourthText.setOnClickListener(this)
        bindingView.secondImage.setOnClickListener(this)
        bindingView.firstImage.setOnClickListener(this)
    }

    /**
     * 返回英文的月字符串
     */
    private fun monthStr(month:Int):String{
        // Outside English the month goes through TwoDigits.pad and its result is asserted non-null.
        if(LanguageStore.getLanguage() == "en"){
            // Numbers outside 1..12 fall back to "Jan".
            return when(month){
                1->"Jan"
                2->"Feb"
                3->"Mar"
                4->"Apr"
                5->"May"
                6->"Jun"
                7->"Jul"
                8->"Aug"
                9->"Sep"
                10->"Oct"
                11->"Nov"
                12->"Dec"
                else->"Jan"
            }
        }
        return  TwoDigits.pad(month)!!
    }

    /**
     * 根据当前时间 向前推的天数 初始化当前展示日期
     */
    fun initRangeByDay(day: Int) {
        val year = bindingView.calendarView.curYear
        val month = bindingView.calendarView.curMonth
        val _day = bindingView.calendarView.curDay
        //获取当前日期
        mEndTime = DateUtils.parseMillis(
            "${year}.${TwoDigits.pad(month)}.${TwoDigits.pad(_day)}",
            "yyyy.MM.dd"
        )
        // Subtracts whole days from today's date, and the L suffix makes the product a Long, since
        // 89 * 86400000 would overflow Int. The quick-range buttons pass one less than their label
        // because today counts: 6 starts six days back, so seven dates are covered.
        mStartTime = mEndTime - day * 86400000L
        // The start is split into fields by formatting it in local time, because
        // setSelectCalendarRange takes year, month and day rather than millis.
        val startYear = DateUtils.formatLocal(mStartTime, "yyyy").toInt()
        val startMonth = DateUtils.formatLocal(mStartTime, "MM").toInt()
        val startDay = DateUtils.formatLocal(mStartTime, "dd").toInt()
        // This only preselects the range on the calendar; initRangeByDay itself never calls
        // onCallback.
        bindingView.calendarView.setSelectCalendarRange(
            startYear, startMonth, startDay,
            year, month, _day
        )
    }

    /**
     * 范围点击了
     */
    override fun onCalendarRangeSelect(
        calendar: Calendar?,
        isEnd: Boolean
    ) {
        LogUtils.log("------onCalendarRangeSelect:${JsonUtils.getGson().toJson(calendar)}   isEnd:$isEnd")
        // A null calendar stores 0. Only the end half of a selection notifies the callback, which
        // receives the stored start together with the new end.
        if (isEnd) {
            //结束时间
            mEndTime = calendar?.timeInMillis ?: 0
            onCallback?.selectRangeTime(mStartTime,mEndTime)
        } else {
            //开始时间
            mStartTime = calendar?.timeInMillis ?: 0
        }
    }

    /**
     * 超过范围外点击
     */
    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
        LogUtils.log("------onCalendarSelectOutOfRange:${JsonUtils.getGson().toJson(calendar)}")
    }

    override fun onClick(v: View?) {
        // When v is null no branch matches and the click is ignored.
        when (v?.id) {
            R.id.previousMonth -> {
                bindingView.calendarView.scrollToPre(true)
            }
            R.id.nextMonth -> {
                bindingView.calendarView.scrollToNext(true)
            }
            //最近3天
            R.id.last3Days -> {
                initRangeByDay(2)
            }
            //最近7天
            R.id.last7Days -> {
                initRangeByDay(6)
            }
            //最近30天
            R.id.last30Days -> {
                initRangeByDay(29)
            }
            //最近90天
            R.id.last90Days -> {
                initRangeByDay(89)
            }
        }
    }

    /**
     * 月切换
     */
    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        // Rebuilds the title the same way init does each time the visible month changes.
        if (LanguageStore.getLanguage() == "en"){
            bindingView.dinText.text =
                "${monthStr(month)} ${TwoDigits.pad(year)}"
        }else{
            bindingView.dinText.text =
                "${TwoDigits.pad(year)}${ToastUtils.getString(mContext,
                    R.string.stringYear)}${TwoDigits.pad(month)}${ToastUtils.getString(mContext,
                    R.string.stringMonth)}"
        }
    }

    /**
     * 选择日期在外
     */
    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
        LogUtils.log(
            "------onSelectOutOfRange:${JsonUtils.getGson().toJson(calendar)}   isOutOfMinRange:${isOutOfMinRange}"
        )
    }

   /**
    * Leaves the title alone; only onMonthChange rewrites it.
    */
   override fun onYearChange(year: Int) {
    }

    /**
     * 设置左右日期范围
     */
    fun setMaxRangeDays(day: Int) {
        //获取当前日期
        val year = bindingView.calendarView.curYear
        val month = bindingView.calendarView.curMonth
        val _day = bindingView.calendarView.curDay
        //初始化开始时间 - 观察时间的天数
        val sT = DateUtils.parseMillis(
            "${year}.${TwoDigits.pad(month)}.${TwoDigits.pad(_day)}",
            "yyyy.MM.dd"
        ) - day * 86400000L
        val startYear = DateUtils.formatLocal(sT, "yyyy").toInt()
        val startMonth = DateUtils.formatLocal(sT, "MM").toInt()
        val startDay = DateUtils.formatLocal(sT, "dd").toInt()
        bindingView.calendarView.setRange(
            startYear,
            startMonth,
            startDay,
            year,
            month,
            _day
        )
    }

    /**
     * 设置监听
     */
    fun setOnCallback(onCallback: OnCallback) {
        // Replaces any earlier listener, because only one callback is held.
        this.onCallback = onCallback
    }

    /**
     * 回调
     */
    interface OnCallback {
        fun selectRangeTime(startTime: Long, endTime: Long)
    }
}
