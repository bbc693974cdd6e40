/*
 * Shows a pushed news item by copying the "title" and "content" extras into two text views. The
 * layout can be replaced through the constructor, and the initData and network hooks do nothing.
 */
package activity

import android.os.Bundle
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.BoldTitleBinding3

/**
 * 跳转应用内新闻详情页面
 */
class PushNewsDetailsActivity(
    private val layoutId: Int = R.layout.activity_push_news_details
) : BaseActivity<BoldTitleBinding3>() {
    override fun getLayoutRes() = layoutId

    override fun initView(savedInstanceState: Bundle?) {
        val intentBundle = this.intentExtras
        // If an extra is missing, its view gets empty text.
        val title = intentBundle.getString("title", "")
        val content = intentBundle.getString("content", "")
        this.bindingView.boldTitleText.setText(title)
        this.bindingView.titleText.setText(content)
    }

    override fun initData() {
    }

    override fun network(networkStatus: Int) {
    }
}
