/*
 * Shows a refreshable list for one position id taken from the launching intent. initView must run
 * first, because it reads the id and wires the list and pull-to-refresh. initData then hands the
 * id to loadFhpxData on the IO dispatcher. The network callback starts the first load and toggles
 * the title bar tip.
 */
package activity

import adapter.FhpxListAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.RefreshListBinding13
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FhpxActivity(private val layoutRes: Int = R.layout.layout_id_g) : BaseActivity<RefreshListBinding13>() {
    internal val adapter by lazy { FhpxListAdapter(null) }
    internal var positionId = ""
    
    override fun getLayoutRes(): Int {
        return layoutRes
    }
    
    override fun initData() {
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["positionsId"] = positionId
            // Loading runs in a context built from Dispatchers.IO plus the load block, with the id under
            // the "positionsId" key.
            withContext(Dispatchers.IO) { loadFhpxData(this@FhpxActivity, map) }
        }
    }
    
    override fun initView(bundle: Bundle?) {
        // A missing extra gives "" rather than null, so positionId is never null when initData
        // reads it.
        positionId = intentExtras.getString("id", "")
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        
        bindingView.refreshLayout.setOnRefreshListener {
            initData() // 刷新数据
        }
    }
    
    override fun network(status: Int) {
        // Status 1 loads only while data is not yet initiated, so a later reconnect does not
        // reload. Any other status shows the tip.
        if (status == 1) {
            //0.1是否第一次进来
            if (!isDataInitiated) {
                initData()
            }
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }
}
