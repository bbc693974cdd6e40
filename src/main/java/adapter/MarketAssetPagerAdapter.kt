/*
 * Creates one SimulateAssetFragment per title, each with the market type derived from its title.
 * An asset id is forwarded only to the page whose type equals the stored marketType, and only when
 * the id is positive. The setters change state that is read when a page is created, so only pages
 * created afterwards see new values.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.FragmentFactory
import fragment.SimulateAssetFragment
import utils.ToastUtils

class MarketAssetPagerAdapter(
    private val activity: FragmentActivity,
    private val titles: List<String>,
    private var marketType: String = "",
    private var assetId: Int = 0
) : FragmentStateAdapter(activity) {

    fun getTitles(): List<String> = titles

    fun getAssetId(): Int = assetId

    fun setAssetId(assetId: Int) {
        this.assetId = assetId
    }

    fun getMarketType(): String = marketType

    fun setMarketType(marketType: String) {
        this.marketType = marketType
    }

    override fun createFragment(i: Int): Fragment {
        return FragmentFactory.newClassInstance(SimulateAssetFragment::class.java).apply {
            arguments = Bundle().apply {
                val type = ToastUtils.getMarketType(this@MarketAssetPagerAdapter.activity, titles[i])
                putString("marketType", type)
                // Example: marketType "HK" and assetId 12 give assetId=12 only to the page whose
                // title maps to "HK"; with assetId 0 no page gets one.
                if (assetId > 0 && type == marketType) {
                    putInt("assetId", assetId)
                }
            }
        }
    }

    override fun getItemCount(): Int = titles.size
}
