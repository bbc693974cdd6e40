/*
 * Shows a paged, date-filtered and searchable list of trade records, using dAdapter when type is 2
 * and jAdapter for any other type, and opens a detail screen when a row is tapped. initView reads
 * type and assetId, sets a one-day default range, and wires the list, pull-to-refresh, the date
 * pickers and a debounced search box. Refresh, a date pick and a search reset page to 1 and call
 * initData; load-more and network call it without resetting page. initData cancels any running
 * request, snapshots page, fetches on Dispatchers.IO and, back on the main thread, replaces the
 * list for page 1 or appends for later pages. page, startTime, endTime, assetId and type form the
 * request, so initView must run before initData.
 */
package fragment

import activity.SimulateTradeDetailsActivity
import adapter.YCDListAdapter
import adapter.YCJListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.R
import com.dratebex.databinding.BaseDinFormBinding
import event.ThemeSuccess
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.DateUtils
import utils.ToastUtils
import views.DefLoadMoreView
import views.decoration.IPODecoration
import views.skinView.SkinTimePickerBuilder
import views.skinView.SkinTimePickerView

/**
 * 买卖记录Fragment
 */
class TradeRecordFragment @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.base_din_form
) : BaseFragment<BaseDinFormBinding>(), View.OnClickListener, OnItemClickListener, OnLoadMoreListener {
    /**
     * 页码
     */
    private var page = 1

    /**
     * 当前列表请求
     */
    private var loadJob: Job? = null

    /**
     * 结束时间
     */
    private var endTime: Long = 0

    /**
     * 开始时间
     */
    private var startTime: Long = 0
    /**
     * type为2时的列表适配器（延迟初始化）
     */
    private val dAdapter: YCDListAdapter by lazy { YCDListAdapter(null) }

    /**
     * 其他type的列表适配器（延迟初始化）
     */
    private val jAdapter: YCJListAdapter by lazy { YCJListAdapter(null) }
    /**
     * Built from picker only when the picker switches between start mode (0) and end mode (1);
     * otherwise the same view is shown again.
     */
    private var timePicker: SkinTimePickerView? = null

    /**
     * 类型
     */
    internal var type = 0

    /**
     * 资产ID
     */
    private var assetId = 0

    /**
     * 搜索输入防抖用的Handler
     */
    private var handler: Handler? = null
    /**
     * Posted 300 ms after each edit and removed before the next one, so only the last edit in a
     * burst reloads from page 1.
     */
    private val searchRunnable = Runnable {
        page =1
        initData()
    }

    override fun getLayoutRes(): Int  {
        return layoutRes
    }

    /**
     * Cancelling the previous job first means an older response never lands over a newer one;
     * requestPage is captured so the result is judged against the page that was actually asked
     * for, even if page changes meanwhile.
     */
    override fun initData() {
        loadJob?.cancel()
        val requestPage = page
        loadJob = lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["page"] = requestPage
            params["type"] = type
            params["assetId"] = assetId
            // Dates go out as yyyy-MM-dd day strings, so the time of day in startTime and endTime
            // is dropped; the keyword is read from the search box when the request starts.
            params["startDate"] = DateUtils.formatMillis(startTime, "yyyy-MM-dd")
            params["endDate"] = DateUtils.formatMillis(endTime, "yyyy-MM-dd")
            params["keyword"] = bindView.etSearch.getText().toString()

            // FetchTradeRecordsCoroutine runs as the block on the IO dispatcher, and its return
            // value is the response handled below.
            val httpResult = withContext(
                Dispatchers.IO,
                FetchTradeRecordsCoroutine(mContext, this@TradeRecordFragment, params)
            )


                // Only code 1 counts as success; any other code takes the failure branch.
                if (httpResult.code == 1) {
                    withContext(Dispatchers.Main) {
                        // Page 1 replaces the whole list and rebuilds its footer; later pages
                        // append to what is shown.
                        if (requestPage == 1) {
                            bindView.refreshLayout.finishRefresh()
                            // If data or list is null, the refresh still finishes but the rows and
                            // the empty view are left as they were.
                            httpResult.data?.list?.let { list ->
                                if (list.isNotEmpty()) {
                                    bindView.emptyView.setVisibility(View.GONE)
                                } else {
                                    bindView.emptyView.setVisibility(View.VISIBLE)
                                }
                                if (type == 2) {
                                    dAdapter.setList(list)
                                    // The footer is removed before it may be added again, so
                                    // repeated refreshes never stack more than one footer, and an
                                    // empty result shows none.
                                    dAdapter.removeAllFooterView()
                                } else {
                                    jAdapter.setList(list)
                                    jAdapter.removeAllFooterView()
                                }
                                if (list.isNotEmpty()){
                                    if (type == 2) {
                                        dAdapter.addFooterView(
                                            layoutInflater.inflate(
                                                R.layout.layout_list_footer,
                                                FrameLayout(mContext),
                                                true
                                            )
                                        )
                                    } else {
                                        jAdapter.addFooterView(
                                            layoutInflater.inflate(
                                                R.layout.layout_list_footer,
                                                FrameLayout(mContext),
                                                true
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // An empty later page ends load-more; a null list falls through to
                            // loadMoreComplete without adding rows.
                            val list = httpResult.data?.list
                            if (list != null && list.size == 0) {
                                if (type == 2) {
                                    dAdapter.loadMoreModule.loadMoreEnd()
                                } else {
                                    jAdapter.loadMoreModule.loadMoreEnd()
                                }
                            } else if (type == 2) {
                                httpResult.data?.list?.let { dAdapter.addData(it) }
                                dAdapter.loadMoreModule.loadMoreComplete()
                            } else {
                                httpResult.data?.list?.let { jAdapter.addData(it) }
                                jAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }

                        // page advances only past a non-empty result: requestPage 1 returning 20
                        // rows sets page to 2; an empty page 2 leaves page at 2, so a later
                        // load-more asks for page 2 again.
                        httpResult.data?.list
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { page = requestPage + 1 }
                    }
                } else {
                    // On failure a page-1 request ends the refresh as failed and a later page
                    // marks load-more failed; page is not changed in either case.
                    withContext(Dispatchers.Main) {
                        if (requestPage == 1) {
                            bindView.refreshLayout.finishRefresh(false)
                        } else if (type == 2) {
                            dAdapter.loadMoreModule.loadMoreFail()
                        } else {
                            jAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
        }
    }

    override fun initView() {
        type = argumentBundle.getInt("type")
        // assetId comes from the host activity's intent and is 0 when the activity or the extra is
        // missing.
        assetId = activity?.intent?.getIntExtra("assetId", 0) ?: 0
        endTime = System.currentTimeMillis()
        // The default range is the last 24 hours: endTime is now and startTime is 86,400,000 ms
        // earlier.
        startTime = endTime - 24 * 60 * 60 * 1000L
        bindView.tvStartDate.setText(DateUtils.formatMillis(startTime, "yyyy.MM.dd"))
        bindView.tvEndDate.setText(DateUtils.formatMillis(endTime, "yyyy.MM.dd"))
        bindView.tvStartDate.setOnClickListener(this)
        bindView.tvEndDate.setOnClickListener(this)
        bindView.rvRecord.setLayoutManager(LinearLayoutManager(context))
        bindView.rvRecord.addItemDecoration(decoration)
        // The adapter attached here must match the type checks in initData and onItemClick, since
        // only this adapter's rows are on screen.
        if (type == 2) {
            bindView.rvRecord.setAdapter(dAdapter)
            dAdapter.setOnItemClickListener(this)
            dAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            dAdapter.loadMoreModule.setOnLoadMoreListener(this)
        } else {
            bindView.rvRecord.setAdapter(jAdapter)
            jAdapter.setOnItemClickListener(this)
            jAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            jAdapter.loadMoreModule.setOnLoadMoreListener(this)
        }
        /*刷新回调*/
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
        // Uses the current thread's looper, falling back to the main looper when this thread has
        // none.
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        bindView.clearIcon.setOnClickListener(this)
        bindView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Removing the pending search on every edit is what turns the 300 ms delay into a
                // debounce.
                handler?.removeCallbacks(searchRunnable)
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The clear icon is shown only while the box holds text.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    bindView.clearIcon.setVisibility(View.GONE)
                } else {
                    bindView.clearIcon.setVisibility(View.VISIBLE)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                handler?.postDelayed(searchRunnable, 300)
            }
        })
    }

    override fun network(status: Int) {
        // Stores the status first; data is loaded only while the fragment is shown, the status is
        // 1 and data has not been loaded yet, and page is not reset here.
        this.mNetworkStatus = status
        //在显示时，连接网络后进行数据初始化
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        // Start-date branch: mode 0, with choices capped at the current endTime so the start
        // cannot pass the end; the builder is reconfigured only when switching from the other
        // mode.
        if (id == R.id.Mi) {
            if (0 != picker.customPickerType) {
                picker.customPickerType = 0
                // 最早可选日期
                picker.setRangDate(
                    DateUtils.toCalendar(1356969600000L),
                    DateUtils.toCalendar(endTime)
                )
                picker.setDate(DateUtils.toCalendar(startTime))
                timePicker = picker.build()
            }
            timePicker?.show(true)
        } else if (id == R.id.n5) {
            // End-date branch: mode 1, with choices from startTime up to now so the end cannot
            // precede the start.
            if (1 != picker.customPickerType) {
                picker.customPickerType = 1
                picker.setRangDate(
                    DateUtils.toCalendar(startTime),
                    Calendar.getInstance()
                )
                picker.setDate(DateUtils.toCalendar(endTime))
                timePicker = picker.build()
            }
            timePicker?.show(true)
        } else if (id == R.id.X3) {
            //清空搜索
            bindView.etSearch.setText("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending search so it cannot call initData after the fragment is destroyed.
        handler?.run {
            removeCallbacksAndMessages(null)
        }
        handler = null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the data of the adapter for the current type, the same one attached in
        // initView.
        val item = if (type == 2) dAdapter.data[position] else jAdapter.data[position]
        val bundle = Bundle()
        bundle.putSerializable("bean", item)
        bundle.putInt("type", type)
        // The detail screen receives the row, the list type and isSimulate set to true.
        bundle.putBoolean("isSimulate", true)
        startActivity(SimulateTradeDetailsActivity::class.java, bundle)
    }

    override fun onLoadMore() {
        // Reuses initData with the current page, which was advanced after the last non-empty
        // result.
        initData()
    }

    /* 主题改变 */
    @Subscribe
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        // The event may be delivered off the main thread, so the decoration refresh is posted to
        // the UI thread.
        themeSuccess?.run {
            activity?.runOnUiThread {
                refreshDecoration()
            }
        }
    }

    /**
     * Created on first access when initView adds it to the list, then shared; refreshDecoration
     * clears its cache.
     */
    private val decoration: IPODecoration by lazy { buildDecoration() }

    //分组头部装饰
    private fun buildDecoration(): IPODecoration {
        // Group headers are 92 dp tall, converted to pixels; HeaderGroupListener is given this
        // fragment.
        return IPODecoration.Builder.init(mContext, HeaderGroupListener(this))
            .setGroupHeight(
                ToastUtils.dp2px(
                    mContext,
                    92f
                )
            )
            .build()
    }

    private val picker: SkinTimePickerBuilder by lazy { buildPicker() }

    private fun buildPicker(): SkinTimePickerBuilder {
        // Shows year, month and day columns only, with hour, minute and second off; every
        // confirmed date goes to onDateSelected.
        val builder =
            SkinTimePickerBuilder(mContext) { date, view ->
                onDateSelected(date, view)
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText(
                    ToastUtils.getString(
                        mContext,
                        R.string.cancel
                    )
                )
                .setSubmitText(
                    ToastUtils.getString(
                        mContext,
                        R.string.confirm
                    )
                )
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setOutSideColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.picker_outside_bg
                    )
                )
                .isCyclic(false)
                .setLineSpacingMultiplier(1.6f)
                .setLabel(
                    ToastUtils.getString(
                        mContext,
                        R.string.label_year
                    ),
                    ToastUtils.getString(
                        mContext,
                        R.string.label_month
                    ),
                    ToastUtils.getString(
                        mContext,
                        R.string.label_day
                    ), "", "", ""
                )
                .isCenterLabel(false)
        return builder
    }

    private fun onDateSelected(date: Date, view: View?) {
        // customPickerType tells which bound the open picker edits: 1 sets the end date, any other
        // value sets the start date.
        if (1 == picker.customPickerType) {
            endTime = date.time
            bindView.tvEndDate.setText(DateUtils.formatMillis(endTime, "yyyy.MM.dd"))
        } else {
            startTime = date.time
            bindView.tvStartDate.setText(DateUtils.formatMillis(startTime, "yyyy.MM.dd"))
        }
        // Any date change restarts the list from page 1 with the new range.
        page = 1
        initData()
    }

    private fun refreshDecoration() {
        // Acts only once the view is initiated; clearing the cache and invalidating item
        // decorations makes the group headers redraw for the new theme.
        if (isViewInitiated == true) {
            decoration.clearCache()
            bindView.rvRecord.invalidateItemDecorations()
        }
    }

}
