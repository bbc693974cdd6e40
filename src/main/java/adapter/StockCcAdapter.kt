/*
 * Binds held stock positions to item_stock_cc rows, with paging via LoadMoreModule. The full bind
 * fills name, symbol, quantities, cost price, market tag and divider. It then picks the text and
 * color of latest price, profit and market value from greyFlag, the sign of profitRate and
 * isShowData. The payload bind repeats only that quote section, so a row's prices can be refreshed
 * in place without rebinding its static fields. Both binds read only the PositionBean passed in
 * and keep no state of their own.
 */
package adapter

import android.annotation.SuppressLint
import bean.PositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

/**
 * The list may be null; it is handed straight to BaseQuickAdapter together with the row layout.
 */
class StockCcAdapter (list: MutableList<PositionBean>?) : BaseQuickAdapter<PositionBean, BaseViewHolder>(R.layout.item_stock_cc, list), LoadMoreModule {
    /**
     * Full bind: static fields first, then the quote section. Nulls are replaced before
     * formatting, so a position with no name, symbol or quantities still binds as empty text or a
     * formatted zero.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PositionBean) {
        // Cost price is a string and shows "--" when null or blank. The divider is visible only
        // when layoutPosition equals the last index of data; on every other row it is gone.
        holder.setText(R.id.tvName, ToastUtils.formatStockName(context,item.name ?: ""))
            .setText(R.id.tvSymbol, item.symbol ?: "")
            .setText(R.id.tvEnableNum,  ToastUtils.formatQuantity(item.enableNum ?: 0.0))
            .setText(R.id.tvTotalNum, ToastUtils.formatQuantity(item.totalNum ?: 0.0))
            .setText(R.id.tvCostPrice, if(item.costPrice.isNullOrBlank()) "--" else item.costPrice)
            .setGone(R.id.divider, !(holder.layoutPosition==data.lastIndex))
        ToastUtils.setMarketTag(holder.getView(R.id.tvMarket),item.market)

        // These three views are the only ones the branches below write; their text and color
        // depend on greyFlag, the sign of profitRate and isShowData.
        val dinTextViewYzxLatest: DinTextView = holder.getView(R.id.tvLatestPrice)
        val dinTextViewYzxProfit: DinTextView = holder.getView(R.id.tvProfit)
        val dinTextViewYzxMarketValue: DinTextView = holder.getView(R.id.tvMarketValue)
        // Quote data is shown only for greyFlag 2, 3 and 4; a missing flag counts as 3
        when (item.greyFlag ?: 3) {
            // Outside 2..4 no quote is shown: latest price becomes "--" and profit is either "--"
            // or masked. Market value follows the same rule: "--", or "****" when masked.
            !in 2..4 -> {
                dinTextViewYzxLatest.text = "--"
                // The test isShowData != false means a null flag counts as showing data; only an
                // explicit false masks with "****". Example: greyFlag 1 with isShowData false
                // gives latest "--", market value "****" and profit "****" in colorMasked.
                dinTextViewYzxMarketValue.text = if (item.isShowData!=false) "--" else "****"
                if (item.isShowData!=false){
                    dinTextViewYzxProfit.text = "--"
                    dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorFlat))
                    dinTextViewYzxLatest.setTextColor(ToastUtils.getColor(context,R.color.colorFlat))
                }else{
                    dinTextViewYzxProfit.text = "****"
                    dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorMasked))

                }
            }
            else -> {
                // A missing or zero latest price shows "--"; any other value is formatted with the
                // position's precision.
                val latestPrice = item.latestPrice ?: 0.0
                dinTextViewYzxLatest.text = if (latestPrice==0.0) "--" else ToastUtils.formatPrice(latestPrice,item.precision)
                // profitRate only picks the color: colorUp above zero, colorDown below zero,
                // colorFlat at exactly zero or when null. The profit text itself comes from
                // profit, not from profitRate.
                val profitRate = item.profitRate ?: 0.0
                if (profitRate > 0) {
                    dinTextViewYzxLatest.setTextColor(ToastUtils.getColor(context,R.color.colorUp))
                    if (item.isShowData!=false){
                        dinTextViewYzxProfit.text = "${ToastUtils.formatSign(item.profit ?: 0.0)}${ToastUtils.formatMoney(item.profit ?: 0.0)}"
                        dinTextViewYzxMarketValue.text = if (item.marketValue==0.0) "--" else ToastUtils.formatMoney(item.marketValue)
                        dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorUp))
                    }else{
                        // With isShowData false, profit and market value both become "****" and
                        // profit turns colorMasked, while the latest price keeps the up color set
                        // above.
                        dinTextViewYzxProfit.text = "****"
                        dinTextViewYzxMarketValue.text = "****"
                        dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorMasked))

                    }
                } else if (profitRate < 0) {
                    dinTextViewYzxLatest.setTextColor(ToastUtils.getColor(context,R.color.colorDown))
                    if (item.isShowData!=false){
                        // Profit text is formatSign joined to formatMoney of the same value, with
                        // null read as 0.0 in both. Example: greyFlag 3, profitRate -0.02 and
                        // isShowData null land here. Profit is shown this way in colorDown, and
                        // market value is formatted as money unless it equals 0.0, which shows
                        // "--".
                        dinTextViewYzxProfit.text = "${ToastUtils.formatSign(item.profit ?: 0.0)}${ToastUtils.formatMoney(item.profit ?: 0.0)}"
                        dinTextViewYzxMarketValue.text = if (item.marketValue==0.0) "--" else ToastUtils.formatMoney(item.marketValue)
                        dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorDown))
                    }else{
                        dinTextViewYzxProfit.text = "****"
                        dinTextViewYzxMarketValue.text = "****"
                        dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorMasked))
                    }
                } else {
                    // A zero or missing profitRate lands here, so a position with no rate still
                    // shows its profit, in colorFlat.
                    dinTextViewYzxLatest.setTextColor(ToastUtils.getColor(context,R.color.colorFlat))
                    if (item.isShowData!=false){
                        dinTextViewYzxProfit.text = "${ToastUtils.formatSign(item.profit ?: 0.0)}${ToastUtils.formatMoney(item.profit ?: 0.0)}"
                        dinTextViewYzxMarketValue.text = if (item.marketValue==0.0) "--" else ToastUtils.formatMoney(item.marketValue)
                        dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorFlat))
                    }else{
                        dinTextViewYzxProfit.text = "****"
                        dinTextViewYzxMarketValue.text = "****"
                        dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorMasked))
                    }
                }
            }
        }
    }

    /**
     * Partial bind for payload updates. It acts only on payloads equal to R.id.tvMarketValue and
     * then rewrites latest price, profit and market value by the same rules as the full bind.
     * Name, quantities, market tag and divider are left as they are, and several matching payloads
     * redo the same work.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PositionBean, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload == R.id.tvMarketValue) {
                val dinTextViewYzxLatest: DinTextView = holder.getView(R.id.tvLatestPrice)
                val dinTextViewYzxProfit: DinTextView = holder.getView(R.id.tvProfit)
                val dinTextViewYzxMarketValue: DinTextView = holder.getView(R.id.tvMarketValue)
                // A null greyFlag again counts as 3, so the full and partial binds agree on when
                // quotes are hidden.
                when (item.greyFlag ?: 3) {
                    !in 2..4 -> {
                        dinTextViewYzxLatest.text = "--"
                        dinTextViewYzxMarketValue.text = if (item.isShowData!=false) "--" else "****"
                        if (item.isShowData!=false){
                            dinTextViewYzxProfit.text = "--"
                            dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorFlat))
                            dinTextViewYzxLatest.setTextColor(ToastUtils.getColor(context,R.color.colorFlat))
                        }else{
                            dinTextViewYzxProfit.text = "****"
                            dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorMasked))

                        }
                    }
                    else -> {
                        val latestPrice = item.latestPrice ?: 0.0
                        dinTextViewYzxLatest.text = if (latestPrice==0.0) "--" else ToastUtils.formatPrice(latestPrice,item.precision)
                        val profitRate = item.profitRate ?: 0.0
                        if (profitRate > 0) {
                            dinTextViewYzxLatest.setTextColor(ToastUtils.getColor(context,R.color.colorUp))
                            if (item.isShowData!=false){
                                dinTextViewYzxProfit.text = "${ToastUtils.formatSign(item.profit ?: 0.0)}${ToastUtils.formatMoney(item.profit ?: 0.0)}"
                                dinTextViewYzxMarketValue.text = if (item.marketValue==0.0)"--" else ToastUtils.formatMoney(item.marketValue)
                                dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorUp))
                            }else{
                                dinTextViewYzxProfit.text = "****"
                                dinTextViewYzxMarketValue.text = "****"
                                dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorMasked))

                            }
                        } else if (profitRate < 0) {
                            dinTextViewYzxLatest.setTextColor(ToastUtils.getColor(context,R.color.colorDown))
                            if (item.isShowData!=false){
                                dinTextViewYzxProfit.text = "${ToastUtils.formatSign(item.profit ?: 0.0)}${ToastUtils.formatMoney(item.profit ?: 0.0)}"
                                dinTextViewYzxMarketValue.text = if (item.marketValue==0.0) "--" else ToastUtils.formatMoney(item.marketValue)
                                dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorDown))
                            }else{
                                dinTextViewYzxProfit.text = "****"
                                dinTextViewYzxMarketValue.text = "****"
                                dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorMasked))
                            }
                        } else {
                            dinTextViewYzxLatest.setTextColor(ToastUtils.getColor(context,R.color.colorFlat))
                            if (item.isShowData!=false){
                                dinTextViewYzxProfit.text = "${ToastUtils.formatSign(item.profit ?: 0.0)}${ToastUtils.formatMoney(item.profit ?: 0.0)}"
                                dinTextViewYzxMarketValue.text = if (item.marketValue==0.0) "--" else ToastUtils.formatMoney(item.marketValue)
                                dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorFlat))
                            }else{
                                dinTextViewYzxProfit.text = "****"
                                dinTextViewYzxMarketValue.text = "****"
                                dinTextViewYzxProfit.setTextColor(ToastUtils.getColor(context,R.color.colorMasked))
                            }
                        }
                    }
                }
            }
        }
    }
}
