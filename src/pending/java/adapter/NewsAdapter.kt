package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils

/**
 * Row adapter for news items; the full bind sets every view and the payload bind refreshes only
 * the quote label.
 */
class NewsAdapter(list: MutableList<NewsBean>?) :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.t6, list), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        val ivArticleImg = holder.getView<ImageView>(R.id.A8)
        // The image is hidden on a blank URL so a recycled row never keeps an older article's
        // picture.
        if (item.articleImage.isNullOrBlank()) {
            ivArticleImg.visibility = View.GONE
        } else {
            ivArticleImg.visibility = View.VISIBLE
            ToastUtils.loadUrlRounded(ivArticleImg, item.articleImage, 14)
        }
        // A row with a blank id is a placeholder: it only gets the n1 backgrounds and skips all
        // text binding.
        if (item.id.isNullOrBlank()) {
            holder.setBackgroundResource(R.id.yk, R.color.n1)
                .setBackgroundResource(R.id.Fi, R.color.n1)
                .setBackgroundResource(R.id.Jj, R.color.n1)
            return
        }

        var writer = ""
        if (!item.articleAuth.isNullOrBlank()) {
            writer += item.articleAuth
        }
        // articleTime is in seconds and is multiplied by 1000 before formatting; 1700000000
        // becomes 1700000000000 ms. Zero or negative means no date.
        if(item.articleTime>0){
            // The separator is added only when an author already exists, giving "author |
            // 2023/11/14" or just the date.
            if(writer.isNotBlank()){
                writer += " | "+ DateUtils.formatLocal(item.articleTime * 1000,"yyyy/MM/dd")
            }else{
                writer = DateUtils.formatLocal(item.articleTime*1000,"yyyy/MM/dd")
            }
        }
        holder.setText(R.id.yk, item.articleTitle)
            .setText(R.id.Fi, writer)
            .setGone(R.id.Fi, writer.isBlank())
        holder.setBackgroundResource(R.id.yk, R.color.p9)
            .setBackgroundResource(R.id.Fi, R.color.p9)
        val tvSymbol = holder.getView<TextView>(R.id.Jj)
        // The label needs both a symbol and a quote; gain is a fraction, so 0.0123 shows as the
        // formatted 1.23 with a sign and "%".
        if (item.symbol.isNullOrBlank() || item.quote == null) {
            tvSymbol.visibility = View.GONE
        } else {
            item.quote?.let { quote ->
                tvSymbol.text =
                    quote.name + "  " + ToastUtils.signPrefix(quote.gain) + ToastUtils.formatDecimal(quote.gain * 100) + "%"
                tvSymbol.visibility = View.VISIBLE
                // Text colour follows the sign of gain, with a third colour for exactly zero.
                if (quote.gain > 0) {
                    tvSymbol.setTextColor(ToastUtils.getColor(context, R.color.q9))
                } else if (quote.gain < 0) {
                    tvSymbol.setTextColor(ToastUtils.getColor(context, R.color.R8))
                } else {
                    tvSymbol.setTextColor(ToastUtils.getColor(context, R.color.W4))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewsBean, payloads: List<Any>) {
        // Only the R.id.Jj payload is handled; any other payload leaves the row unchanged.
        payloads.forEach { payload ->
            if (payload == R.id.Jj) {
                val tvSymbol = holder.getView<TextView>(R.id.Jj)
                if (item.symbol.isNullOrBlank() || item.quote == null) {
                    tvSymbol.visibility = View.GONE
                } else {
                    item.quote?.let { quote ->
                        tvSymbol.text =
                            quote.name + "  " + ToastUtils.signPrefix(quote.gain) + ToastUtils.formatDecimal(quote.gain * 100) + "%"
                        tvSymbol.visibility = View.VISIBLE
                        if (quote.gain > 0) {
                            tvSymbol.setTextColor(ToastUtils.getColor(context, R.color.q9))
                        } else if (quote.gain < 0) {
                            tvSymbol.setTextColor(ToastUtils.getColor(context, R.color.R8))
                        } else {
                            tvSymbol.setTextColor(ToastUtils.getColor(context, R.color.W4))
                        }
                    }
                }
            }
        }
    }
}
