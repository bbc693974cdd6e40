/*
 * Creates one OptionListFragment per title at construction, each told its market through
 * formatMarketType, and keeps them in a list. The owner can then push option lists, instrument
 * refreshes, flag changes and redraws to every tab at once. The update methods loop over that
 * list, so they reach the fragments even before those fragments have views. instantiateItem keeps
 * the list pointing at the fragment the pager really shows.
 */
package adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import bean.OptionalsBean

import fragment.OptionListFragment

import utils.ToastUtils

class OptionalsPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val titles: List<String>
) : FragmentPagerAdapter(fm) {

    /**
     * Index i holds the page for titles[i], and its size drives getCount.
     */
    private val fragments: MutableList<OptionListFragment> = mutableListOf()

    init {
        titles.forEach { title ->
            val bundle = Bundle()
            bundle.putString(
                "market",
                ToastUtils.formatMarketType(context, title)
            )
            val optFragment =
                FragmentFactory.newClassInstance(OptionListFragment::class.java) as OptionListFragment
            optFragment.arguments = bundle
            fragments.add(optFragment)
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        // After a state restore the manager may return an earlier OptionListFragment instead of
        // the one built in init. Storing it here sends later updates to the page actually on
        // screen.
        if (fragment is OptionListFragment) fragments[position] = fragment
        return fragment
    }

    fun getContext(): Context = context

    fun getTitles(): List<String> = titles

    /** 将自选列表分发给每个 tab */
    fun updateOptionals(list: List<OptionalsBean>?) {
        repeat(fragments.size) { fragments[it].setOptionList(list) }
    }

    fun updateInstrument(instrument: String) {
        repeat(fragments.size) { fragments[it].refreshInstrumentItem(instrument) }
    }

    override fun getCount(): Int = fragments.size

    /** 通知每个 tab 更新该商品项的状态标记 */
    fun updateInstrumentFlags(
        instrument: String,
        showSettled: Boolean,
        hasHoldings: Boolean,
        isSettled: Boolean,
        isSuspend: Boolean
    ) {
        repeat(fragments.size) {
            fragments[it].updateItemFlags(instrument, showSettled, hasHoldings, isSettled, isSuspend)
        }
    }

    /** 通知每个 tab 刷新可见项 */
    fun refreshAll() {
        repeat(fragments.size) { fragments[it].refreshVisibleItems() }
    }
}
