/*
 * Builds a tabbed pager of markets from the "marketType" intent extra and the market flags in
 * AppConfigStore. It adds the HK and US labels that are enabled to a list and hands that list to
 * ContextFragmentPagerAdapter. It then binds the tab layout to the pager and selects the tab whose
 * market matches the extra. Network status changes show or hide the title bar tip.
 */
package activity

import adapter.ContextFragmentPagerAdapter

import android.os.Bundle
import android.view.View

import app.AppConfigStore

import base.BaseActivity

import com.dratebex.R
import com.dratebex.databinding.TabPagerBinding8

import utils.ToastUtils

//热门标的界面
class MarkHotStockActivity @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.activity_mark_hot_stock
) : BaseActivity<TabPagerBinding8>() {
    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        val marketType:String = intentExtras.getString("marketType", "")

        val markTypes: MutableList<String> = ArrayList()
        if (AppConfigStore.hasHkMarket()) markTypes.add(ToastUtils.getString(this, R.string.market_hk))
        if (AppConfigStore.hasUsMarket()) markTypes.add(ToastUtils.getString(this, R.string.market_us))
        val marketTypeSize: Int = markTypes.size

        // contentFrame is hidden when fewer than two markets are enabled; for example, only HK
        // gives size 1 and the frame is GONE.
        if (marketTypeSize < 2) {
            binding.contentFrame.visibility = View.GONE
        } else {
            binding.contentFrame.visibility = View.VISIBLE
        }

        val adapter: ContextFragmentPagerAdapter = ContextFragmentPagerAdapter(this, supportFragmentManager, markTypes)
        binding.pager.adapter = adapter

        binding.tabLayout.setViewPager(binding.pager, markTypes.toTypedArray())
        // If no tab matches, for example when the extra is missing and defaults to "", the pager
        // stays on its first page.
        for (i in 0 until marketTypeSize) {
            // Tabs hold display strings, so each one is mapped back to a market type before
            // comparing with the extra.
            if (marketType == ToastUtils.getMarketType(this, markTypes[i])) {
                binding.pager.currentItem = i
                binding.tabLayout.currentTab = i
                break
            }
        }
        // The limit equals the tab count, so with two markets both pages stay alive once they are
        // created.
        binding.pager.offscreenPageLimit = markTypes.size
    }

    override fun initData() {

    }

    @Override
    override fun network(networkStatus: Int) {
        // Only status 1 counts as connected and hides the tip; any other value shows it.
        if (networkStatus == 1) {
            binding.titleBar.hideTip()
        } else {
            binding.titleBar.showTip()
        }
    }
}
