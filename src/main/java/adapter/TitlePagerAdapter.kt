/*
 * Pager adapter, resuming only the current page, that creates a TradeRecordFragment per title with
 * a one-based "type" argument.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.TradeRecordFragment

// 1 = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
class TitlePagerAdapter(fm: FragmentManager, private val title: List<String>)
    : FragmentPagerAdapter(fm, 1) {

    fun getTitles(): List<String> {
        return title
    }

    override fun getItem(i: Int): Fragment {
        return FragmentFactory.newClassInstance(TradeRecordFragment::class.java).apply {
            // Positions are shifted by one, so page 0 gets type 1 and page 2 gets type 3.
            arguments = Bundle().apply { putInt("type", (i + 1)) }
        }
    }

    override fun getCount(): Int {
        return title.size
    }
}
