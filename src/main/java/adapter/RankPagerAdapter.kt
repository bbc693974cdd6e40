/*
 * Builds one RankingListFragment per title and passes each page a one-based rank type and the
 * shared market type in its arguments; the titles only set the page count.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.RankingListFragment

/**
 * One ranking page per title; the argument 1 passed to FragmentPagerAdapter is kept as given.
 */
class RankPagerAdapter(fm: FragmentManager, private val title: Array<String>, private val marketType: String) : FragmentPagerAdapter(fm, 1) {
    override fun getCount(): Int {
        return title.size
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // The rank type is the one-based page number stored as a string, so page 0 gets "1" and
        // page 2 gets "3".
        bundle.putString("rankType", "${position+1}")
        bundle.putString("marketType", marketType)
        val fragment = FragmentFactory.newClassInstance(RankingListFragment::class.java) as RankingListFragment
        fragment.arguments = bundle
        return fragment
    }

}
