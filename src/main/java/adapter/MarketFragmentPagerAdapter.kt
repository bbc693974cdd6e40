/*
 * Pager adapter, resuming only the current page, whose count comes from the titles but whose
 * fragment class comes from position alone. Position 0 is IpoListFragment, 1 is
 * IpoSubscribeFragment, 2 is IpoListFragment2, and any higher position is IPOListedFragment. Every
 * page gets the same marketType.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.IPOListedFragment
import fragment.IpoListFragment
import fragment.IpoListFragment2
import fragment.IpoSubscribeFragment

// 1 = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
class MarketFragmentPagerAdapter(fm: FragmentManager,
                                 private val titles: List<String>,
                                 private val marketType: String)
    : FragmentPagerAdapter(fm, 1) {

    override fun getItem(i: Int): Fragment {
        // Title text is never read here, so the titles must be listed in this page order. With
        // five titles, positions 3 and 4 both become IPOListedFragment.
        return when (i) {
            0 -> {
                FragmentFactory.newClassInstance(IpoListFragment::class.java).apply {
                    arguments = Bundle().apply { putString("marketType", marketType) }
                }
            }
            1 -> {
                FragmentFactory.newClassInstance(IpoSubscribeFragment::class.java).apply {
                    arguments = Bundle().apply { putString("marketType", marketType) }
                }
            }
            2 -> {
                FragmentFactory.newClassInstance(IpoListFragment2::class.java).apply {
                    arguments = Bundle().apply { putString("marketType", marketType) }
                }
            }
            else -> {
                // Reached for position 3 and above.
                FragmentFactory.newClassInstance(IPOListedFragment::class.java).apply {
                    arguments = Bundle().apply { putString("marketType", marketType) }
                }
            }
        }
    }

    override fun getCount(): Int = titles.size
}
