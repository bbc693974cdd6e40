/*
 * Pager adapter, resuming only the current page, that creates one HotStockFragment per title. Each
 * fragment gets the market type that ToastUtils.getMarketType derives from its title.
 */
package adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.HotStockFragment
import utils.ToastUtils

// 1 = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
class ContextFragmentPagerAdapter(
        private val context: Context,
        fm: FragmentManager, private val titles: List<String>)
    : FragmentPagerAdapter(fm, 1) {

    override fun getItem(i: Int): Fragment {
        return FragmentFactory.newClassInstance(HotStockFragment::class.java).apply {
            arguments = Bundle().apply {
                // The qualified this picks the adapter's context; a plain context here would
                // resolve to the new fragment's own context, which is still unattached.
                putString("marketType", ToastUtils.getMarketType(this@ContextFragmentPagerAdapter.context, titles[i]))
            }
        }
    }

    override fun getCount(): Int = titles.size
}
