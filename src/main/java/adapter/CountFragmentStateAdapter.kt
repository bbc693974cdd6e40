/*
 * Guide-page adapter whose page count is fixed at construction; each GuidePageFragment receives
 * its position as "index".
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.FragmentFactory
import fragment.GuidePageFragment

class CountFragmentStateAdapter(fragmentActivity: FragmentActivity, private val itemCount: Int) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return FragmentFactory.newClassInstance(GuidePageFragment::class.java).apply {
            arguments = Bundle().apply {
                putInt("index", position)
            }
        }
    }

    /**
     * Returns the constructor count, so creating pages for positions 0 through itemCount-1.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

}
