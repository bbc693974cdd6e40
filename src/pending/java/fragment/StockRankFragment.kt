package fragment

import activity.StockDetailsActivity
import adapter.AllAStockGainListAdapter
import android.os.BaseBundle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketLevelResolver
import base.BaseFragment
import bean.StockIdBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.BaseRefreshListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import views.DefLoadMoreView

/**
 * Fragment 股票榜单，按板块分页请求个股排序接口
 *
 * field 排序字段 latestPrice现价 gain涨幅
 * order DESC逆序 ASC正序
 */
class StockRankFragment constructor(private val layoutRes: Int = R.layout.base_refresh_list) : BaseFragment<BaseRefreshListBinding>(),
    OnItemClickListener,
    View.OnClickListener {

    private var pageType: Int = 0 // 0：全部 1：沪 其它：深
    /**
     * Lazy, so marketType has already been read from the arguments before the first access in
     * initView.
     */
    private val loadMoreView: DefLoadMoreView by lazy {
        DefLoadMoreView(true, marketType);
    }
    private val stockAdapter: AllAStockGainListAdapter by lazy {
        AllAStockGainListAdapter(null)
    }
    private var page = 1
    private var sortType = "gain"
    private var sortAsc = "DESC"
    private var marketType: String = ""
    private var tabMode = 1 // 2：资金净流向榜 3：持仓榜 其它：表现榜

    // 上次刷新时记录的级别，onResume 时有变化则重拉；初始 -9999
    private var lastRefreshKey: Int = -9999


    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        // 记录本次刷新时的级别，供 onResume 判断重拉。
        lastRefreshKey = MarketLevelResolver.levelForMarket(marketType)
        lifecycleScope.launch {
            //处理参数
            val args = hashMapOf<String, Any?>()
            // HK lists ask for the HKSH/HKSZ plates and every other market asks for SHHK/SZHK;
            // pageType 0 sends both, 1 sends the first, and any other value sends the second.
            if (marketType == "HK") {
                when (pageType) {
                    0 -> {
                        args["plate"] = "HKSH_PLATE,HKSZ_PLATE"
                    }

                    1 -> {
                        args["plate"] = "HKSH_PLATE"
                    }

                    else -> {
                        args["plate"] = "HKSZ_PLATE"
                    }
                }
            } else {
                when (pageType) {
                    0 -> {
                        args["plate"] = "SHHK_PLATE,SZHK_PLATE"
                    }

                    1 -> {
                        args["plate"] = "SHHK_PLATE"
                    }

                    else -> {
                        args["plate"] = "SZHK_PLATE"
                    }
                }
            }
            args["securityType"] = 1
            args["marketType"] = marketType
            args["field"] = sortType
            args["order"] = sortAsc
            args["pageSize"] = 20
            args["page"] = page
            // 请求接口
            val response = withContext(Dispatchers.IO) { fetchQuotePages(mContext, args) }
            // Only code 1 counts as success; any other code ends the refresh on page 1 or marks
            // load-more as failed.
            if (response.code == 1) {
                //返回列表
                withContext(Dispatchers.Main) {
                    //更新UI
                    if (page == 1) {
                        // Page 1 replaces the whole list and toggles the sort header against the
                        // empty view; later pages append rows or end load-more.
                        bindView.refreshLayout.finishRefresh()
                        stockAdapter.setList(response.data?.list)
                        if (response.data?.list.isNullOrEmpty()) {
                            bindView.llGainSort.visibility = View.GONE
                            bindView.emptyLayout.visibility = View.VISIBLE
                        } else {
                            bindView.llGainSort.visibility = View.VISIBLE
                            bindView.emptyLayout.visibility = View.GONE
                        }
                    } else {
                        if (response.data?.list.isNullOrEmpty()) {
                            stockAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            // The null and empty case is handled just above, so the list is
                            // non-null here.
                            stockAdapter.addData(response.data?.list!!)
                            stockAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // The page advances only on a non-empty response, so an empty or failed page
                    // is retried with the same number on the next load-more.
                    if (!response.data?.list.isNullOrEmpty()) {
                        page += 1 // 自增 page
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        stockAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView() {
        val bundle: BaseBundle = argumentBundle
        // Arguments are read here, and initData then uses marketType and pageType.
        pageType = bundle.getInt("type", 0)
        val tempType = bundle.getString("marketType", "")
        marketType = tempType
        //默认线性布局
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        //列表点击
        stockAdapter.setOnItemClickListener(this)
        //配置加载更多
        stockAdapter.loadMoreModule.loadMoreView = loadMoreView
        stockAdapter.loadMoreModule.setOnLoadMoreListener { refreshOrLoadMore() }
        bindView.recyclerView.adapter = stockAdapter

        //配置点击事件
        bindView.llGainSort.setOnClickListener(this)
        bindView.llPriceSort.setOnClickListener(this)
    }

    override fun network(netMode: Int) {
        // Loads only when the page is visible, the network mode is 1, and no data has been loaded
        // yet.
        if (isShow && netMode == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onClick(v: View) {
        // Clicking one column resets the other column's icon, since only one sort field is sent.
        if (v.id == R.id.Aq) {
            //重置现价排序图标
            bindView.ivPriceSort.background = ToastUtils.getDrawable(mContext, R.drawable.ic_sort_default)
            // Tag "1" means the column is currently descending, so a click flips it to ASC; any
            // other tag, including the initial null, gives DESC.
            if (bindView.llGainSort.tag == "1") {
                sortType = "gain"
                sortAsc = "ASC"
                bindView.llGainSort.tag = "0"
                //更新涨幅排序图标
                bindView.ivGainSort.background = ToastUtils.getDrawable(mContext, R.drawable.ic_sort_asc)
            } else {
                sortType = "gain"
                sortAsc = "DESC"
                bindView.llGainSort.tag = "1"
                //更新涨幅排序图标
                bindView.ivGainSort.background = ToastUtils.getDrawable(mContext, R.drawable.ic_sort_desc)
            }
            // A new sort order starts again from page 1 so that appended pages follow the same
            // order.
            page = 1
            initData()
        } else if (v.id == R.id.Kq) {
            //重置涨幅排序图标
            bindView.ivGainSort.background = ToastUtils.getDrawable(mContext, R.drawable.ic_sort_default)
            if (bindView.llPriceSort.tag == "1") {
                sortType = "latestPrice"
                sortAsc = "ASC"
                bindView.llPriceSort.tag = "0"
                //更新现价排序图标
                bindView.ivPriceSort.background = ToastUtils.getDrawable(mContext, R.drawable.ic_sort_asc)
            } else {
                sortType = "latestPrice"
                sortAsc = "DESC"
                bindView.llPriceSort.tag = "1"
                //更新现价排序图标
                bindView.ivPriceSort.background = ToastUtils.getDrawable(mContext, R.drawable.ic_sort_desc)
            }
            page = 1
            initData()
        }
    }

    // 点击跳转到个股详情
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the performance list, where tabMode is neither 2 nor 3, opens the stock details;
        // tabMode stays 1 unless it is changed elsewhere.
        when (tabMode) {
            2 -> {
                LogUtils.log("----资金净流向榜未完善")
            }

            3 -> {
                LogUtils.log("----持仓榜未完善")
            }

            else -> {
                // 表现榜
                val ret: StockIdBean = stockAdapter.data[position]
                // Blocked markets do not open details; securityType is sent as "" when it is null.
                if (!ToastUtils.isMarketBlocked(mContext, ret.market)) {
                    val bundle = Bundle()
                    bundle.putString("symbol", ret.symbol)
                    bundle.putString("market", ret.market)
                    bundle.putString("securityType", ret.securityType ?: "")
                    startActivity(StockDetailsActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * 恢复时若级别与上次刷新不一致则从第一页重拉
     */
    override fun onResume() {
        super.onResume()
        // Compares the level recorded in initData with the current one; any change restarts from
        // page 1 so the list matches the new level.
        if (lastRefreshKey != MarketLevelResolver.levelForMarket(marketType)) {
            page = 1
            initData()
        }
    }

    /**
     * 加载更多：请求下一页或结束加载
     */
    private fun refreshOrLoadMore() {
        // More pages are requested only when the market is unlocked or the first page came back
        // short of 20 rows; otherwise the list stops at its current size and the footer shows that
        // count.
        if (ToastUtils.isMarketUnlocked(marketType)
            || stockAdapter.data.size < 20) {
            initData()
        } else {
            loadMoreView.currentCount = stockAdapter.data.size
            stockAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }
}
