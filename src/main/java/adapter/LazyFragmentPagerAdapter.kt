/*
 * Pager adapter that serves a fixed list of prebuilt fragments by index, with the count equal to
 * the list size.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// 1 = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
class LazyFragmentPagerAdapter(fm: FragmentManager, fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, 1) {

    private val fragmentsDel by lazy {
        arrayListOf<Fragment>()
    }

    /**
     * Copies the caller's fragment references into the adapter's own list, so later changes to the
     * passed list do not change the pages.
     */
    init {
        fragmentsDel.clear()
        fragmentsDel.addAll(fragments)
    }

    override fun getItem(i: Int): Fragment {
        return fragmentsDel[i]
    }

    override fun getCount(): Int {
        return fragmentsDel.size
    }

}
