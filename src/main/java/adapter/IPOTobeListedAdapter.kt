/*
 * Binds pending-listing IPO entries: market tag, name, symbol, price or price range followed by
 * the currency, and a listing date converted from seconds. Divider visibility depends on the row's
 * position. The grey tag appears only for items whose isSupportGrey is true.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils
import views.PingTextView

/**
 * IPO pending list adapter.
 */
class IPOTobeListedAdapter(list: MutableList<IPOBean>?) :
    BaseQuickAdapter<IPOBean, BaseViewHolder>(R.layout.layout_id_ipo_tobe_listed, list), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        val pageTextView: PingTextView = holder.getView(R.id.viewIdGreyTag)

        ToastUtils.setMarketText(holder.getView(R.id.viewIdMarket), item.market)
        // Top and middle dividers show only on the first row, and the bottom divider only on the
        // last. In a three-item list, row 0 shows top and middle, row 1 shows none, and row 2
        // shows the bottom one.
        holder.setText(
            R.id.viewIdName,
            ToastUtils.formatName(context, item.name ?: "")
        ).setText(R.id.viewIdSymbol, item.symbol ?: "")
            .setText(
                R.id.viewIdPrice, if (item.minPrice == item.maxPrice) {
                    "${item.maxPrice} ${item.currency}"
                } else {
                    "${item.minPrice}~${item.maxPrice} ${item.currency}"
                }
            )
            .setText(
                R.id.viewIdListingDate,
                DateUtils.formatLocal(item.listingTime * 1000, "yyyy-MM-dd")
            ).setGone(R.id.viewIdTopDivider, holder.layoutPosition != 0)
            .setGone(R.id.viewIdDivider, holder.layoutPosition != 0)
            .setGone(R.id.viewIdBottomDivider, holder.layoutPosition != data.size - 1)

        // Both branches set visibility so that a recycled row never keeps the tag state of an
        // earlier item.
        if (item.isSupportGrey) {
            pageTextView.visibility = View.VISIBLE
        } else {
            pageTextView.visibility = View.GONE
        }
    }
}
