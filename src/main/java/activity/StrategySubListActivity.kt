/*
 * Shows a pager of strategy list fragments, with one page for each market enabled in
 * AppConfigStore: HK first, then US. Each page is a StrategyListFragment2 built with its market
 * code and true. The fragment list starts empty and is filled in initView, beside a title list in
 * the same order, so tab i names page i.
 */
package activity

import adapter.LazyFragmentPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.AppConfigStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.TabFrameBinding
import fragment.StrategyListFragment2
import utils.ToastUtils

class StrategySubListActivity @JvmOverloads constructor(private val layoutRes: Int = R.layout.layout_id_w0) :BaseActivity<TabFrameBinding>(){




    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Created empty on first access; initView is its only writer.
     */
    private val fragments by lazy {
        val fragments = createFragmentList()

        fragments
    }
    private fun createFragmentList() :ArrayList<Fragment>{
        val fragmentList = ArrayList<Fragment>()
        return fragmentList
    }


    override fun initView(bundle: Bundle?) {
        val titleList  = ArrayList<String>()
        if (AppConfigStore.hasHkMarket()) {
            titleList.add(ToastUtils.getString( this@StrategySubListActivity,R.string.HK))
            fragments.add(StrategyListFragment2.newInstance("HKEX",true))
        }
        if (AppConfigStore.hasUsMarket()) {
            titleList.add(ToastUtils.getString( this@StrategySubListActivity,R.string.Ip))
            fragments.add(StrategyListFragment2.newInstance("US",true))
        }
        // One market gives a single tab, so the container is hidden; with none it is hidden too.
        if (titleList.size > 1){
            bindingView.frameContainer.visibility=View.VISIBLE
        }else{
            bindingView.frameContainer.visibility=View.GONE
        }
        if ( titleList.isNotEmpty()) {
            val mAdapter = LazyFragmentPagerAdapter(supportFragmentManager, fragments)
            bindingView.viewPager.adapter = mAdapter
            bindingView.viewPager.currentItem = 0
            // The limit equals the page count, so with both markets neither page is destroyed when
            // off screen.
            bindingView.viewPager.offscreenPageLimit = titleList.size
            bindingView.tabLayout.setViewPager(bindingView.viewPager, titleList.toTypedArray())
        }
    }

    override fun initData() {

    }

    override fun network(index: Int) {

    }

}
