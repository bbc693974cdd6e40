/*
 * ViewPager2 adapter hosted by a fragment that picks an overview fragment class per title. Titles
 * whose market type is "CN" get MarketOverviewFragment, and all others get
 * MarketOverviewFragment2. Either way the type is passed as "marketType". Callback declares a
 * single onUpdate hook.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.FragmentFactory
import fragment.MarketOverviewFragment
import fragment.MarketOverviewFragment2
import utils.ToastUtils

class NotificationStore(private val fragment: Fragment, private val titles: List<String>) :
    FragmentStateAdapter(fragment) {

    fun getFragment(): Fragment = fragment

    fun getTitles(): List<String> = titles

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(i: Int): Fragment {
        // Uses the host fragment's context, which is null while the host is not attached.
        val marketType = ToastUtils.getMarketType(fragment.context, titles[i])
        //  根据交易所类型显示不同的行情Fragment
        return (if ("CN" == marketType) {
            FragmentFactory.newClassInstance(MarketOverviewFragment::class.java)
        } else {
            FragmentFactory.newClassInstance(MarketOverviewFragment2::class.java)
        }).also {
            it.arguments = Bundle().apply {
                putString("marketType", marketType)
            }
        }
    }

    interface Callback {
        fun onUpdate()
    }
}
