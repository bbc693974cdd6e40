package fragment

import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.NewsAdapter
import adapter.NewsNoticeAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfigStore
import app.QuoteCache
import base.BaseFragment
import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.haibin.calendarview.Calendar
import com.dratebex.R
import com.dratebex.databinding.LinearRecyclerTextBinding
import com.orhanobut.hawk.Hawk
import event.BackTopEvent
import event.RefreshEvent
import event.ThemeSuccess
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.NetworkMonitor
import utils.StockKeyBuilder
import utils.ToastUtils
import views.DefLoadMoreView
import views.decoration.IPODecoration

class NewsFragment2(private val layoutRes: Int = R.layout.linear_recycler_text) :
    BaseFragment<LinearRecyclerTextBinding>(), OnItemClickListener,
    OnItemChildClickListener {

    internal val newsList: MutableList<NewsBean> by lazy { ArrayList<NewsBean>() }
    private val decoration: IPODecoration by lazy { getDecoration() }
    internal val newsAdapter: NewsAdapter by lazy { getNewsAdapter() }
    internal val newsNoticeAdapter: NewsNoticeAdapter by lazy { getNewsNoticeAdapter() }
    internal var title = ""
    internal var defaultTitle = ""
    internal var page: Int = 1
    internal var marketTypes = ""
    private fun getDecoration(): IPODecoration {
        return IPODecoration.Builder.init(mContext, GroupHeaderListener(this))
            .setGroupHeight(ToastUtils.dpToPx(70f))
            .build()
    }

    private fun getNewsAdapter(): NewsAdapter {
        return NewsAdapter(null)
    }

    private fun getNewsNoticeAdapter(): NewsNoticeAdapter {
        return NewsNoticeAdapter(null)
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView() {
        defaultTitle      = if (StockKeyBuilder.getNewsChannel() == "L")
            ToastUtils.getResString(mContext, R.string.news_title_channel_l)
        else
            ToastUtils.getResString(mContext, R.string.news_title_type_9)
        title             = argumentBundle.getString("title", defaultTitle)

        val linearLayoutManager = LinearLayoutManager(mContext)
        // The grouping decoration is only used for the notice list; the default-title news list
        // has no group headers.
        if (title != defaultTitle) {
            bindView.recyclerView.addItemDecoration(decoration)
        }
        bindView.recyclerView.layoutManager = linearLayoutManager

        // The default title picks NewsAdapter with stock-chip clicks; any other title uses
        // NewsNoticeAdapter, which only handles row clicks.
        if (title == defaultTitle) {
            newsAdapter.addChildClickViewIds(R.id.news_stock)
            newsAdapter.setOnItemClickListener(this)
            newsAdapter.setOnItemChildClickListener(this)
            newsAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            newsAdapter.loadMoreModule.setOnLoadMoreListener {
                // Load-more only fetches once page is past 1. The first page is loaded through
                // network, refresh or toTop instead.
                if (page > 1) {
                    initData()
                }
            }
            bindView.recyclerView.adapter         = newsAdapter
        } else {
            newsNoticeAdapter.setOnItemClickListener(this)
            newsNoticeAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            newsNoticeAdapter.loadMoreModule.setOnLoadMoreListener {
                if (page > 1) {
                    initData()
                }
            }
            bindView.recyclerView.adapter = newsNoticeAdapter
        }

        // This listener receives the layout manager so it can act on the list after layout.
        bindView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            LoadMoreLayoutListener(linearLayoutManager,this)
        )
    }

    override fun network(connected: Int) {
        // This runs only on reconnect (connected == 1) while the fragment is visible and has not
        // loaded yet, and it restarts from page 1.
        if (isShow && connected == 1 && !isDataInitiated) {
            page      = 1
            initData()
        }
    }

    override fun initData() {
        if (page == 1 && NetworkMonitor.isNetworkConnected()) {
            // The refresh time is stored only for a first-page request made while online. Later
            // pages then read the same saved value, so every page shares one time window.
            Hawk.put("news_refreshTime", System.currentTimeMillis() / 1000L)
        }
        loadNews()
    }

    private fun loadNews() {
        val userToken = AppConfigStore.getMarketData()?.market?.allowMarketTypeList
        val validMarketType = StockKeyBuilder.joinAllowMarketTypes(userToken)
        lifecycleScope.launch {
            // Seconds since the epoch. If nothing is stored yet, the current time is used.
            val refreshTime = Hawk.get(
                "news_refreshTime",
                System.currentTimeMillis() / 1000L
            )
            // The type is chosen by matching the title against localized strings, so a title that
            // matches none of them requests all five types.
            val type = when (title) {
                ToastUtils.getResString(mContext, R.string.news_title_type_1) -> "1"
                ToastUtils.getResString(mContext, R.string.news_title_type_2) -> "2"
                ToastUtils.getResString(mContext, R.string.news_title_type_5) -> "5"
                ToastUtils.getResString(mContext, R.string.news_title_type_9) -> "9"
                ToastUtils.getResString(mContext, R.string.news_title_type_10) -> "10"
                else -> "1,2,5,9,10"
            }
            val map = HashMap<String, Any>()
            map["page"] = page
            map["pageSize"] = 20
            map["types"] = type
            // The window is the seven days before the stored refresh time: 7 * 24 * 3600 = 604800
            // seconds. With refreshTime 1000000 this gives startTime 395200.
            map["startTime"] = refreshTime - 7 * 24 * 3600
            map["endTime"] = refreshTime
            map["channel"] = StockKeyBuilder.getNewsChannel()
            val data = withContext(
                Dispatchers.IO,
                PageFetcher(mContext, this@NewsFragment2, map)
            )

            // Merge is skipped only for a single-type request, and for type "9" only when the
            // channel is "L". Example: "1,2,5,9,10" splits into 5 parts, so it merges; "9" on a
            // non-"L" channel also merges.
            val hasMarketDataToMerge = !(type.split(",").size <= 1 && (type != "9" || StockKeyBuilder.getNewsChannel() == "L"))

            // Any code other than 1 reports a load-more failure and leaves the list as it is.
            if (data.code != 1) {
                withContext(
                    Dispatchers.Main,
                    LoadMoreFailNotifier(hasMarketDataToMerge, this@NewsFragment2)
                )
                return@launch
            }

            if (hasMarketDataToMerge) {
                // attach the first symbol whose market is allowed to each article
                data.data?.list?.forEach {it ->
                    val symbolList = it.articleSymbolList ?: arrayListOf()
                    for (stockIdBean in symbolList) {
                        // A null market is replaced with a placeholder so the contains check can
                        // run.
                        val market = stockIdBean.market ?: "???"
                        if (validMarketType.contains(market)) {
                            it.market = stockIdBean.market
                            it.securityType = stockIdBean.securityType
                            it.symbol = stockIdBean.symbol
                            // Only the first symbol whose market is allowed is attached to the
                            // article.
                            break
                        }
                    }
                }
                fetchQuotes(data.data?.list)
            }

            withContext(
                Dispatchers.Main,
                PageResultUpdater(this@NewsFragment2, hasMarketDataToMerge, data)
            )
        }
    }

    internal suspend fun fetchQuotes(newss: List<NewsBean>?) {
        // A null or empty list, or one that yields no instrument keys, makes no quote request.
        if (newss.isNullOrEmpty()) {
            return
        }
        val instruments = StockKeyBuilder.buildStockKeys(newss)
        if (instruments.isBlank()) {
            return
        }
        val map = HashMap<String, Any>()
        map["instruments"] = instruments
        map["format"] = 1
        val response = withContext(
            Dispatchers.IO,
            PageLoader(mContext, this@NewsFragment2, map)
        )

        if (response.code == 1) {
            // Quotes go into the shared cache first, then the rows are redrawn so they can read
            // them.
            response.data?.list?.let { QuoteCache.putAll(it) }
            withContext(
                Dispatchers.Main,
                NewsNotifyItemsChanged(newss, this@NewsFragment2)
            )
        }
    }

	private fun createPicker(year: Int, month: Int, day: Int): Calendar {
        val startDate = Calendar()
        startDate.setYear(year)
        startDate.setMonth(month)
        startDate.setDay(day)
        return startDate
    }

    internal fun formatDate(position: Int) :String{
        var timeString = ""
        // A position past the end of the list gives an empty string.
        if(position< getNewsList().size){
            val time = getNewsList()[position].articleTime
            // articleTime is in seconds and is multiplied by 1000 for milliseconds. A date equal
            // to today is shown with the "today" label instead.
            timeString = DateUtils.formatLocal(time*1000L, "yyyy-MM-dd")
            if (DateUtils.isToday(timeString) ){
                timeString = ToastUtils.getResString(mContext, R.string.today)
            }
        }
        return  timeString
    }


    internal fun getNewsList(): MutableList<NewsBean> {
        return newsList
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is NewsAdapter) {
            val item = newsAdapter.getItem(position)
            if (view.id == R.id.news_stock) {
                // A row opens stock details only when both symbol and market are present and the
                // market is not restricted.
                if (!TextUtils.isEmpty(item.symbol) && !TextUtils.isEmpty(item.market)) {
                    try {
                        val isInvalid = ToastUtils.isMarketRestricted(mContext, item.market)
                        if (!isInvalid) {
                            val bundle = Bundle()
                            bundle.putString("market", item.market) //股票市场
                            bundle.putString("symbol", item.symbol) //股票代码
                            // A missing securityType is passed as "1".
                            bundle.putString("securityType", item.securityType ?: "1")//股票类型
                            startActivity(StockDetailsActivity::class.java, bundle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val newsBean = if (adapter is NewsAdapter) {
            newsAdapter.getItem(position)
        } else {
            newsNoticeAdapter.getItem(position)
        }
        if (!newsBean.url.isNullOrBlank()) {
            // A url with neither "http:" nor "https:" is treated as relative and prefixed with the
            // API base URL. This rewrites the bean's own url, so the prefix is added only once.
            if (newsBean.url?.contains("http:") != true && newsBean.url?.contains("https:") != true)
                newsBean.url = ApiServiceFactory.getBaseUrl() + newsBean.url
            val bundle = Bundle()
            bundle.putString("url", newsBean.url) //news_url 链接
            bundle.putString("id", newsBean.id) //news_id
            bundle.putString("key", "shareNews")
            bundle.putString("market", newsBean.articleMarket) //news_market
            bundle.putString("from", newsBean.articleImage) // 传递新闻图片 URL
            startActivity(WebViewActivity::class.java, bundle)
        }
    }

    @Subscribe
    fun refresh(refreshEvent: RefreshEvent?) {
        // Refresh, like toTop, only reloads while the fragment is shown, starting again from page
        // 1.
        if (refreshEvent != null && isShow) {
            page      = 1
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        if (themeSuccess != null)
            // Cached header drawings are cleared after a theme change so they pick up the new
            // theme. This only happens once the view exists.
            if (isViewInitiated) {
                decoration.clearCache()
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toTop(toTop: BackTopEvent?) {
        if (toTop != null) {
            if (isShow) {
                bindView.recyclerView.scrollToPosition(0)
                page = 1
                initData()
            }
        }
    }
}
