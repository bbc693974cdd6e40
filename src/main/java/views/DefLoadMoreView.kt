/*
 * Supplies the load-more footer views for a list adapter built on BaseLoadMoreView, looking up
 * each state's view by id in one inflated layout. Only the end state varies: when enabled and
 * given a market, it chooses between a limit message and the normal end view depending on
 * currentCount, which the owner must keep current.
 */
package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class DefLoadMoreView : BaseLoadMoreView {
    private var isShowMax20 = false
    private var market: String? = null
    /**
     * Number of items loaded so far, read only by getLoadEndView. It stays 0 unless the caller
     * sets it, so the limit text cannot appear until then.
     */
    var currentCount = 0

    constructor() {
        isShowMax20 = false
    }

    constructor(isShowMax20: Boolean) {
        this.isShowMax20 = isShowMax20
    }

    constructor(isShowMax20: Boolean, market: String?) {
        this.isShowMax20 = isShowMax20
        this.market = market
    }

    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.view_def_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        val txtEnd: TextView = holder.getView(R.id.load_end_text)
        val readMoreText: View = holder.getView(R.id.load_more_end_view)
        // With a market set and at least 20 items loaded, show the market's limit text instead of the plain end view
        if (isShowMax20 && !ToastUtils.isEmpty(market) && currentCount >= 20) {
            txtEnd.setText(ToastUtils.getMarketLimitText(txtEnd.context, market))
            txtEnd.setVisibility(View.VISIBLE)
            readMoreText.setVisibility(View.GONE)
            return txtEnd
        }
        // Both views get their visibility set in each branch, so a state left by an earlier call
        // does not carry over.
        txtEnd.setVisibility(View.GONE)
        readMoreText.setVisibility(View.VISIBLE)
        return readMoreText
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_fail_view)
    }
}
