/*
 * Shows ranking pages in a ViewPager with a matching tab strip; each page is built by
 * RankPagerAdapter for the marketType read from the intent extras. Tab titles come from three
 * string resources, and the bar's tip follows the network status callback.
 */
package activity

import adapter.RankPagerAdapter

import android.os.Bundle

import base.BaseActivity

import com.dratebex.R
import com.dratebex.databinding.TabPagerBinding2

import utils.ToastUtils

/**
 * 行情排行榜
 */
class RankListActivity constructor(private val layoutRes: Int = R.layout.activity_rank_list) :
    BaseActivity<TabPagerBinding2>() {
    override fun getLayoutRes(): Int = layoutRes
    /**
     * Stays empty when the extra is absent and is passed unchanged to the adapter.
     */
    private var marketType: String = ""

    //标签标题
    private val tabTitles: Array<String> by lazy { buildTabTitles(this) }

    override fun initView(savedInstanceState: Bundle?) {
        marketType = intentExtras.getString("marketType", "")
        bindingView.viewPager.adapter =
            RankPagerAdapter(
                supportFragmentManager,
                tabTitles,
                marketType
            )
        //切换到第一个页面
        bindingView.viewPager.setCurrentItem(0)
        // The tab strip is bound after the adapter is set, using the same titles array so labels
        // line up with pages.
        bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles)
        // The limit equals the tab count, three, so every page stays alive once created.
        bindingView.viewPager.offscreenPageLimit = tabTitles.size
    }


    override fun network(status: Int) {
        // Status 1 hides the tip; any other value shows it.
        if (status == 1) {
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    override fun initData() {

    }

    companion object {
        /**
         * The array order sets the tab order, and its size sets the offscreen page limit.
         */
        private fun buildTabTitles(activity: RankListActivity): Array<String> {
            val tab1 = ToastUtils.getString(activity, R.string.tabTitleFirst)
            val tab2 = ToastUtils.getString(activity, R.string.tabTitleSecond)
            val tab3 = ToastUtils.getString(activity, R.string.tabTitleThird)
            return arrayOf(tab1, tab2, tab3)
        }
    }

}
