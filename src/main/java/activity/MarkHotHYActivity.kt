/*
 * Shows a list of plates for one market, sorted by gain. initView reads the market and plate type
 * from the launch extras, sets the title and wires the list, the sort toggle and pull-to-refresh.
 * Network recovery, refresh and the sort toggle all call initData. initData sends the current
 * market, plate type and order to a loader on the IO dispatcher, then fills the adapter on the
 * main thread. Tapping a row opens HYActivity.
 */
package activity

import adapter.MarkHotHYAdapter
import android.annotation.SuppressLint
import android.os.BaseBundle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.PlateNameBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.MainPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.StockKeyBuilder
import utils.ToastUtils

class MarkHotHYActivity(private val layoutRes: Int = R.layout.activity_mark_hot_hy) : BaseActivity<MainPageBinding>(),View.OnClickListener,OnItemClickListener {
    override fun getLayoutRes(): Int = layoutRes
    private val stockAdapter by lazy { MarkHotHYAdapter(null) }
    /**
     * Stays empty when no marketType extra is passed; it feeds the title, the request and row
     * navigation.
     */
    private var market = ""
    /**
     * A value of 1 picks the industry title; any other value, including the 0 default, picks the
     * other-plate title.
     */
    private var plateType = 0
    private var order = "DESC"

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val extras: BaseBundle = intentExtras
        market = extras.getString("marketType", "")
        plateType = extras.getInt("plateType")

        if(plateType==1){
            bindingView.toolbar.title.text = ToastUtils.marketName(this,market)+ToastUtils.getString(this,
                R.string.industry_plate_title
            )

        }else{
            bindingView.toolbar.title.text = ToastUtils.marketName(this,market)+ToastUtils.getString(this,
                R.string.other_plate_title
            )
        }

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = stockAdapter
        stockAdapter.setOnItemClickListener(this)
        bindingView.footerLayout.setOnClickListener(this)
        // Reloads with the current order; initData ends the refresh on both success and failure.
        bindingView.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    override fun network(state: Int) {
        if(state==1){
            // Loads only while isDataInitiated is false, so a reconnect does not refetch.
            if(!isDataInitiated){
            initData()}
            bindingView.toolbar.hideTip()
        }else{
            bindingView.toolbar.showTip()
        }
    }


    override fun initData() {
        lifecycleScope.launch {
            // Page 1 with up to 200 rows sorted by gain, so the list is a single page.
            val params = HashMap<String, Any>()
            params["order"] = order
            params["field"] = "gain"
            params["securityType"] = "1"
            params["plateType"] = plateType
            params["markets"] = StockKeyBuilder.toMarketCodes(market)
            params["page"] = 1
            params["pageSize"] = 200
            // The loader runs as the withContext block on the IO dispatcher; code 1 in its result
            // counts as success.
            val data = withContext(
                Dispatchers.IO,
                PlateListLoader(this@MarkHotHYActivity, this@MarkHotHYActivity, params)
            )
            if (data.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh()
                    // listContainer is shown only for a null or empty list: 0 rows shows it, 3
                    // rows hide it.
                    if ((data.data?.list?.size ?: 0) > 0) {
                        bindingView.listContainer.visibility = View.GONE
                    } else {
                        bindingView.listContainer.visibility = View.VISIBLE
                    }
                    stockAdapter.setList(data.data?.list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Marks the refresh as failed and leaves the rows already shown untouched.
                    bindingView.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.Aq) {
            // The tag holds the current sort direction: "1" descending, "0" ascending
            if (bindingView.footerLayout.tag == "1") {
                order = "ASC"
                bindingView.footerLayout.tag = "0"
                bindingView.icon.background = ToastUtils.getDrawable(this,R.drawable.ic_sort_asc)
            } else {
                order = "DESC"
                bindingView.footerLayout.tag = "1"
                bindingView.icon.background = ToastUtils.getDrawable(this,R.drawable.ic_sort_desc)
            }
            initData()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
       val bean = stockAdapter.data[position] as PlateNameBean
        // Taps do nothing for markets that ToastUtils reports as hidden.
        if(!ToastUtils.isHiddenMarket(this,market)){
            val bundle = Bundle()
            bundle.putString("name",bean.name)
            bundle.putString("code",bean.key)
            // Without leadUp, market falls back to a default derived from this screen's market,
            // and securityType falls back to "1".
            bundle.putString("market",bean.leadUp?.market ?: ToastUtils.defaultMarketOf(market))
            bundle.putString("securityType",bean.leadUp?.securityType ?: "1")
            // Always 1, whatever plateType this screen was opened with.
            bundle.putInt("plateType",1)
            baseStartActivity(HYActivity::class.java,bundle,false)
        }
    }
}
