/*
 * Builds one StockRankFragment per title and passes each page the shared market type and its page
 * index in its arguments; the title list only sets the page count.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.StockRankFragment

class TypePagerAdapter(fm: FragmentManager, private val title: List<String>, private val marketType: String) : FragmentPagerAdapter(fm, 1) {
    override fun getCount(): Int {
        return title.size
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("marketType", marketType)
        // Unlike the rank pager, the type here is the zero-based position stored as an Int.
        bundle.putInt("type", position)
        val fragment = FragmentFactory.newClassInstance(StockRankFragment::class.java) as StockRankFragment
        fragment.arguments = bundle
        return fragment
    }
}
