/*
 * Binds each IPO entry into a subscription row: market tag, optional financing multiple, name,
 * symbol, price range, minimum amount, closing date and an action button. The closing time is the
 * later of the cash and financing end times, in seconds. It drives both the date label and the
 * check of whether the subscription window is still open. The button's text, colours, background
 * and enabled state come from that window, the item's subscribed flag and its grey flag. Load-more
 * support comes from LoadMoreModule.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils

/**
 * IPO subscription list adapter.
 */
class IPOSubscribeAdapter(list: MutableList<IPOBean>?) :
    BaseQuickAdapter<IPOBean, BaseViewHolder>(R.layout.layout_id_ipo_subscribe, list), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        ToastUtils.setMarketText(holder.getView(R.id.viewIdMarket), item.market)
        val topFinance = holder.getView<TextView>(R.id.viewIdFinance)
        // The financing tag is shown only for items that support financing. If no multiple is
        // given, the tag stays visible with empty text.
        if (item.isSupportFinance) {
            if (ToastUtils.hasText(item.maxFinanceMultiple)) {
                // A multiple of zero is shown as "∞". For example, "0" gives "∞", while "10" gives
                // formatNumber(10.0).
                val finance = item.maxFinanceMultiple?.toDouble() ?: (0.0)
                topFinance.text = ToastUtils.formatString(
                    context,
                    R.string.stringFinanceMultiple,
                    if (finance == (0.0)) "∞" else ToastUtils.formatNumber(finance)
                )
            } else {
                topFinance.text = ""
            }
            topFinance.visibility = View.VISIBLE
        } else {
            topFinance.visibility = View.GONE
        }

        // Times are in seconds. With cashEndTime 100 and financeEndTime 200 the row uses 200, and
        // 200000 ms is what gets formatted and compared with the current time below.
        val time = maxOf(item.cashEndTime, item.financeEndTime)
        // A null or blank minimum amount is shown as 0.0. The top divider is always made visible
        // in this list.
        holder.setText(
            R.id.viewIdName,
            ToastUtils.formatName(context, item.name ?: "")
        ).setText(R.id.viewIdSymbol, item.symbol ?: "")
            .setText(
                R.id.viewIdPrice, if (item.minPrice == item.maxPrice) {
                    // Equal bounds show a single price. Otherwise both bounds are shown, as in
                    // "10~12".
                    item.maxPrice
                } else {
                    "${item.minPrice}~${item.maxPrice}"
                }
            )
            .setText(
                R.id.viewIdMinAmount,
                ToastUtils.formatAmount((item.minAmount ?: "").ifBlank { "0.0" }
                    .toDouble())
            )
            .setText(
                R.id.viewIdDate,
                DateUtils.formatLocal(time * 1000, "yyyy-MM-dd")
            )
            .setGone(R.id.viewIdTopDivider, false)
        val actionButton = holder.getView<TextView>(R.id.tvSubscription)
        if (time * 1000 > System.currentTimeMillis()) {
            if (item.isSubscribe) {
                actionButton.text = ToastUtils.getStringRes(context, R.string.stringSubscribed)
                actionButton.setBackgroundResource(R.drawable.drawableBgGrey)
            } else {
                actionButton.text = ToastUtils.getStringRes(context, R.string.stringSubscribe)
                actionButton.setBackgroundResource(R.drawable.drawableBgSubscribe)
            }
        } else {
            actionButton.setBackgroundResource(R.drawable.drawableBgGrey)
            actionButton.text = ToastUtils.getStringRes(context, R.string.stringUnavailable)
            actionButton.setEnabled(false)
        }

        // Every branch of this block sets enabled state, text, text colour and background, so this
        // block decides what the button finally shows, after the settings made just above.
        if (time * 1000 > System.currentTimeMillis()) {
            if (item.isSubscribe) {
                // An item already subscribed keeps a disabled button while the window is still
                // open.
                actionButton.setEnabled(false)
                actionButton.text = ToastUtils.getStringRes(context, R.string.stringSubscribed)
                actionButton.setBackgroundResource(R.drawable.drawableBgSubscribed)
                actionButton.setTextColor(ToastUtils.getColor(context, R.color.colorSubscribed))
            } else {
                actionButton.setEnabled(true)
                actionButton.text = ToastUtils.getStringRes(context, R.string.stringSubscribe)
                actionButton.setTextColor(ToastUtils.getThemeColor(context, R.color.colorActive))
                actionButton.background = ToastUtils.getDrawable(context, R.drawable.drawableBgActive)
            }
        } else {
            // After the window closes, only a grey flag of 2 enables the Apply action. A null flag
            // defaults to 3 and falls into the disabled branch.
            if ((item.greyFlag ?: 3) == 2) {
                actionButton.setEnabled(true)
                actionButton.text = ToastUtils.getStringRes(context, R.string.stringApply)
                actionButton.setTextColor(ToastUtils.getThemeColor(context, R.color.colorActive))
                actionButton.background = ToastUtils.getDrawable(context, R.drawable.drawableBgActive)
            } else {
                actionButton.setEnabled(false)
                actionButton.text = ToastUtils.getStringRes(context, R.string.stringUnavailable)
                actionButton.setTextColor(ToastUtils.getColor(context, R.color.colorInactive))
                actionButton.background = ToastUtils.getDrawable(context, R.drawable.drawableBgInactive)
            }
        }

    }
}
