/*
 * Sets up a three-tab pager screen whose tab titles and bar title depend on the "marketType"
 * intent extra. "HK" selects one set of string resources, and any other value selects the other
 * set. The same tab list feeds both TypePagerAdapter and the tab strip, so their order must match.
 * network(type) shows or hides the bar's tip according to the type passed in.
 */
package activity

import android.os.Bundle
import adapter.TypePagerAdapter
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.BaseBarTabBinding
import utils.ToastUtils

class AllAStockActivity(private val layoutRes: Int = R.layout.g)  : BaseActivity<BaseBarTabBinding>() {

    override fun getLayoutRes() = layoutRes
    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra defaults to the empty string, which takes the non-"HK" branch.
        val stringArray = intentExtras.getString("marketType","")
        val mTabs: ArrayList<String>
        if (stringArray == "HK") {
            mTabs = arrayListOf(
                ToastUtils.getString(this, R.string.Vf),
                ToastUtils.getString(this, R.string.M6),
                ToastUtils.getString(this, R.string.O6)
            )
            bindingView.baseBar.title.text = ToastUtils.getString(this, R.string.Vf)
        }  else {
            mTabs = arrayListOf(
                ToastUtils.getString(this, R.string.Sf),
                ToastUtils.getString(this, R.string.n8),
                ToastUtils.getString(this, R.string.Rl)
            )
            bindingView.baseBar.title.text = ToastUtils.getString(this, R.string.Sf)
        }

        // The market type goes to the adapter along with the tabs, and the order of the tab list
        // sets the order of the pages.
        val adapter = TypePagerAdapter(supportFragmentManager, mTabs, stringArray!!)

        bindingView.viewPager.adapter = adapter
        bindingView.tabLayout.setViewPager(
                bindingView.viewPager,
                mTabs.toTypedArray()
        )
        bindingView.viewPager.currentItem = 0
        bindingView.tabLayout.currentTab = 0
        // The limit equals the tab count, here 3, so every page stays alive once created instead
        // of being rebuilt when tabs change.
        bindingView.viewPager.offscreenPageLimit = mTabs.size
    }

    override fun initData() {

    }

    /**
     * Type 1 calls initData only while isDataInitiated is false and hides the tip. Any other type
     * shows the tip.
     */
    override fun network(type: Int) {
        if (type == 1) {
            if(isDataInitiated){

            }else{
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }
}
