/*
 * Lists the news or quote server nodes, lets the user pick one node or the automatic entry, and
 * saves the choice to AppConfigStore. initData puts an automatic entry at position 0, marks the
 * current choice, and starts a display-only delay probe for each node that has a host. Tapping the
 * bar's right title either saves the picked node and closes, or, when the automatic entry is
 * picked, starts a probe round with isEnd set. The internal fields are shared with
 * NodeProbeUpdateJob, which writes delays into the rows, tracks the fastest node and ends the
 * round.
 */
package activity

import adapter.NodeAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfigStore
import base.BaseActivity
import bean.NodeBean
import bean.Trans
import com.dratebex.databinding.BarFrameListBinding
import kotlinx.coroutines.launch
import utils.ToastUtils

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Android uses to create the activity; layoutRes therefore takes its default value.
 */
class NodeListActivity(private val layoutRes: Int = com.dratebex.R.layout.n0) :
    BaseActivity<BarFrameListBinding>() {

    /**
     * 1 selects the news node list and any other value selects the quote node list; it is read
     * from the intent's "type" extra.
     */
    internal var listType = 0
    internal val adapter: NodeAdapter by lazy { bindAdapter() }
    /**
     * Index into adapter.data of the chosen row; 0 is the automatic entry, which the right-title
     * click treats as a request to probe.
     */
    internal var selectedPosition = 0
    /**
     * Milliseconds a probe must beat to count as the fastest; if no result in an isEnd round is
     * below 2000, selectedPosition keeps its value.
     */
    internal var fastestDelay = 2000L
    /**
     * Reset to 0 before each round; NodeProbeUpdateJob ends an isEnd round once this reaches the
     * number of rows with a non-blank host.
     */
    internal var delayCheckIndex = 0

    // MARK: Delay Check
    private fun checkDelay(index: Int, isEnd: Boolean) {
        // lifecycleScope cancels pending probes when the activity is destroyed. With isEnd false a
        // probe only refreshes the shown delay; with isEnd true the result that ends the round
        // saves the fastest node and finishes.
        lifecycleScope.launch(block = RetryCheck(index, this@NodeListActivity, isEnd))
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(bundler: Bundle?) {
        // initData branches on listType, so listType has to be set here first.
        listType = intentExtras.getInt("type", 0)
        if (listType == 1) {
            bindingView.barView.title.text = ToastUtils.getString(this, com.dratebex.R.string.Nz)
        } else {
            bindingView.barView.title.text = ToastUtils.getString(this, com.dratebex.R.string.V8)
        }
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        bindingView.barView.rightTitle.setOnClickListener { v ->
            if (selectedPosition == 0) {
                val list: List<NodeBean> = adapter.data
                delayCheckIndex = 0
                fastestDelay = 2000L
                for (i in list.indices) {
                    if (list[i].httpHost.isNotBlank()) {
                        checkDelay(i, true)
                    }
                }
            } else {
                // A concrete node is chosen, so it is saved for the current list type; a null
                // pushHost is stored as an empty string.
                if (listType == 1) {
                    AppConfigStore.setHostNews(adapter.data[selectedPosition].httpHost)
                    AppConfigStore.setHostNewSName(adapter.data[selectedPosition].name)
                } else {
                    AppConfigStore.setHostQuotes(adapter.data[selectedPosition].httpHost)
                    AppConfigStore.setHostQuotesWebsocket(adapter.data[selectedPosition].pushHost ?: "")
                    AppConfigStore.setHostQuotesName(adapter.data[selectedPosition].name)
                }
                finish()
            }

        }
    }

    override fun initData() {
        if (listType == 1) {
            AppConfigStore.getMarketData()?.info?.infoNodeList?.let {
                if (it.isNotEmpty()) {
                    bindingView.includedBar.emptyView.visibility = View.GONE
                    bindingView.frameContent.visibility = View.VISIBLE
                    // Manual mode adds the automatic entry unselected and then looks up the saved
                    // host. Indices include the inserted entry, so [A, B] becomes [auto, A, B] and
                    // a saved host B gives index 2.
                    if (!AppConfigStore.isAutomaticNodeNews()) {//非自动选择
                        val auto = NodeBean(
                            Trans(
                                ToastUtils.getString(this, com.dratebex.R.string.Rw),
                                ToastUtils.getString(this, com.dratebex.R.string.Rw),
                                ToastUtils.getString(this, com.dratebex.R.string.Rw)
                            ), "", ""
                        ).apply { isSelect = false }
                        it.add(0, auto)
                        val host = AppConfigStore.getHostNews()
                        val index = it.indexOfFirst { dat ->
                            dat.httpHost == host
                        }
                        if (index > -1) {
                            selectedPosition = index
                            it[index].isSelect = true
                        } else {
                            // The saved host is no longer in the list, so selection falls back to
                            // the automatic entry and the stored mode switches to automatic.
                            selectedPosition = 0
                            it[0].isSelect = true
                            AppConfigStore.setAutomaticNodeNews(true)
                        }
                    } else {//自动选择
                        val auto = NodeBean(
                            Trans(
                                ToastUtils.getString(this, com.dratebex.R.string.Rw),
                                ToastUtils.getString(this, com.dratebex.R.string.Rw),
                                ToastUtils.getString(this, com.dratebex.R.string.Rw)
                            ), "", ""
                        )
                        // In automatic mode the inserted entry starts selected and
                        // selectedPosition stays 0.
                        auto.isSelect = true
                        it.add(0, auto)
                    }

                } else {
                    // For an empty list the empty view is shown; the adapter still receives the
                    // empty list and no probe starts.
                    bindingView.includedBar.emptyView.visibility = View.VISIBLE
                    bindingView.frameContent.visibility = View.GONE
                }

                // Probes launched here are display-only because isEnd is false.
                adapter.setList(it)
                delayCheckIndex = 0
                for (i in it.indices) {
                    if (it[i].httpHost.isNotBlank()) {
                        checkDelay(i, false)
                    }
                }
            }

        } else {
            AppConfigStore.getMarketData()?.market?.quoteNodeList?.let {
                if (it.isNotEmpty()) {
                    bindingView.includedBar.emptyView.visibility = View.GONE
                    bindingView.frameContent.visibility = View.VISIBLE
                    // The quote branch follows the same steps as the news branch, using the quote
                    // host, the quote mode flag and the quote node list.
                    if (!AppConfigStore.isAutomaticNodeQuotes()) {//非自动选择
                        val auto = NodeBean(
                            Trans(
                                ToastUtils.getString(this, com.dratebex.R.string.Rw),
                                ToastUtils.getString(this, com.dratebex.R.string.Rw),
                                ToastUtils.getString(this, com.dratebex.R.string.Rw)
                            ), "", ""
                        ).apply { isSelect = false }
                        it.add(0, auto)
                        val host = AppConfigStore.getHostQuotes()
                        val index = it.indexOfFirst { dat ->
                            dat.httpHost == host
                        }
                        if (index > -1) {
                            selectedPosition = index
                            it[index].isSelect = true
                        } else {
                            selectedPosition = 0
                            it[0].isSelect = true
                            AppConfigStore.setAutomaticNodeQuotes(true)
                        }
                    } else {//自动选择
                        val auto = NodeBean(
                            Trans(
                                ToastUtils.getString(this, com.dratebex.R.string.Rw),
                                ToastUtils.getString(this, com.dratebex.R.string.Rw),
                                ToastUtils.getString(this, com.dratebex.R.string.Rw)
                            ), "", ""
                        )
                        auto.isSelect = true
                        it.add(0, auto)
                    }

                } else {
                    bindingView.includedBar.emptyView.visibility = View.VISIBLE
                    bindingView.frameContent.visibility = View.GONE
                }

                adapter.setList(it)
                delayCheckIndex = 0
                for (i in it.indices) {
                    if (it[i].httpHost.isNotBlank()) {
                        checkDelay(i, false)
                    }
                }
            }
        }

    }

    /**
     * Item clicks move the single selection to row p and store whether the automatic entry (p ==
     * 0) is now chosen; the chosen host itself is saved only by the right-title click.
     */
    private fun bindAdapter(): NodeAdapter {
        return NodeAdapter(null).apply {
            setOnItemClickListener { _, _, p: Int ->
                data.forEachIndexed { index, selectBean ->
                    selectBean.isSelect = index == p
                    // Passing a payload asks each row for a partial rebind of its selection state
                    // instead of a full redraw.
                    this@apply.notifyItemChanged(index, com.dratebex.R.id.Ch)
                }
                selectedPosition = p
                if (listType == 1) {
                    // Select Auto list item 0
                    AppConfigStore.setAutomaticNodeNews(selectedPosition == 0)
                } else {
                    AppConfigStore.setAutomaticNodeQuotes(selectedPosition == 0)
                }
            }
        }
    }

    override fun network(code: Int) {
    }
}
