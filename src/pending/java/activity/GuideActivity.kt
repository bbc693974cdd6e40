package activity

import android.os.Bundle
import android.view.View
import adapter.CountFragmentStateAdapter
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.ViewPagerIndicatorBinding

class GuideActivity(  private val layoutRes:Int = R.layout.view_pager_indicator  ) : BaseActivity<ViewPagerIndicatorBinding>(){
    override fun getLayoutRes(): Int {
       return layoutRes
    }

    override fun initView(bundle: Bundle?) {
        // The adapter is built for 4 pages.
        val adapter = CountFragmentStateAdapter(this, 4)
        bindingView.viewPager.adapter = adapter
        bindingView.viewPager.currentItem = 0 // 设置当前页 = 第一页

        // 拿到内部的RecyclerView，设置不许越界滑动
        val childAt = bindingView.viewPager.getChildAt(0)
        // The pager's first child is inspected because it is expected to be its internal
        // RecyclerView; the type check skips the change when it is not.
        if (childAt is RecyclerView) {
            childAt.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Attached after the adapter is set, so the indicator can read the page count.
        bindingView.indicatorView.setupWithViewPager(bindingView.viewPager)
    }

    override fun initData() {

    }

    override fun network(stateType: Int) {

    }


}
