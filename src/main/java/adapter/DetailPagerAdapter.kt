/*
 * Supplies the pages of a pager. Position 0 is an OptionalsFragment with an empty bundle as its
 * arguments. Every other position below titles.size is an AccountTabFragment whose arguments carry
 * type 0. The titles only set the page count; their text is never read.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.AccountTabFragment
import fragment.OptionalsFragment

class DetailPagerAdapter(fm: FragmentManager, private val titles: List<String>) :
    FragmentPagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        if (position == 0) {
            return FragmentFactory.newClassInstance(OptionalsFragment::class.java).apply {
                arguments = bundle
            } as OptionalsFragment
        }

        // Only positions other than 0 reach this line, so type 0 goes only to account tabs.
        bundle.putInt("type", 0)
        return FragmentFactory.newClassInstance(AccountTabFragment::class.java)
            .apply { arguments = bundle } as AccountTabFragment
    }

    override fun getCount(): Int = titles.size
}
