/*
 * Shows a screen with two panels, each opening NodeListActivity with a type extra, and two labels
 * that are refreshed on every resume. Clicks reach onClick only because initView registers the
 * activity as the listener of both panels. initData and network do nothing.
 */
package activity

import android.os.Bundle
import android.view.View

import app.AppConfigStore
import app.LanguageStore

import base.BaseActivity

import com.dratebex.R
import com.dratebex.databinding.TitledPanelBinding

import utils.ToastUtils

/**
 * The layout can be passed in and defaults to R.layout.g0.
 */
class SetNodeActivity(private val layoutRes: Int = R.layout.g0) : BaseActivity<TitledPanelBinding>(), View.OnClickListener
{
    override fun getLayoutRes(): Int = layoutRes
    override fun initData() {
    }
    override fun initView(savedInstanceState: Bundle?) {
        bindingView.secondPanel.setOnClickListener(this)
        bindingView.firstPanel.setOnClickListener(this)
    }

    override fun onClick(view: View)
    {
        // Both panels open NodeListActivity and differ only in the "type" extra, 0 for the quotes
        // panel (upper_layout) and 1 for the news panel (lower_layout).
        if (view.getId() == R.id.upper_layout) {
            // A new Bundle is built for each click, so extras never carry over between launches.
            val bundle = Bundle()
            bundle.putInt("type", 0)
            baseStartActivity(NodeListActivity::class.java, bundle, false)
        } else if (view.getId() == R.id.lower_layout) {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            baseStartActivity(NodeListActivity::class.java, bundle, false)
        }
    }

    override fun onResume() {
        // Setting the labels here rather than in initView means changes in AppConfigStore show up
        // whenever the screen returns to the front.
        super.onResume()

        // In automatic mode the label is the fixed string R.string.Rw. Otherwise it is the quotes
        // host name, translated for the current language.
        bindingView.titleText.text = if (AppConfigStore.isAutomaticNodeQuotes()) ToastUtils.getStringRes(this, R.string.Rw) else
        ToastUtils.getTransText(AppConfigStore.getHostQuotesName(), LanguageStore.getLanguage())
        // This follows the same rule as the title, using the news automatic flag and the news host
        // name.
        bindingView.footerText.text = if (AppConfigStore.isAutomaticNodeNews()) ToastUtils.getStringRes(this, R.string.Rw) else
        ToastUtils.getTransText(AppConfigStore.getHostNewSName(), LanguageStore.getLanguage())
    }

    override fun network(state: Int) {
    }
}
