/*
 * Builds a pager of market tabs whose set depends on which markets the app config enables, and
 * shows a bottom banner while the network is down. initView collects the tab titles on an IO
 * coroutine, then switches to Main to wire the adapter, pager and tab strip. The page callback
 * records the selected tab only when the check on that tab's market code returns false. onResume
 * uses the saved tab and flag to move the pager back to the last accepted tab.
 */
package fragment

import activity.SearchActivity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import adapter.NotificationStore
import app.AppConfigStore
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.TabPagerLayoutBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NetworkMonitor
import utils.ToastUtils

/**
 * 行情的tab页面
 */
class AccountTabFragment(
    private val aResId: Int = R.layout.fragment_market_tab
) : BaseFragment<TabPagerLayoutBinding2>(), View.OnClickListener {

    /**
     * 默认选中
     */
    private var currentTab = 0

    /**
     * 需要开户
     */
    private var pendingAccountTab = false
    /**
     * Written on the IO coroutine and read later on Main and in onResume; titles follow the order
     * of the three config checks.
     */
    private val tabTitles: MutableList<String> by lazy {
        ArrayList()
    }

    override fun getLayoutRes() = aResId


    fun refreshNetworkBanner() {
        if (isShow){
            // post runs the visibility change from the bar's message queue rather than inside the
            // caller.
            bindView.bottomBar.post { updateNetworkBanner() }
        }
    }

    private fun updateNetworkBanner() {
        if (NetworkMonitor.isNetworkConnected()) {
            bindView.bottomBar.visibility = View.GONE
        } else {
            bindView.bottomBar.visibility = View.VISIBLE
        }
    }


    override fun initView() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Clearing first keeps a repeated initView from adding the same titles twice.
            tabTitles.clear()

            if (AppConfigStore.hasHkMarket()) {
                tabTitles.add(
                    ToastUtils.getString(
                        context,
                        R.string.world_market
                    )
                )
            }
            if (AppConfigStore.hasUsMarket()) {
                tabTitles.add(
                    ToastUtils.getString(
                        context,
                        R.string.us_market
                    )
                )
            }
            if (AppConfigStore.hasCnMarket()) {
                tabTitles.add(
                    ToastUtils.getString(
                        context,
                        R.string.cn_market
                    )
                )
            }
            withContext(Dispatchers.Main) {
                // With no market enabled, the pager gets no adapter and the tab strip is never
                // bound.
                if (tabTitles.isNotEmpty()) {
                    // 初始化Fragment
                    if (tabTitles.size == 1) {
                        bindView.container.visibility = View.GONE
                    } else {
                        bindView.container.visibility = View.VISIBLE
                    }
                    val mFragmentAdapter = NotificationStore(this@AccountTabFragment, tabTitles)
                    bindView.pager.adapter = mFragmentAdapter
                    bindView.pager.setCurrentItem(0)
                    // The limit equals the tab count, so with three tabs every page stays alive
                    // off screen.
                    bindView.pager.offscreenPageLimit = tabTitles.size
                    bindView.tabs.setViewPager(bindView.pager, tabTitles)
                    bindView.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // The chain goes from the page position to its title, then to a market
                            // code, then to the code passed to the check; a true result leaves
                            // currentTab at the previous page.
                            pendingAccountTab = ToastUtils.checkLoginAndPermission(
                                mContext,
                                ToastUtils.marketTypeToCode(
                                    ToastUtils.getMarketCode(
                                        mContext,
                                        tabTitles[position]
                                    )
                                )
                            )
                            if (pendingAccountTab) {
                                LogUtils.w("需要开户")
                                return
                            }
                            currentTab = position
                        }
                    })
                }
            }
        }
        bindView.icon.setOnClickListener(this)
    }

    override fun network(aStatus: Int) {
        mNetworkStatus = aStatus
        if (isShow) {
            refreshNetworkBanner()
        }
    }


    override fun initData() {}


    override fun onClick(v: View?) {
        // A null view maps to 0, which matches no branch.
        when(v?.id?:0){
            R.id.wh -> {
                startActivity(SearchActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshNetworkBanner()
        // The bounds check skips the restore when the title list is shorter than the saved index,
        // for example index 0 with an empty list; the flag is cleared first so the restore runs
        // only once.
        if (pendingAccountTab && currentTab < tabTitles.size) {
            pendingAccountTab = false
            bindView.tabs.setCurrentTab(currentTab, false)
            bindView.pager.setCurrentItem(currentTab, false)
        }
    }
}
