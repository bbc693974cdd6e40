/*
 * ViewPager2 adapter over a list of ready-made fragments, hosted by either a Fragment or an
 * activity. Titles are stored when given and stay empty otherwise; neither paging method reads
 * them.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ListFragmentStateAdapter : FragmentStateAdapter {
    private var fragments: List<Fragment> = ArrayList()
    private var titles: List<String> = ArrayList()

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    /**
     * Chains to the two-argument constructor, then also keeps the titles.
     */
    constructor(
        fragment: Fragment, fragments: List<Fragment>, titles: List<String>
    ) : this(fragment, fragments) {
        this.fragments = fragments
        this.titles = titles
    }

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    constructor(
        activity: FragmentActivity, fragments: List<Fragment>, titles: List<String>
    ) : this(activity, fragments) {
        this.fragments = fragments
        this.titles = titles
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance for index i; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(i: Int): Fragment {
        return fragments[i]
    }
}
