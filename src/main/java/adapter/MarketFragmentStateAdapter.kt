package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.FragmentFactory
import fragment.MarketListFragment

class MarketFragmentStateAdapter(private val fragment: Fragment, private val titles: List<String>,
                                 private val mMarketType: String)
    : FragmentStateAdapter(fragment) {

    /**
     * One instance per page, built early; createFragment replaces a page's entry with the fragment
     * it returns, which keeps reloadFragment pointing at the fragment on screen.
     */
    private val fragments = ArrayList<MarketListFragment>()

    init {
        (0 until titles.size).forEach {
            fragments.add(FragmentFactory.newClassInstance(MarketListFragment::class.java))
        }
    }

    fun getTitles(): List<String> = titles

    fun getFragment(): Fragment = fragment

    fun getMarketType(): String = mMarketType

    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Each call builds a new fragment with the market type and position as its arguments.
     */
    override fun createFragment(i: Int): Fragment {
        fragments[i] = FragmentFactory.newClassInstance(MarketListFragment::class.java)
        return fragments[i].apply {
            arguments = Bundle().apply {
                putString("marketType", mMarketType)
                putInt("type", i)
            }
        }
    }

    /**
     * Out-of-range positions above the list are ignored without error.
     */
    fun reloadFragment(i: Int) {
        if (i < fragments.size) {
            fragments[i].loadMarketList()
        }
    }

}
