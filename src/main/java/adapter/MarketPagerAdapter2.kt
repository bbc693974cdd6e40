/*
 * Builds one WarnListFragment per title. Each fragment's arguments carry the market type that
 * ToastUtils.formatMarketType derives from that title using the stored context. A new fragment is
 * made on each getItem call, which FragmentPagerAdapter makes only when that page's fragment is
 * not already in the manager.
 */
package adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.WarnListFragment

import utils.ToastUtils

class MarketPagerAdapter2(mContext: Context, fm: FragmentManager, private val titles: List<String>) :
    FragmentPagerAdapter(fm, 1) {
    private val context: Context = mContext

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString(
            "marketType", ToastUtils.formatMarketType(context, titles[position])
        )
        val accountFragment = FragmentFactory.newClassInstance(WarnListFragment::class.java) as WarnListFragment
        accountFragment.arguments = bundle
        return accountFragment
    }

    override fun getCount(): Int {
        return titles.size
    }

    fun getContext(): Context = context

    fun getTitles(): List<String> = titles
}
