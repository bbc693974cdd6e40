package activity

import adapter.MarketAssetPagerAdapter
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.TabPagerLayoutBinding
import event.SimulateShareEvent
import app.AppConfigStore
import org.greenrobot.eventbus.EventBus
import utils.ToastUtils

/**
 * 模拟交易页
 *
 * - 按已开放的市场生成 Tab 与分页，可通过 Extras `marketType` 预选市场，`assetId` 透传给分页适配器
 * - 右上角分享按钮发布模拟分享事件
 */
class SimulateTradingActivity @JvmOverloads constructor(layoutRes: Int = R.layout.r0) : BaseActivity<TabPagerLayoutBinding>() {

    private val layoutRes: Int = layoutRes
    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // 常规逻辑在 initView 中完成
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.toolbar.rightIcon.setOnClickListener(this::onShareClick)

        val marketType = intentExtras.getString("marketType", "")
        val assetId = intentExtras.getInt("assetId", 0)
        val tabTitles = ArrayList<String>()
        val featureConfig = AppConfigStore
        // Tabs are added in the order HK, US, CN, and that order fixes each market's page index.
        if (featureConfig.hasHkMarket()) {
            tabTitles.add(ToastUtils.getResString(this, R.string.q8))
        }
        if (featureConfig.hasUsMarket()) {
            tabTitles.add(ToastUtils.getResString(this, R.string.Ip))
        }
        if (featureConfig.hasCnMarket()) {
            tabTitles.add(ToastUtils.getResString(this, R.string.D))
        }
        // With no open market, no adapter is set and the page stays empty.
        if (tabTitles.size > 0) {
            // 只有一个市场时隐藏 Tab 栏
            if (tabTitles.size == 1) {
                bindingView.container.visibility = View.GONE
            } else {
                bindingView.container.visibility = View.VISIBLE
            }
            val adapter = MarketAssetPagerAdapter(this, tabTitles, marketType, assetId)
            bindingView.viewPager.adapter = adapter
            bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles)
            // Tab titles are localized strings, so each is mapped back to a market type before
            // comparing. If nothing matches, the pager stays on the first page.
            if (!marketType.isBlank()) {
                for (i in tabTitles.indices) {
                    val type = ToastUtils.getMarketType(this, tabTitles[i])
                    if (type == marketType) {
                        bindingView.viewPager.currentItem = i
                        break
                    }
                }
                // Runs after the loop so the tab strip matches the page actually shown, including
                // the first-page fallback.
                bindingView.tabLayout.currentTab = bindingView.viewPager.currentItem
            }
            // Keeps every market page alive, so switching tabs does not rebuild the pages.
            bindingView.viewPager.offscreenPageLimit = tabTitles.size
        }
    }

    /**
     * 分享按钮点击：发布模拟分享事件。
     */
    private fun onShareClick(v: View) {
        EventBus.getDefault().post(SimulateShareEvent())
    }

    override fun network(isConnected: Int) {
        // Only 1 counts as connected. Any other value shows the tip.
        if (isConnected == 1) {
            bindingView.toolbar.hideTip()
        } else {
            bindingView.toolbar.showTip()
        }
    }
}
