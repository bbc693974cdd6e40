/*
 * Shows a list of stock quotes for one market and plate, sorted by gain or by latest price.
 * initView reads the arguments and wires up the RecyclerView and the sort headers. loadMarketList
 * builds a request map from plateType, marketType, sortField and sortOrder and runs
 * QuotePageLoader on the IO dispatcher. On success it caches each quote under "market|symbol" and
 * fills the adapter. Each header's current direction is kept in a view tag: footerLayout for gain,
 * contentLayout for latest price. Loads run on resume, after each sort change and on network
 * status 1, and only while isShow is true.
 */
package fragment

import activity.StockDetailsActivity
import adapter.MarketDownListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseFragment
import bean.StockIdBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.ListContentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils

class MarketListFragment(private val layoutResId: Int = R.layout.fragment_market_list) :
  BaseFragment<ListContentBinding>(), View.OnClickListener, OnItemClickListener {

  /**
   * Read from the "type" argument and used only to choose the plate string in loadMarketList.
   */
  private var plateType = 0

  // 0.全部，1主板，2创业板

  private val marketAdapter by lazy { MarketDownListAdapter(null) }

  /**
   * sortField and sortOrder start as gain descending and change only in onClick.
   */
  private var sortField = "gain"

  private var sortOrder = "DESC"

  /**
   * Only "HK" and "US" add a plate entry to the request; any other value, including the default
   * "", sends no plate key.
   */
  private var marketType = ""

  override fun getLayoutRes() = layoutResId

  override fun initView() {
    // Missing arguments fall back to plateType 0 and an empty marketType.
    argumentBundle.run {
      plateType = getInt("type", 0)
      marketType = getString("marketType", "")
    }
    bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
    bindView.recyclerView.adapter = marketAdapter
    ToastUtils.configureRecyclerView(bindView.recyclerView)
    // Both layouts route to onClick, which picks the branch by view id.
    bindView.contentLayout.setOnClickListener(this)
    bindView.footerLayout.setOnClickListener(this)
    marketAdapter.setOnItemClickListener(this)
  }

  override fun initData() {

  }

  override fun network(status: Int) {
    mNetworkStatus = status
    if (isShow && status == 1 && !isDataInitiated) {
      loadMarketList()
    }
  }

  fun loadMarketList() {
    // While the fragment is not shown, this call does nothing.
    if (isShow) {
      lifecycleScope.launch {
        val maps: MutableMap<String, Any> = hashMapOf()
        maps["marketType"] = marketType
        maps["securityType"] = 1
        // Example: plateType 0 with "HK" sends "MAIN_PLATE,CREATE_PLATE", and plateType 2 with
        // "US" sends "US_STAR". A plateType of 3 matches no branch and sends no plate.
        when (plateType) {
          0 -> when (marketType) {
            "HK" -> maps["plate"] = "MAIN_PLATE,CREATE_PLATE"
            "US" -> maps["plate"] = "US_CHINA,US_STAR"
          }
          else -> when (marketType) {
            "HK" -> when (plateType) {
              1 -> maps["plate"] = "MAIN_PLATE"
              2 -> maps["plate"] = "CREATE_PLATE"
            }
            "US" -> when (plateType) {
              1 -> maps["plate"] = "US_CHINA"
              2 -> maps["plate"] = "US_STAR"
            }
          }
        }
        maps["field"] = sortField
        maps["order"] = sortOrder
        maps["pageSize"] = 10
        // QuotePageLoader is passed as the suspend block of withContext, so the request runs on IO
        // and its result returns here.
        val result = withContext(Dispatchers.IO, QuotePageLoader(mContext, this@MarketListFragment, maps))
        if (result.code == 1) {
          withContext(Dispatchers.Main) {
            result.data?.list?.let { list ->
              val map = list.associateBy { "${it.market}|${it.symbol}" }
              QuoteCache.putAll(map)
            }
            // headerLayout serves as the empty view: it is visible when the list is null or empty.
            bindView.headerLayout.visibility = if (result.data?.list?.isNotEmpty() == true) View.GONE else View.VISIBLE
            marketAdapter.setList(result.data?.list)
          }
        } else {
          withContext(Dispatchers.Main) {
            // On a failed load the existing rows stay, and the empty view shows only if the
            // adapter holds nothing.
            bindView.headerLayout.visibility = if (marketAdapter.data.isEmpty()) View.VISIBLE else View.GONE
          }
        }
      }
    }
  }


  override fun onClick(view: View) {
    when (view.id) {
      // 排序
      R.id.layout_gain -> {
        // Tapping gain resets the latest-price header to its neutral icon and tag.
        bindView.contentLayout.tag = "0"
        bindView.iconImage.background = ToastUtils.getDrawable(context, R.drawable.ic_sort_normal)
        when {
          // A tag of "1" means the list is descending now, so this tap switches to ascending. Any
          // other tag, including null on the first tap, gives descending. So taps go DESC, ASC,
          // DESC.
          bindView.footerLayout.tag == "1" -> {
            sortField = "gain"
            sortOrder = "ASC"
            bindView.footerLayout.tag = "0"
            bindView.arrowImage.background = ToastUtils.getDrawable(context, R.drawable.ic_sort_asc)
          }
          else -> {
            sortField = "gain"
            sortOrder = "DESC"
            bindView.footerLayout.tag = "1"
            bindView.arrowImage.background = ToastUtils.getDrawable(context, R.drawable.ic_sort_desc)
          }
        }
        loadMarketList()
      }

      R.id.layout_latest_price -> {
        bindView.footerLayout.tag = "0"
        bindView.arrowImage.background = ToastUtils.getDrawable(context, R.drawable.ic_sort_normal)
        when {
          // Same toggle as gain, with its state kept on contentLayout's tag.
          bindView.contentLayout.tag == "1" -> {
            sortField = "latestPrice"
            sortOrder = "ASC"
            bindView.contentLayout.tag = "0"
            bindView.iconImage.background = ToastUtils.getDrawable(context, R.drawable.ic_sort_asc)
          }
          else -> {
            sortField = "latestPrice"
            sortOrder = "DESC"
            bindView.contentLayout.tag = "1"
            bindView.iconImage.background = ToastUtils.getDrawable(context, R.drawable.ic_sort_desc)
          }
        }
        loadMarketList()
      }

    }

  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val stockIdBean: StockIdBean = marketAdapter.getItem(position)
    val isRestricted = ToastUtils.isMarketRestricted(mContext, stockIdBean.market)
    if (!isRestricted) {
      val bundle = Bundle()
      bundle.putString("symbol", stockIdBean.symbol)
      bundle.putString("market", stockIdBean.market)
      // A null securityType falls back to "1", the same value sent as securityType in the list
      // request.
      bundle.putString("securityType", stockIdBean.securityType ?: "1")
      startActivity(StockDetailsActivity::class.java, bundle)
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloads on every resume, so the list refreshes after returning from the details screen.
    loadMarketList()
  }

}
