/*
 * Shows a top-anchored list of simulated assets and reports taps back through AssetCallBack with
 * the tapped row's assetId. The host fills the list with setAssets. Tapping a row calls select,
 * and tapping a row's action view either closes the popup or asks for that asset's details.
 */
package popWindow

import adapter.SimulateAssetAdapter
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import bean.SimulateAssetBean
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow
import views.MaxHeightRecyclerView

class AssetPopup(
    private val mContext: Context,
    private val callBack: AssetCallBack
) : BasePopupWindow(mContext) {

    /**
     * Created with no data, so the list stays empty until setAssets is called; the click listeners
     * below look up assetId in whatever list was set last.
     */
    private val adapter by lazy { SimulateAssetAdapter(null) }

    init {
        setContentView(R.layout.pop_simulate_asset)
        initView()
    }

    private fun initView() {
        setPopupGravity(Gravity.TOP)
        findViewById<MaxHeightRecyclerView>(R.id.asset_list).run {
            layoutManager = LinearLayoutManager(mContext)
            this@AssetPopup.adapter.addChildClickViewIds(R.id.asset_action)

            this.adapter = this@AssetPopup.adapter

            this@AssetPopup.adapter.setOnItemClickListener { _, _, p2 ->
                callBack.select(this@AssetPopup.adapter.data[p2].assetId)
            }
            // The action view at position 0 closes the popup instead of opening details, so the
            // first row never reaches onAssetDetail.
            this@AssetPopup.adapter.setOnItemChildClickListener { _, view, pos ->
                if (pos == 0) {
                    dismiss()
                } else {
                    callBack.onAssetDetail(this@AssetPopup.adapter.data[pos].assetId)
                }
            }
        }
    }

    fun setAssets(list: MutableList<SimulateAssetBean>) {
        adapter.setNewInstance(list)
    }

    interface AssetCallBack {
        fun onAssetDetail(assetId: Int)
        fun select(assetId: Int)
    }
}
