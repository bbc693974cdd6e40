/*
 * Creates one CompanyActionFragment per title, passing the market type that
 * ToastUtils.getMarketType derives from the title using the host activity.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.FragmentFactory
import fragment.CompanyActionFragment
import utils.ToastUtils

class MarketPagerAdapter(
    private val fragmentActivity: FragmentActivity,
    private val titles: List<String>
) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * One page per title; an empty list gives no pages.
     */
    override fun getItemCount(): Int = titles.size

    override fun createFragment(i: Int): Fragment {
        return FragmentFactory.newClassInstance(CompanyActionFragment::class.java).apply {
            arguments = Bundle().apply {
                putString(
                    "marketType",
                    ToastUtils.getMarketType(fragmentActivity, titles[i])
                )
            }
        }
    }
}
