/*
 * Supplies one StockRankFragment2 page per title. Each page gets the constructor's itemCount as
 * "type" and its own position as "position". The page count follows title.size, not the itemCount
 * parameter. The fragments list holds one instance per page, and createFragment overwrites an
 * entry with the instance it returns, so reloadFragment reaches the page that was last created.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.FragmentFactory
import fragment.StockRankFragment2

class ArrayFragmentStateAdapter(fragment: Fragment, private val title: Array<String> = emptyArray(),
                     private val itemCount: Int)
    : FragmentStateAdapter(fragment) {

    private val fragments = ArrayList<StockRankFragment2>()
    init {
        title.indices.forEach {
            fragments.add(FragmentFactory.newClassInstance(StockRankFragment2::class.java))
        }
    }
    override fun getItemCount(): Int {
        return title.size
    }

    override fun createFragment(position: Int): Fragment {
        fragments[position] = FragmentFactory.newClassInstance(StockRankFragment2::class.java)
        return fragments[position].apply {
            arguments = Bundle().apply {
                putInt("type", itemCount)
                putInt("position", position)
            }
        }
    }

    fun reloadFragment(i: Int) {
        // An index past the list is ignored, so a call for a page that does not exist does
        // nothing.
        if (i < fragments.size) {
            fragments[i].loadData()
        }
    }
}
