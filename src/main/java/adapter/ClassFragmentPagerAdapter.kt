/*
 * ViewPager2 adapter that builds every page by reflection from one class, with one page per title.
 * Each page receives its index as "type" and its title under either "currency" or "title", chosen
 * by currencyMode. Of the three constructors, only the four-argument one can turn currencyMode on.
 */
package adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClassFragmentPagerAdapter<T> : FragmentStateAdapter {

    private val fragmentClass: Class<T>
    private val titles: List<String>
    private val context: Context?
    private val currencyMode: Boolean

    constructor(
        fragmentActivity: FragmentActivity,
        cls: Class<T>,
        titles: List<String>
    ) : super(fragmentActivity) {
        context = fragmentActivity.baseContext
        this.titles = titles
        fragmentClass = cls
        currencyMode = false
    }

    constructor(fragment: Fragment, cls: Class<T>, titles: List<String>) : super(fragment) {
        context = fragment.context
        this.titles = titles
        fragmentClass = cls
        currencyMode = false
    }

    constructor(fragment: Fragment, cls: Class<T>, titles: List<String>, currencyMode: Boolean) : super(fragment) {
        context = fragment.context
        this.titles = titles
        fragmentClass = cls
        this.currencyMode = currencyMode
    }

    override fun createFragment(i: Int): Fragment {
        // newInstance needs a public no-argument constructor and throws if the class has none.
        val fragment = fragmentClass.newInstance()
        // T has no bound, so the instance is checked, and a class that is not a Fragment yields an
        // empty Fragment instead.
        if (fragment is Fragment) {
            val bundle = Bundle()
            bundle.putInt("type", i)
            // With currencyMode true and titles ["USD", "HKD"], page 1 gets type=1 and
            // currency="HKD"; with it false the same page gets title="HKD".
            if (currencyMode) {
                bundle.putString("currency", titles[i])
            } else {
                bundle.putString("title", titles[i])
            }
            fragment.apply {
                arguments = bundle
            }
            return fragment
        }
        return Fragment()
    }

    override fun getItemCount(): Int {
        return titles.size
    }
}
