/*
 * Shows a calendar above a list of news articles filtered by a date range and by article types,
 * and reloads the list when any of these change. Picking a day or week through onCalendarSelect or
 * the radio group goes to selectDay or selectWeek, which set startTime and endTime in seconds and
 * call loadNews. loadNews builds the comma-separated type ids from typeAdapter's selection flags
 * and fetches on the IO dispatcher, then hands the result back on the main dispatcher. The fields
 * page, startTime, endTime and selectedDate are shared state, and each new filter resets page to 1
 * before fetching. onPercent cross-fades the header against the filter controls while the calendar
 * opens or closes.
 */
package activity

import adapter.CalendarNewsAdapter
import adapter.CalendarTypeAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.CalendarTypeBean
import bean.NewsBean
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.dratebex.R
import com.dratebex.databinding.CalendarPageBinding3
import utils.TwoDigits
import event.ThemeSuccess
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.DateUtils
import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils
import views.DefLoadMoreView
import views.decoration.IPODecoration
import app.LanguageStore

/**
 * Listens to the calendar view itself (select, year and month changes) and to the CalendarLayout's
 * open/close progress, so every calendar callback lands in this class.
 */
class CalendarActivity(private val layoutRes: Int = R.layout.calendar_page) : BaseActivity<CalendarPageBinding3>(), CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener,
    CalendarLayout.OnPercentCallback {
    /**
     * Last picked day; selectDay and selectWeek do nothing while it is null, which lasts until
     * initData or onCalendarSelect sets it.
     */
    private var selectedDate: Calendar? = null
    /**
     * Unix seconds, not milliseconds: it is derived from DateUtils.parseTime divided by 1000.
     */
    private var startTime: Long = 0 //新闻搜索开始时间
    private var endTime: Long = 0 //新闻搜索结束时间
    /**
     * Lazy and built from calendarView, so it must not be read before binding exists. It is taken
     * once and then never recomputed.
     */
    private val today by lazy {createToday()}
    /**
     * Read by formatNewsDate by position. Nothing in this class adds to it; it is internal so
     * other code can fill it.
     */
    internal val newsList by lazy { createNewsList() }
    private var typeFilter = ""
    /**
     * Item decoration for eventList, shared with applyTheme, which clears its cache when the theme
     * changes.
     */
    internal val decoration by lazy { createDecoration() }
    private val typeAdapter by lazy { createTypeAdapter()}
    private val typeList by lazy { createTypeList()}
    internal val newsAdapter by lazy { createNewsAdapter() }
    /**
     * Page number sent to the server. This class only ever sets it to 1, and the load-more
     * listener fetches only when it is above 1, so any higher value comes from code holding this
     * internal field.
     */
    internal var page = 1

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * percent drives the header alpha directly, and its complement bl drives the filter row. For
     * example, percent 0.25 gives header alpha 0.25, filter alpha 0.75 and the icon turned by 135
     * degrees.
     */
    override fun onPercent(percent: Float) {
        binding.headerLayout.alpha = percent
        val bl = 1 - percent
        LogUtils.d("----------bl:$bl")
        binding.emptyLayout.alpha = bl
        binding.typeGroup.alpha = bl
        binding.hintText.alpha = bl
        binding.filterIcon.rotation = 180f * bl

        // Enabled state changes only at the exact ends. Between them the controls keep whatever
        // state they last had.
        if (bl == 1f) {
            binding.typeGroup.isEnabled = true
            binding.hintText.isEnabled = true
        } else if (bl == 0f) {
            binding.typeGroup.isEnabled = false
            binding.hintText.isEnabled = false
        }
    }

    /**
     * First load: selects today and queries from its local midnight up to the current moment, then
     * requests page 1. network calls this again only while isDataInitiated is false.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        val curYear = binding.calendarView.curYear
        val curMonth = binding.calendarView.curMonth
        val curDay = binding.calendarView.curDay
        selectedDate = createDate(curYear, curMonth, curDay)
        // Zero-padded "yyyy-MM-dd" of today parsed at day start, so the window begins at midnight.
        startTime = DateUtils.parseTime("$curYear-${TwoDigits.pad(curMonth)}-${TwoDigits.pad(curDay)}", "yyyy-MM-dd") / 1000
        // Unlike selectDay, today's window ends now instead of near the end of the day.
        endTime = System.currentTimeMillis() / 1000

        selectedDate?.let { updateDateHeader(it) }
        typeAdapter.setList(typeList)
        page = 1
        loadNews()
    }

    /**
     * Builds a date holding only year, month and day as the calendar view reports them at first
     * access.
     */
    private fun createToday(): Calendar {
        return createDate(
            binding.calendarView.curYear,
            binding.calendarView.curMonth,
            binding.calendarView.curDay
        )
    }

    /**
     * Group headers are 70sp tall, converted to pixels for this screen.
     */
    private fun createDecoration(): IPODecoration {
        return IPODecoration.Builder.init(this, NewsGroupListener(this)).setGroupHeight(ToastUtils.spToPx(this, 70f))
            .build()
    }

    private fun createNewsAdapter(): CalendarNewsAdapter {
        return CalendarNewsAdapter(null)
    }

    private fun createTypeAdapter(): CalendarTypeAdapter {
        return CalendarTypeAdapter(null)
    }

    /**
     * In English, returns a three-letter abbreviation, and any value outside 2..12, including 1,
     * falls to "Jan". Otherwise it returns the padded month number.
     */
    private fun monthName(month: Int): String {
        if (LanguageStore.getLanguage() == "en") {
            return when (month) {
                2 -> "Feb"
                3 -> "Mar"
                4 -> "Apr"
                5 -> "May"
                6 -> "Jun"
                7 -> "Jul"
                8 -> "Aug"
                9 -> "Sep"
                10 -> "Oct"
                11 -> "Nov"
                12 -> "Dec"
                else -> "Jan"
            }
        }
        // The `!!` throws if TwoDigits.pad returns null for this month.
        return TwoDigits.pad(month)!!
    }

    /**
     * English puts the month before the year and hides both labels plus the lunar and week texts.
     * Other languages show year first with the labels visible.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDateHeader(calendar: Calendar) {
        if (LanguageStore.getLanguage() == "en") {
            binding.expenseText.text = monthName(calendar.month)
            binding.expenseLabel.visibility = View.GONE
            binding.incomeText.text = calendar.year.toString()
            binding.incomeLabel.visibility = View.GONE
            binding.dayText.text = monthName(calendar.month)
            binding.lunarText.visibility = View.GONE
            binding.monthText.text = TwoDigits.pad(calendar.day)
            binding.weekText.visibility = View.GONE
        } else {
            binding.expenseText.text = calendar.year.toString()
            binding.expenseLabel.visibility = View.VISIBLE
            binding.incomeText.text = monthName(calendar.month)
            binding.incomeLabel.visibility = View.VISIBLE
            binding.dayText.text = monthName(calendar.month)
            binding.lunarText.visibility = View.VISIBLE
            binding.monthText.text = TwoDigits.pad(calendar.day)
            binding.weekText.visibility = View.VISIBLE
        }

        // Same-day test against the current time in the device zone. When it matches, the weekday
        // gets the localized "today" string in parentheses.
        if (DateUtils.isSameDay(calendar.timeInMillis, System.currentTimeMillis(), TimeZone.getDefault())) {
            binding.holidayText.text = DateUtils.getWeekdayName(calendar.timeInMillis) + " (" + ToastUtils.getStringSafe(this, R.string.today) + ")"
        } else {
            binding.holidayText.text = DateUtils.getWeekdayName(calendar.timeInMillis)
        }
    }

    /**
     * Day mode: flips the calendar open or closed, then queries the selected day from midnight to
     * 23:59:24 and shows the hint only when that day is not today.
     */
    @SuppressLint("SetTextI18n")
    private fun selectDay() {
        toggleCalendar()

        selectedDate?.let {
            startTime = DateUtils.parseTime("${it.year}-${TwoDigits.pad(it.month)}-${TwoDigits.pad(it.day)}", "yyyy-MM-dd") / 1000
            // 23*3600 + 59*60 + 24 = 86364 seconds added to midnight.
            endTime = startTime + (23 * 60 * 60 + 59 * 60 + 24)

            updateDateHeader(it)

            // Compared field by field because today and the picked Calendar are separate objects.
            if (it.year == today.year && it.month == today.month && it.day == today.day) {
                binding.hintText.visibility = View.GONE
            } else {
                binding.hintText.visibility = View.VISIBLE
            }
            page = 1
            loadNews()
        }
    }

    /**
     * Week mode: marks the seven days of the selected week as scheme dates and queries from the
     * first day's midnight to 23:59:24 on the seventh.
     */
    @SuppressLint("SetTextI18n")
    private fun selectWeek() {
        toggleCalendar()

        selectedDate?.let { calendar ->
            updateDateHeader(calendar)

            // The first entry sets the range start and the entry at index 6 sets its end.
            val list = CalendarUtil.getWeekCalendars(calendar)
            val schemeDate = java.util.HashMap<String, Calendar>()

            var startStr = ""
            var endStr = ""
            var isCurrentWeek = false
            for (i in list.indices) {
                val year = list[i].year
                val month = list[i].month
                val day = list[i].day
                // Keyed by the Calendar's toString, which is how the view matches scheme dates to
                // cells. Each day gets two fresh objects, one for the key and one for the value.
                schemeDate[createDate(year, month, day).toString()] = createDate(year, month, day)

                if (i == 0) {
                    startStr = "$year-${TwoDigits.pad(month)}-${TwoDigits.pad(day)}"
                } else if (i == 6) {
                    endStr = "$year-${TwoDigits.pad(month)}-${TwoDigits.pad(day)}"
                }
                // The hint stays hidden if any day of the week is today.
                if (year == today.year && month == today.month && day == today.day) {
                    isCurrentWeek = true
                }
            }

            binding.calendarView.setSchemeDate(schemeDate)
            if (!isCurrentWeek) {
                binding.hintText.visibility = View.VISIBLE
            } else {
                binding.hintText.visibility = View.GONE
            }

            // Start and end are both turned into seconds. The end gets the same 86364-second
            // offset as day mode, so it includes most of the last day.
            startTime = DateUtils.parseTime(startStr, "yyyy-MM-dd") / 1000
            endTime = DateUtils.parseTime(endStr, "yyyy-MM-dd") / 1000 + (23 * 60 * 60 + 59 * 60 + 24)
            page = 1
            loadNews()
        }
    }

    /**
     * Runs after a theme change. It drops cached decoration drawing and re-reads the calendar
     * colors so they match the new theme.
     */
    private fun applyTheme() {
        decoration.clearCache()
        binding.calendarView.setThemeColor(
            ToastUtils.getThemeColor(this, R.color.calendar_theme),
            ToastUtils.getThemeColor(this, R.color.calendar_scheme)
        )

        binding.calendarView.setCurMonthTextColor(ToastUtils.getThemeColor(this, R.color.calendar_text))
    }

    /**
     * Every entry carries today's date string. Id 0 is "All", selected at start, and loadNews
     * never sends it. Channel "L" offers ids 1, 9 and 10; any other channel offers 1, 2, 5, 9 and
     * 10.
     */
    private fun createTypeList(): ArrayList<CalendarTypeBean> {
        return if (StockKeyBuilder.getNewsChannel() == "L") {
            arrayListOf(
                CalendarTypeBean(
                    0,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_all),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                    true
                ),
                CalendarTypeBean(
                    1,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_1),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                ),
                CalendarTypeBean(
                    9,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_9),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                ),
                CalendarTypeBean(
                    10,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_10),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                )
            )
        } else {
            arrayListOf(
                CalendarTypeBean(
                    0,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_all),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                    true
                ),
                CalendarTypeBean(
                    1,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_1),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                ),
                CalendarTypeBean(
                    2,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_2),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                ),
                CalendarTypeBean(
                    5,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_5),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                ),
                CalendarTypeBean(
                    9,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_9),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                ),
                CalendarTypeBean(
                    10,
                    ToastUtils.getStringSafe(this, R.string.calendar_type_10),
                    today.year.toString() + "-" + TwoDigits.pad(today.month) + "-" + TwoDigits.pad(today.day),
                )
            )
        }
    }

    private fun createNewsList(): ArrayList<NewsBean> {
        return arrayListOf()
    }

    /**
     * Wires the calendar callbacks, the day/week radio group, the type chips, the news list with
     * paging, and pull-to-refresh.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            calendarView.setThemeColor(
                ToastUtils.getThemeColor(this@CalendarActivity, R.color.calendar_theme),
                ToastUtils.getThemeColor(this@CalendarActivity, R.color.calendar_text)
            )
            calendarView.setCurMonthTextColor(
                ToastUtils.getThemeColor(
                    this@CalendarActivity,
                    R.color.calendar_text
                )
            )
            calendarView.setOnCalendarSelectListener(this@CalendarActivity)
            calendarView.setOnYearChangeListener(this@CalendarActivity)
            calendarView.setOnMonthChangeListener(this@CalendarActivity)
            calendarLayout.setOnPercentCallback(this@CalendarActivity)

            tabLayout.setOnClickListener {
                toggleCalendar()
            }

            // Both modes first close an expanded calendar at once with shrink(0), then selectDay
            // or selectWeek call toggleCalendar on it. Switching to day mode also clears the
            // week's scheme marks.
            typeGroup.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.firstRadio) {
                    calendarLayout.showCalendarView()
                    if (calendarLayout.isExpand) {
                        calendarLayout.shrink(0)
                    }
                    calendarView.clearSchemeDate()
                    selectDay()
                } else if (checkedId == R.id.secondRadio) {
                    calendarLayout.showCalendarView()
                    if (calendarLayout.isExpand) {
                        calendarLayout.shrink(0)
                    }
                    selectWeek()
                }
            }
            // Tapping the hint goes back to today, whose pick reloads through onCalendarSelect, and
            // hides the hint.
            hintText.setOnClickListener {
                calendarView.scrollToCurrent()
                hintText.visibility = View.GONE
            }

            summaryList.layoutManager = LinearLayoutManager(this@CalendarActivity, LinearLayoutManager.HORIZONTAL, false)
            // Tapping "All" (position 0) selects it alone. Tapping another type deselects "All"
            // and toggles that type. If that leaves nothing selected, "All" is selected again; for
            // example, tapping type 1 twice ends back on "All".
            typeAdapter.setOnItemClickListener { adapter, view, position ->
                if (position == 0) {
                    for (i in 0 until typeAdapter.data.size) {
                        typeAdapter.data[i].isSelect = i == position
                        typeAdapter.notifyItemChanged(i)
                    }
                } else {
                    typeAdapter.data[0].isSelect = false
                    typeAdapter.data[position].isSelect = !typeAdapter.data[position].isSelect
                    var isAllSelect = 0
                    for (i in 0 until typeAdapter.data.size) {
                        if (typeAdapter.data[i].isSelect) {
                            isAllSelect += 1
                        }
                    }
                    // Only positions 0 and the tapped one are redrawn, which covers every flag
                    // this branch can change.
                    typeAdapter.data[0].isSelect = isAllSelect == 0
                    typeAdapter.notifyItemChanged(0)
                    typeAdapter.notifyItemChanged(position)
                }
                page = 1
                loadNews()
            }
            summaryList.setAdapter(typeAdapter)

            eventList.layoutManager = LinearLayoutManager(this@CalendarActivity)
            eventList.addItemDecoration(decoration)
            newsAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            // Page 1 is loaded by refresh or filter changes, so while page is 1 the list is marked
            // ended instead of fetched.
            newsAdapter.loadMoreModule.setOnLoadMoreListener {
                if (page > 1) {
                    loadNews()
                } else {
                    newsAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
            // Opens the article in WebViewActivity only when it has a non-blank url. The image
            // field is passed under the "from" key.
            newsAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = newsAdapter.data[position]
                if (!bean.url.isNullOrBlank()) {
                    val bundle = Bundle()
                    bundle.putString("url", bean.url)
                    bundle.putString("id", bean.id)
                    bundle.putString("key", "shareNews")
                    bundle.putString("from", bean.articleImage)
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                }
            }
            eventList.setAdapter(newsAdapter)

            // Pull-to-refresh restarts from page 1 with the current date range and types.
            refreshLayout.setOnRefreshListener {
                page = 1
                loadNews()
            }
        }
    }

    /**
     * Flips the calendar between open and closed, so selectDay and selectWeek change its state on
     * every call.
     */
    private fun toggleCalendar() {
        if (binding.calendarLayout.isExpand) {
            binding.calendarLayout.shrink()
        } else {
            binding.calendarLayout.expand()
        }
    }

    /**
     * Sends the current page, the date range and the selected types, 20 items per page, and
     * handles the reply on the main dispatcher.
     */
    private fun loadNews() {
        val typeId = StringBuilder()
        if (typeAdapter.data.isNotEmpty()) {
            // With "All" selected, every non-zero id is sent, for example "1,9,10" on channel "L".
            // Otherwise only the selected non-zero ids are sent, for example "2,5".
            if (typeAdapter.data[0].isSelect) {
                for (i in 0 until typeAdapter.data.size) {
                    if (typeAdapter.data[i].id != 0) {
                        if (typeId.isNotEmpty()) {
                            typeId.append(",")
                        }
                        typeId.append(typeAdapter.data[i].id.toString())
                    }
                }
            } else {
                for (i in 0 until typeAdapter.data.size) {
                    if (typeAdapter.data[i].id != 0 && typeAdapter.data[i].isSelect) {
                        if (typeId.isNotEmpty()) {
                            typeId.append(",")
                        }
                        typeId.append(typeAdapter.data[i].id.toString())
                    }
                }
            }
        }
        lifecycleScope.launch {
            val param = hashMapOf<String, Any?>().apply {
                put("page", page)
                put("pageSize", 20)
                put("types", typeId.toString())
                // Sorts the pair so the lower value is always sent as startTime and the higher as
                // endTime, even if they arrive reversed.
                put("startTime", if (startTime > endTime) endTime else startTime)
                put("endTime", if (endTime > startTime) endTime else startTime)
                put("channel", StockKeyBuilder.getNewsChannel())
            }
            // The request runs off the main thread, and its reply is checked through its code
            // field.
            val result = withContext(Dispatchers.IO) {
                FetchNewsPage(this@CalendarActivity, this@CalendarActivity, param)(this)
            }
            // A code of 1 hands the whole result to ApplyPageResult on the main dispatcher. Any
            // other code runs StopRefreshIndicator there instead.
            if (result.code == 1) {
                withContext(Dispatchers.Main, ApplyPageResult(this@CalendarActivity, result))
            } else {
                withContext(Dispatchers.Main, StopRefreshIndicator(this@CalendarActivity))
            }
        }
    }

    /**
     * Paging the calendar updates only the year and month header fields, with the same
     * language-dependent order and label visibility as updateDateHeader.
     */
    override fun onMonthChange(year: Int, month: Int) {
        if (LanguageStore.getLanguage() == "en") {
            binding.expenseText.text = monthName(month)
            binding.expenseLabel.visibility = View.GONE
            binding.incomeText.text = year.toString()
            binding.incomeLabel.visibility = View.GONE
        } else {
            binding.expenseText.text = year.toString()
            binding.expenseLabel.visibility = View.VISIBLE
            binding.incomeText.text = monthName(month)
            binding.incomeLabel.visibility = View.VISIBLE
        }
    }

    override fun onYearChange(year: Int) {
    }

    /**
     * Stores the pick, then reloads through whichever mode radio is checked. If neither is
     * checked, the hint changes but nothing is fetched.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        selectedDate = calendar
        if (!calendar.isCurrentDay) {
            binding.hintText.visibility = View.VISIBLE
        } else {
            binding.hintText.visibility = View.GONE
        }
        if (binding.secondRadio.isChecked) {
            selectWeek()
        } else if (binding.firstRadio.isChecked) {
            selectDay()
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    /**
     * State 1 hides the toolbar tip and runs the first load if it has not happened yet. Any other
     * state shows the tip.
     */
    override fun network(state: Int) {
        if (state == 1)    {
            if (!isDataInitiated) {
                initData()
            }
            binding.toolbar.hideTip()
        } else {
            binding.toolbar.showTip()
        }
    }

    /**
     * EventBus may deliver on the posting thread, so applyTheme is moved onto the UI thread. A
     * null event is ignored.
     */
    @Subscribe
    fun themeSuccess(event: ThemeSuccess?) {
        if (event != null) {
            runOnUiThread {
                applyTheme()
            }
        }
    }

    /**
     * Builds a calendar-library date with only year, month and day set. Fields such as scheme or
     * lunar data stay at their defaults.
     */
    private fun createDate(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        return calendar
    }

    /**
     * Header text for a news group: the article's local date as "yyyy-MM-dd", with the localized
     * "today" label appended when it is today. A position beyond newsList gives an empty string.
     */
    internal fun formatNewsDate(position: Int): String {
        var date = ""
        if (position < newsList.size) {
            // articleTime is in seconds, so it is multiplied by 1000 before formatting.
            date = DateUtils.formatLocal(newsList[position].articleTime * 1000, "yyyy-MM-dd")
            if (DateUtils.isToday(date)) {
                date += (" (" + ToastUtils.getStringSafe(this, R.string.today) + ")")
            }
        }
        return date
    }

}
