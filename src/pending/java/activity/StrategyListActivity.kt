package activity

import adapter.BannerImageAdapter
import adapter.LazyFragmentPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.AppConfigStore
import base.BaseActivity
import bean.BannerBean
import com.dratebex.R
import com.dratebex.databinding.AppBarBannerBinding
import fragment.StrategyListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils

/**
 * Hosts a banner pager above a tab pager with one strategy list per enabled market, plus
 * pull-to-refresh.
 */
class StrategyListActivity(private val layoutRes: Int = R.layout.layout_view_pager_current_strategy_list) : BaseActivity<AppBarBannerBinding>() {
    override fun getLayoutRes(): Int = layoutRes
    private val fragments by lazy { createFragmentList() }
    private fun createFragmentList() = mutableListOf<Fragment>()

    override fun initData() {
        lifecycleScope.launch{
            // The banner fetch runs on the IO dispatcher; UI updates below switch back to Main
            // before touching views.
            val result = withContext(Dispatchers.IO) { FetchBannersCall(this@StrategyListActivity, this@StrategyListActivity)(this) }
            // Only code 1 counts as success; any other code ends the refresh as failed and keeps
            // the current banners.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh(true)
                    val data = result.data
                    // A null data or list leaves the placeholder banner in place.
                    data?.list?.let {
                        bindingView.bannerPager.refreshData(it)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.bannerPager.apply {
            setAdapter(BannerImageAdapter(R.layout.item_banner))
            setPageMargin(ToastUtils.dp(5f))
            setRevealWidth(ToastUtils.dp(5f), ToastUtils.dp(16f))
            setRoundCorner(ToastUtils.dp(5f))
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener { _, position ->
                (data[position] as BannerBean).let {
                    if (it.link.isNullOrBlank()) {
                        return@let
                    }
                    // A banner that needs login sends a logged-out user to LoginActivity instead
                    // of the link.
                    if (it.isNeedLogin) {
                        if (isLogin()) {
                            val bundle = Bundle()
                            bundle.putString("url", it.link)
                            baseStartActivity(WebViewActivity::class.java, bundle, false)
                        } else {
                            baseStartActivity(LoginActivity::class.java, false)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", it.link)
                        baseStartActivity(WebViewActivity::class.java, bundle, false)
                    }
                }
            }
            // A single empty placeholder banner is set before the fetch returns.
            create(arrayListOf(BannerBean("", "", false)))
        }

        // Tabs and fragments are appended in the same order, so tab index always matches fragment
        // index.
        val tabs = arrayListOf<String>()
        if (AppConfigStore.hasHkMarket()) {
            tabs += ToastUtils.getString(this, R.string.hk_market)
            fragments.add(StrategyListFragment.create2("HKEX"))
        }
        if (AppConfigStore.hasUsMarket()) {
            tabs += ToastUtils.getString(this, R.string.us_market)
            fragments.add(StrategyListFragment.create2("US"))
        }

        // 根据 Tab 数量动态显示/隐藏 TabLayout
        if (tabs.size > 1) {
            bindingView.tabLayout.visibility = View.VISIBLE
        } else {
            bindingView.tabLayout.visibility = View.GONE
        }

        // With no market enabled, no adapter is set and the pager stays empty.
        if (tabs.isNotEmpty()) {
            val adapter = LazyFragmentPagerAdapter(supportFragmentManager, fragments)
            bindingView.viewPager.setAdapter(adapter)
            bindingView.viewPager.setCurrentItem(0)
            // The limit equals the tab count, so with two markets both pages stay alive.
            bindingView.viewPager.setOffscreenPageLimit(tabs.size)
            bindingView.tabLayout.setViewPager(bindingView.viewPager, tabs.toTypedArray())
        }

        bindingView.baseBar.rightTitle.setOnClickListener {
            baseStartActivity(StrategySubListActivity::class.java, false)
        }
        //支持下拉刷新
        bindingView.refreshLayout.setOnRefreshListener {
            initData()
            // Refresh reloads the banners and only the visible list; other tabs keep their data.
            if (fragments.isNotEmpty()) {
                // currentItem indexes fragments directly because tabs and fragments were built in
                // the same order.
                val fragment = fragments[bindingView.viewPager.currentItem]
                if (fragment is StrategyListFragment) {
                    fragment.refresh()
                }
            }
        }
    }

    override fun network(state: Int) {
    }
}
