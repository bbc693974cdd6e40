/*
 * Builds a tabbed pager with one page per market that AppConfigStore reports as enabled, in a
 * fixed order of the hasHkMarket, hasUsMarket and hasCnMarket checks. The tab strip is hidden
 * unless there are at least two pages. All the work happens in initView; initData and network do
 * nothing.
 */
package activity

import adapter.MarketPagerAdapter
import android.os.Bundle
import android.view.View
import app.AppConfigStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.TabPagerBinding15
import utils.getStringById

/**
 * 公司行动
 */
class CompanyActionActivity(private val layoutRes: Int = R.layout.n): BaseActivity<TabPagerBinding15>() {

    override fun getLayoutRes(): Int {
         return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        val countrys = ArrayList<String>()
        if (AppConfigStore.hasHkMarket()) {
            countrys.add(getStringById(this, R.string.q8))
        }
        if (AppConfigStore.hasUsMarket()) {
            countrys.add(getStringById(this, R.string.Ip))
        }
        if (AppConfigStore.hasCnMarket()) {
            countrys.add(getStringById(this, R.string.a9))
        }

        // If no market is enabled, no adapter is attached and the pager stays empty.
        if (countrys.size > 0) {
            if (countrys.size == 1) {
                bindingView.tabLayout.visibility = View.GONE
            } else {
                bindingView.tabLayout.visibility = View.VISIBLE
            }

            val fragmentAdapter = MarketPagerAdapter(this, countrys)
            bindingView.viewPager.adapter = fragmentAdapter
            bindingView.viewPager.currentItem = 0
            // The offscreen limit is set to the page count, so every market page stays alive while
            // swiping.
            bindingView.viewPager.offscreenPageLimit = countrys.size
            bindingView.tabLayout.setViewPager(bindingView.viewPager, countrys)
            // Page 0 is selected first, so its title is made bold. This call needs at least one
            // title, which the size check above ensures.
            bindingView.tabLayout.getTitleView(0).paint.isFakeBoldText = true
        } else {
            bindingView.tabLayout.visibility = View.GONE
        }

    }

    override fun initData() {
    }

    override fun network(networkStatus: Int) {

    }


}
