package fragment

import activity.CalendarActivity
import activity.CompanyActionActivity
import activity.IPOActivity
import activity.LoginActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.SimulateTradingActivity
import activity.StockDetailsActivity
import activity.StrategyListActivity
import activity.TopGainActivity
import activity.WarrantsCenterActivity
import activity.WebViewActivity
import adapter.MenuPageAdapter
import adapter.RecommendPlateAdapter
import android.os.Bundle
import androidx.core.os.bundleOf
import base.BaseFragment
import bean.QuoteBean
import utils.LogUtils
import utils.ToastUtils

class HomeFragment : BaseFragment() {
    /**
     * 菜单栏点击事件
     */
    private class MenuItemClickListener(private val mFragment: HomeFragment) : MenuPageAdapter.OnMenuItemChildClickListener {
        /**
         * Only menuClass 1 opens a native screen; any other value, including null, opens target in
         * a web view.
         */
        override fun onMenuItemSelected(menu: String?, menuClass: Int?, target: String?) {
            when (menuClass) {
                1 -> {

                    // A null menu key is silently ignored, while an unknown key is only logged, so
                    // no screen opens for either.
                    when (menu) {
                        //智能投资
                        "smartInvest" -> {

                            mFragment.startActivity(StrategyListActivity::class.java)
                        }
                        //模拟交易
                        "simulateTrade" -> {
                            //是否登录
                            if (mFragment.isLogin()) {
                                mFragment.startActivity(SimulateTradingActivity::class.java)
                            } else {
                                mFragment.startActivity(LoginActivity::class.java)
                            }
                        }
                        //热点股票
                        "hotStock" -> {

                            // Hot stocks always open on the HK market from this menu.
                            val bundle = bundleOf("marketType" to "HK")
                            mFragment.startActivity(MarkHotStockActivity::class.java,
                                bundle)
                        }
                        //证券日历
                        "calendar" -> {
                            mFragment.startActivity(CalendarActivity::class.java)
                        }
                        //ETF指数
                        "ETF" -> {
                            // ETF reuses the top-gain screen with class 0 and isETF set, rather
                            // than having its own screen.
                            val bundle = bundleOf("marketType" to "HK", "class" to 0, "isETF" to true)

                            mFragment.startActivity(TopGainActivity::class.java, bundle)
                        }
                        //港股IPO
                        "IPO" -> {
                            // IPO listings use the exchange code "HKEX", not the market code "HK"
                            // used by the other entries.
                            val bundle = bundleOf("market" to "HKEX")
                            mFragment.startActivity(IPOActivity::class.java, bundle)
                        }
                        //窝轮中心
                        "warrants" -> {
                            val bundle = bundleOf("type" to 2)
                            mFragment.startActivity(WarrantsCenterActivity::class.java, bundle)
                        }
                        //公司行为
                        "companyAction" -> mFragment.startActivity(CompanyActionActivity::class.java)
                        //波动股票
                        "volatileStock" -> {

                            val bundle = bundleOf("marketType" to "HK")
                            mFragment.startActivity(RankListActivity::class.java, bundle)
                        }
                        null -> {
                        }
                        else -> LogUtils.logWarning("---没有对应key的原生页面")
                    }
                }
                else -> {
                    val bundle = Bundle()
                    // target may be null here; it is passed to the web view as is.
                    bundle.putString("url", target)
                    mFragment.startActivity(WebViewActivity::class.java, bundle)

                }

            }
        }
    }

    /**
     * 推荐板块股票点击事件
     */
    private class StockItemClickListener(private val mFragment: HomeFragment) : RecommendPlateAdapter.OnQuoteClickListener {
        override fun onQuoteClick(stock: QuoteBean) {
            // Blocked markets stop here, so no details screen opens for them.
            if (ToastUtils.isMarketBlocked(mFragment.mContext, stock.market))
                return

            val bundle = Bundle()
            bundle.putString("market", stock.market)
            bundle.putString("symbol", stock.symbol)
            // A missing security type falls back to "1".
            bundle.putString("securityType", stock.securityType ?: "1")

            mFragment.startActivity(StockDetailsActivity::class.java, bundle)
        }
    }
}
