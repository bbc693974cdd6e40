package fragment

import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.PlainLayoutBinding

/**
 * Displays one layout without setup, data or network work; initView, initData and network do
 * nothing.
 */
class SimpleLayoutFragment(private val layoutResId: Int = R.layout.plain_layout) : BaseFragment<PlainLayoutBinding>() {
    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Returns the constructor's id, plain_layout by default.
     */
    override fun getLayoutRes(): Int = layoutResId

    override fun network(index: Int) {
    }
}
