/*
 * Sets up a screen of four tabs that share one ViewPager, using MarketFragmentPagerAdapter with a
 * market type from the intent. The tab labels come from string resources. The title bar's right
 * button sends the user to a login step or a record list, based on login state. Network changes
 * show or hide the title bar tip.
 */
package activity

import android.os.Bundle
import adapter.MarketFragmentPagerAdapter
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.TabPagerBinding10
import utils.ToastUtils

/**
 * 新股认购
 */
class IPOActivity(private val layoutRes: Int = R.layout.j1) : BaseActivity<TabPagerBinding10>() {
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        // "HK" is used when the intent has no "marketType" extra.
        val marketType = bundle.getString("marketType", "HK")
        val titles = ArrayList<String>()
        titles.add(ToastUtils.getString(this, R.string.Rf))
        titles.add(ToastUtils.getString(this, R.string.Yj))
        titles.add(ToastUtils.getString(this, R.string.O4))
        titles.add(ToastUtils.getString(this, R.string.lv))
        // Checks go in order: app login first, then trade login, and the record list opens only
        // when both pass.
        bindingView.titleBar.rightTitle.setOnClickListener {
            if (!isLogin()) {
                baseStartActivity(LoginActivity::class.java, false)
            } else {
                if (!isLoginTrade()) {
                    baseStartActivity(LoginCounterActivity::class.java, false)
                } else {
                    baseStartActivity(IPORecordListActivity::class.java, false)
                }
            }
        }
        val adapter = MarketFragmentPagerAdapter(supportFragmentManager, titles, marketType!!)
        bindingView.viewPager.adapter = adapter
        bindingView.viewPager.currentItem = 0
        // The limit equals the tab count of 4, so every page stays alive while tabs are switched.
        bindingView.viewPager.offscreenPageLimit = titles.size
        // The same titles list feeds the adapter and the tab labels, so tab count and page count
        // always match.
        bindingView.tabLayout.setViewPager(bindingView.viewPager, titles.toTypedArray())
    }

    override fun initData() {

    }
    override fun getLayoutRes(): Int {
        return layoutRes
    }
    protected override fun network(netConnectType: Int) {
        // Type 1 hides the tip, and any other value shows it.
        if (netConnectType == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

}
