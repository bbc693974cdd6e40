/*
 * Shows a five-row quote ranking for one plate, picked by the "type" and "position" arguments, and
 * lets the user re-sort it by gain or by latest price. initView reads the arguments and wires the
 * list and the two sortable header views. onClick changes the sort field and direction and then
 * reloads. loadData builds the request map, fetches on the IO dispatcher through QuoteListFetcher,
 * and then caches the quotes and updates the list on the main thread. A load runs on resume, after
 * each sort change, and when the network status turns to 1 before data has been initiated.
 */
package fragment

import activity.StockDetailsActivity
import adapter.MarketDownListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import app.UserStore
import base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.ListContentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils

class StockRankFragment2(private val layoutId: Int = R.layout.list_content) : BaseFragment<ListContentBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * Built on the first call to adapter(), with no initial data.
     */
    private val adapter2: Lazy<MarketDownListAdapter> = lazy {
        MarketDownListAdapter(null)
    }
    private fun adapter(): MarketDownListAdapter {
        return adapter2.value
    }
    /**
     * position and type come from the arguments in initView, and a missing key leaves 0; together
     * they pick the plate in loadData.
     */
    private var position = 0

    private var type = 0


    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun initView() {
        val argumentBundle = argumentBundle
        position = argumentBundle.getInt("position")
        type = argumentBundle.getInt("type")

        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = adapter()
        ToastUtils.initRecyclerStyle(bindView.recyclerView)

        bindView.footerLayout.setOnClickListener(this)
        bindView.contentLayout.setOnClickListener(this)
        adapter().setOnItemClickListener(this)
    }

    override fun initData() {
    }

    /**
     * The status is stored even while the fragment is hidden; only status 1 on a visible fragment
     * with no data yet triggers a load.
     */
    override fun network(status: Int) {
        mNetworkStatus = status
        if (!isShow) {
            return
        }
        if (status == 1) {

            if (!isDataInitiated) {
                loadData()
            }
        }
    }

    /**
     * The sort field and direction sent with every request; they start as gain descending.
     */
    private var rKey = "gain"
    private var order = "DESC"

    /**
     * Each header toggles its own tag. A tag of "1" makes the next tap ascending, and any other
     * value, including the initial null, gives descending. For example, a first tap on
     * contentLayout gives DESC and tag "1", and a second tap gives ASC and tag "0". The other
     * header's arrow is reset to the default icon.
     */
    override fun onClick(view: View) {
        if (view === bindView.contentLayout) {
            bindView.iconImage.setBackground(ToastUtils.getDrawable(getContext(), R.drawable.sort_default))
            if (bindView.contentLayout.tag == "1") {
                rKey = "gain"
                order = "ASC"
                bindView.contentLayout.tag = "0"
                bindView.arrowImage.setBackground(ToastUtils.getDrawable(getContext(), R.drawable.sort_asc))
            } else {
                rKey = "gain"
                order = "DESC"
                bindView.contentLayout.tag = "1"
                bindView.arrowImage.setBackground(ToastUtils.getDrawable(getContext(), R.drawable.sort_desc))
            }
            loadData()
        } else if (view === bindView.footerLayout) {
            bindView.arrowImage.setBackground(ToastUtils.getDrawable(getContext(), R.drawable.sort_default))
            if (bindView.footerLayout.tag == "1") {
                rKey = "latestPrice"
                order = "ASC"
                bindView.footerLayout.tag = "0"
                bindView.iconImage.setBackground(ToastUtils.getDrawable(getContext(), R.drawable.sort_asc))
            } else {
                rKey = "latestPrice"
                order = "DESC"
                bindView.footerLayout.tag = "1"
                bindView.iconImage.setBackground(ToastUtils.getDrawable(getContext(), R.drawable.sort_desc))
            }
            loadData()
        }
    }

    /**
     * The row is read from this fragment's own adapter, not from the passed one, and a null
     * securityType is sent as "1".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, posiiton: Int) {

        val item = adapter().getItem(posiiton)
        if ((ToastUtils.isMarketBlocked(mContext, item.market))){
            return
        }
        val bundle = Bundle()
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        bundle.putString("securityType",item.securityType ?: "1")
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    /**
     * Does nothing unless UserStore reports open and the fragment is shown.
     */
    fun loadData() {
        if (!UserStore.isOpen() || !isShow) {
            return
        }
        lifecycleScope.launch {
            val map: HashMap<String, Any> = hashMapOf()
            // type 1 lists the Shanghai connect plates, any other value the Shenzhen ones
            if (type == 1) {
                // For example, type 1 with position 2 falls into the else branch and requests
                // HKSH_PLATE with marketType HK.
                if (position == 0) {//A股
                    map["plate"] = "SHHK_PLATE"
                    map["marketType"] = "CN"
                } else {//港股
                    map["plate"] = "HKSH_PLATE"
                    map["marketType"] = "HK"
                }
            } else {
                if (position == 0) {//A股
                    map["plate"] = "SZHK_PLATE"
                    map["marketType"] = "CN"
                } else {//港股
                    map["plate"] = "HKSZ_PLATE"
                    map["marketType"] = "HK"
                }
            }
            // securityType and the five-row page size are fixed. Only plate, marketType, field and
            // order vary between requests.
            map["securityType"] = 1

            map["field"] = rKey
            map["order"] = order
            map["pageSize"] = 5
            // The fetcher runs as the withContext block, so this coroutine suspends until it
            // returns its result.
            val result = withContext(Dispatchers.IO, QuoteListFetcher(mContext, this@StockRankFragment2, map))

            // Only code 1 counts as success. Each quote is cached under a "market|symbol" key, so
            // a later quote for the same pair replaces the earlier one.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    result.data?.list?.let { list ->
                        val cacheMap = list.associateBy { quote -> "${quote.market}|${quote.symbol}" }
                        QuoteCache.putAll(cacheMap)
                    }
                    // headerLayout serves as the empty view: it is visible when the list is null
                    // or empty and hidden otherwise.
                    bindView.headerLayout.visibility = if (result.data?.list?.isNotEmpty() == true) View.GONE else View.VISIBLE
                    adapter().setList(result.data?.list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // On failure the rows already shown are kept, and the empty view appears only
                    // if the adapter holds no data.
                    bindView.headerLayout.visibility = if (adapter().data.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the current sort, so returning to the screen refreshes the
        // quotes.
        loadData()
    }
}
