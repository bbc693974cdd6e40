package activity

import adapter.DeviceAdapter

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseActivity

import bean.DeviceListBean
import bean.HttpResult

import com.dratebex.R
import com.dratebex.databinding.MineDeviceBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the devices a page at a time; a failed load ends the refresh without marking it
 * successful.
 */
class MineDeviceActivity(private val layoutRes: Int = R.layout.mine_device) :
                                                BaseActivity<MineDeviceBinding>() {
    override fun getLayoutRes(): Int = layoutRes

    private var page = 1
    private val adapter by lazy {
        DeviceAdapter(null)
    }

    override fun initData() {
        lifecycleScope.launch {
            // Query parameters for the device list request, ten devices per page starting from the
            // current page.
            val map = hashMapOf<String, Any>()
            map["page"] = page
            map["pageSize"] = 10
            // Request runs off the main thread; the list is updated back on the main thread
            val result: HttpResult<DeviceListBean> =
                withContext(Dispatchers.IO) { fetchDeviceList(this@MineDeviceActivity, this@MineDeviceActivity, map) }
            withContext(Dispatchers.Main) {
                // A code of 1 is taken as success; any other code stops the refresh with false and
                // leaves the current list as it is.
                if (result.code == 1) {
                    bindingView.refreshLayout.finishRefresh()
                    val data: DeviceListBean? = result.data
                    // A null data or list is passed through unchanged to the adapter.
                    adapter.setNewInstance(data?.list?.toMutableList())
                } else {
                    bindingView.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this@MineDeviceActivity)
        bindingView.recyclerView.adapter = adapter
        // Pulling to refresh always goes back to the first page before loading again.
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    override fun network(state: Int) {
        if (state == 1) {
            // On reconnect, data is loaded only if it has not been loaded before; the tip is
            // hidden either way.
            if (!isDataInitiated) {
                initData()
            }
            bindingView.statusLayout.hideTip()
        } else {
            bindingView.statusLayout.showTip()
        }
    }
}
