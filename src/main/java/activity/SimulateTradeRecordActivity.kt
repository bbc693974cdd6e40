/*
 * Shows simulated trade records as two tabs over a view pager. The same title list goes to both
 * the pager adapter and the tab strip, so labels and pages agree in count. The titles are built
 * lazily from string resources on first use in initView, and network shows or hides a tip by
 * network type.
 */
package activity

import adapter.TitlePagerAdapter
import android.os.Bundle
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.BaseTabPagerBinding
import utils.ToastUtils

class SimulateTradeRecordActivity(private val layoutRes: Int = R.layout.layout_id_o0) : BaseActivity<BaseTabPagerBinding>() {
    private val tabTitles:List<String> by lazy {
        createTabTitles(this)
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mPagerAdapter = TitlePagerAdapter(
            supportFragmentManager,
            tabTitles
        )
        bindingView.viewPager.adapter = mPagerAdapter
        bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles.toTypedArray())
        // A limit equal to the tab count, here 2, keeps every page in memory instead of recreating
        // it on a swipe.
        bindingView.viewPager.offscreenPageLimit = tabTitles.size
        // Only the first tab's title is made bold at start.
        val mTitleView = bindingView.tabLayout.getTitleView(0)
        mTitleView.paint.isFakeBoldText = true
    }

    override fun initData() {

    }

    override fun network(networkType: Int) {
        if (networkType == 1) {
            bindingView.tipView.hideTip()
        } else {
            bindingView.tipView.showTip()
        }
    }
    companion object {
        private fun createTabTitles(activity: SimulateTradeRecordActivity): ArrayList<String> {
            val list = ArrayList<String>()
            list.add(ToastUtils.getString(activity, R.string.stringTabFirst))
            list.add(ToastUtils.getString(activity, R.string.stringTabSecond))
            return list
        }
    }

}
