/*
 * Builds a tabbed pager of market pages from the markets AppConfigStore reports as enabled, and
 * shows or hides a tip bar when the network status changes. Titles are added in the fixed order
 * HK, US, CN, and the same list feeds both the adapter and the tab labels, so tab i labels page i.
 */
package activity

import adapter.MarketPagerAdapter2

import android.os.Bundle
import android.view.View

import app.AppConfigStore

import base.BaseActivity

import com.dratebex.R
import com.dratebex.databinding.MainTabBinding

import utils.getStringById

class MineWarningActivity(private val layoutRes: Int = R.layout.activity_mine_warning) :
    BaseActivity<MainTabBinding>() {
    override fun getLayoutRes(): Int = layoutRes


    override fun initView(savedInstanceState: Bundle?) {
        val titles = ArrayList<String>()
        if (AppConfigStore.hasHkMarket()) {
            titles.add(this.getString(R.string.hk_market))
        }
        if (AppConfigStore.hasUsMarket()) {
            titles.add(this.getString(R.string.us_market))
        }
        if (AppConfigStore.hasCnMarket()) {
            titles.add(this.getString(R.string.cn_market))
        }
        // The tab strip shows only with two or more markets; with one market it is hidden but that
        // single page is still set up.
        if (titles.size > 1) {
            bindingView.tabLayout.visibility = View.VISIBLE
        } else {
            bindingView.tabLayout.visibility = View.GONE
        }
        // With no markets enabled no adapter is set, so the pager stays empty.
        if (titles.isNotEmpty()) {
            // 设置适配器
            val pagerAdapter =
                MarketPagerAdapter2(this@MineWarningActivity, supportFragmentManager, titles)
            bindingView.viewPager.adapter = pagerAdapter

            bindingView.viewPager.currentItem = 0
            // A limit equal to the page count keeps every page alive, e.g. 3 titles give a limit
            // of 3.
            bindingView.viewPager.offscreenPageLimit = titles.size

            bindingView.tabLayout.setViewPager(bindingView.viewPager,titles.toTypedArray())

            // Index 0 is safe because titles is non-empty here; only the first tab, matching
            // currentItem 0, is made bold.
            val tabStrip =
                bindingView.tabLayout.getTitleView(0)
            val paint = tabStrip.paint
            paint.isFakeBoldText = true
        }
    }

    override fun network(status: Int) {
        when (status) {
            // Status 1 hides the tip, and every other value shows it.
            1 -> bindingView.bar.hideTip()
            else -> bindingView.bar.showTip()
        }
    }

    override fun initData() {
        
    }
}
