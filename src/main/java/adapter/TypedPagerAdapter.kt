/*
 * Gives every tab a new AccountFragment whose arguments hold the current pageType and the market
 * type that formatMarketType derives from that tab's title.
 */
package adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.AccountFragment

import utils.ToastUtils

class TypedPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val titles: List<String>,
    private var pageType: Int
) : FragmentPagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // pageType is read here at creation time, so each page keeps the value that was current
        // when it was built.
        bundle.putInt("type", pageType)
        bundle.putString(
            "marketType", ToastUtils.formatMarketType(context, titles[position])
        )
        return FragmentFactory.newClassInstance(AccountFragment::class.java)
            .apply { arguments = bundle } as AccountFragment
    }

    override fun getCount(): Int = titles.size

    fun getContext(): Context = context

    fun getPageType(): Int = pageType

    fun getTitles(): List<String> = titles

    /**
     * Only fragments built by later getItem calls see the new type. FragmentPagerAdapter keeps
     * pages it already holds, so their arguments stay as they were.
     */
    fun setPageType(value: Int) { pageType = value }
}
