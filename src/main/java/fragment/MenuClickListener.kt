/*
 * Routes menu item taps from `MenuPageAdapter` to screens started through the market overview
 * fragment. Items whose type is anything but 1, including null, open `WebViewActivity` with
 * `jumpUrl`. Type 1 items are matched by id against fixed keys, and each key starts a native
 * activity, some with extras such as the fragment's `marketType`. A type 1 item with an unknown id
 * is only logged, and one with a null id does nothing.
 */
package fragment

import activity.CalendarActivity
import activity.CompanyActionActivity
import activity.IPOActivity
import activity.LoginActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.SimulateTradingActivity
import activity.TopGainActivity
import activity.WarrantsCenterActivity
import activity.WebViewActivity
import adapter.MenuPageAdapter
import android.os.Bundle
import utils.LogUtils

/**
 * 菜单点击监听
 */
internal class MenuClickListener(
    private val marketOverview: MarketOverviewFragment2
) : MenuPageAdapter.OnMenuItemChildClickListener {

    override fun onMenuItemSelected(
        id: String?,
        type: Int?,
        jumpUrl: String?
    ) {
        // `jumpUrl` is put under `"url"` as is, even when it is null.
        if (type == null || type != 1) {
            val bundle = Bundle()
            bundle.putString("url", jumpUrl)
            marketOverview.startActivity(
                WebViewActivity::class.java,
                bundle
            )
        } else {
            // A null id with type 1 ends the call without any navigation or log.
            if (id != null) {
                when (id) {
                    "simulateTrade"->{
                        // `simulateTrade` checks login state at tap time and sends logged-out
                        // users to `LoginActivity` instead.
                        if (marketOverview.isLogin()) {
                            marketOverview.startActivity(SimulateTradingActivity::class.java)
                        } else {
                            marketOverview.startActivity(LoginActivity::class.java)
                        }
                        return
                    }
                    "hotStock"-> {
                        val bundle2 = Bundle()
                        // `marketType` is read from the fragment at the moment of the tap, so the
                        // screen opens for whichever market the fragment shows then.
                        bundle2.putString("marketType", marketOverview.marketType)
                        marketOverview.startActivity(MarkHotStockActivity::class.java, bundle2)
                        return
                    }
                    "calendar"->{
                        marketOverview.startActivity(CalendarActivity::class.java)
                        return
                    }
                    "ETF"->{
                        val bundle6 = Bundle()
                        bundle6.putString("marketType", marketOverview.marketType)
                        // The `ETF` item reuses `TopGainActivity`, told apart by `"class"` = 0 and
                        // `"isETF"` = true.
                        bundle6.putInt("class", 0)
                        bundle6.putBoolean("isETF", true)
                        marketOverview.startActivity(TopGainActivity::class.java, bundle6)
                        return
                    }
                    "IPO"->{
                        val bundle7 = Bundle()
                        bundle7.putString("marketType", marketOverview.marketType)
                        marketOverview.startActivity(IPOActivity::class.java, bundle7)
                        return
                    }
                    "warrants"->{
                        val bundle8 = Bundle()
                        // The warrants screen receives `"type"` = 2 and no market type.
                        bundle8.putInt("type", 2)
                        marketOverview.startActivity(WarrantsCenterActivity::class.java, bundle8)
                        return
                    }
                    "companyAction"->{
                        marketOverview.startActivity(CompanyActionActivity::class.java)
                        return
                    }
                    "volatileStock"->{
                        val bundle10 = Bundle()
                        bundle10.putString("marketType", marketOverview.marketType)
                        marketOverview.startActivity(RankListActivity::class.java, bundle10)
                        return
                    }
                    else->{
                        // An unrecognised id only logs; it does not fall back to opening `jumpUrl`
                        // in the web view.
                        LogUtils.d("---没有对应key的原生页面")
                    }
                }
            }
        }
    }

}
