package views

import activity.StockDetailsActivity
import adapter.MarketDownListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bean.PageListBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.ListItemBinding
import utils.ToastUtils

class MemberStockView(mContext: Context) : LinearLayout(mContext, null, 0), View.OnClickListener, OnItemClickListener {
    private var onCallback: OnCallback? = null
    private val mAdapter: MarketDownListAdapter by lazy { MarketDownListAdapter(null) }
    var bindView: ListItemBinding
    var field: String = "gain"
    var order: String = "DESC"

    init {
        bindView = DataBindingUtil.inflate<ListItemBinding>(LayoutInflater.from(mContext), R.layout.w8, this, true)
        bindView.recycler.setLayoutManager(LinearLayoutManager(mContext))
        bindView.recycler.setAdapter(mAdapter)
        bindView.row.setOnClickListener(this)
        bindView.footerContainer.setOnClickListener(this)
        mAdapter.setOnItemClickListener(this)
        mAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onCallback?.loadMore()
        }
    }

    fun setOnCallback(onCallback: OnCallback?) {
        this.onCallback = onCallback
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.Aq -> {
                bindView.row.setTag("0")
                bindView.icon.background = ToastUtils.getDrawable(context, R.drawable.sb)
                if(bindView.footerContainer.getTag() == "1") {
                    field = "gain"
                    order = "ASC"
                    bindView.footerContainer.setTag("0")
                    bindView.badge.background = ToastUtils.getDrawable(context, R.drawable.Zc)
                }
                else {
                    field = "gain"
                    order = "DESC"
                    bindView.footerContainer.setTag("1")
                    bindView.badge.background = ToastUtils.getDrawable(context, R.drawable.Vd)
                }
                if (onCallback != null) onCallback?.refreshSort()
            }
            R.id.e9 -> {
                bindView.footerContainer.setTag("0")
                bindView.badge.background = ToastUtils.getDrawable(context, R.drawable.sb)
                if(bindView.row.getTag() == "1") {
                    field = "latestPrice"
                    order = "ASC"
                    bindView.row.setTag("0")
                    bindView.icon.background = ToastUtils.getDrawable(context, R.drawable.Zc)
                }
                else {
                    field = "latestPrice"
                    order = "DESC"
                    bindView.row.setTag("1")
                    bindView.icon.background = ToastUtils.getDrawable(context, R.drawable.Vd)
                }
                if (onCallback != null) onCallback?.refreshSort()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataBean = mAdapter.getItem(position) as QuoteBean
        if (ToastUtils.isMarketRestricted(context, dataBean.market)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("symbol", dataBean.symbol)
        bundle.putString("market", dataBean.market)
        bundle.putString("securityType", dataBean.securityType ?: "1")
        val intent = Intent(context, StockDetailsActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun updateData(data: PageListBean<QuoteBean>?) {
        mAdapter.setList(data?.list)
        if(data?.list?.size ?: 0 > 0) {
            bindView.container.visibility = View.GONE
        }
        else {
            bindView.container.visibility = View.VISIBLE
        }
    }

    fun addData(data: PageListBean<QuoteBean>?) {
        if(data?.list?.isNotEmpty() == true) {
            mAdapter.loadMoreModule.loadMoreComplete()
            mAdapter.addData(data.list!!)
        }
        else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    interface OnCallback {
        fun refreshSort()
        fun loadMore()
    }
}
