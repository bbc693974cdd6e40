/*
 * Binds simulated position rows: name, symbol, available and total quantities, cost price, latest
 * price, market value and profit. The profit is (latest − cost) × total quantity. Its sign picks
 * the rise, fall or flat color for the latest price and the profit text.
 */
package adapter

import android.annotation.SuppressLint
import bean.SimulatePositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

class SimulateCcAdapter(list: MutableList<SimulatePositionBean>?) :
    BaseQuickAdapter<SimulatePositionBean, BaseViewHolder>(R.layout.item_simulate_cc, list),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SimulatePositionBean) {
        val costPrice = (if ((item.costPrice
                ?: "").isBlank()
        ) "0.0" else (item.costPrice ?: "")).toDouble()
        holder.setText(R.id.tv_title, ToastUtils.formatStockName(context, item.name ?: ""))
            .setText(R.id.tv_symbol, item.symbol ?: "")
            .setText(R.id.tv_able_num, ToastUtils.formatQuantity(item.ableNum ?: 0.0))
            .setText(R.id.tv_total_num, ToastUtils.formatQuantity(item.totalNum ?: 0.0))
            .setText(
                R.id.tv_cost_price,
                if ((item.costPrice ?: "").isBlank()) "--" else item.costPrice
            )
            .setGone(R.id.view_line, holder.layoutPosition != data.lastIndex)
        ToastUtils.setMarketTag(holder.getView(R.id.tv_market), item.market)

        val price: DinTextView = holder.getView(R.id.tv_latest_price)
        val incomePrice: DinTextView = holder.getView(R.id.tv_income)
        val money: DinTextView = holder.getView(R.id.tv_market_value)
        val priceNew = item.latestPrice ?: 0.0
        // The market value is total quantity × latest price. A zero result shows "--".
        val total = (item.totalNum ?: 0.0) * priceNew
        price.text =
            if (priceNew == 0.0) "--" else ToastUtils.formatPrice(priceNew, item.precision)
        // The profit is 0 when either price is 0. For example, cost 10, latest 12 and a quantity
        // of 100 give a profit of 200 and a market value of 1200.
        val currency = if (costPrice == 0.0 || priceNew == 0.0) 0.00 else (priceNew - costPrice) * (item.totalNum
            ?: 0.0)
        // This value is used only for its sign. With a positive cost it is positive exactly when
        // the latest price is above the cost: the example above gives (12 − 10) × 10 = 20, so the
        // row uses the rise color.
        val totalPercent = if (costPrice == 0.0 || priceNew == 0.0) 0.00 else (priceNew - costPrice) * costPrice
        if (totalPercent > 0) {
            price.setTextColor(ToastUtils.getColor(context, R.color.color_rise))
            incomePrice.text =
                ToastUtils.getGainSign(currency) + ToastUtils.formatAmount(currency)
            money.text = if (total != 0.0) ToastUtils.formatAmount(total) else "--"
            incomePrice.setTextColor(ToastUtils.getColor(context, R.color.color_rise))
        } else if (totalPercent < 0) {
            price.setTextColor(ToastUtils.getColor(context, R.color.color_fall))
            incomePrice.text =
                ToastUtils.getGainSign(currency) + ToastUtils.formatAmount(currency)
            money.text = if (total != 0.0) ToastUtils.formatAmount(total) else "--"
            incomePrice.setTextColor(ToastUtils.getColor(context, R.color.color_fall))
        } else {
            price.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
            // In the flat case a missing latest price shows "--". A real price equal to the cost
            // still shows the formatted zero profit.
            incomePrice.text = if (priceNew == 0.0) "--" else
                ToastUtils.getGainSign(currency) + ToastUtils.formatAmount(currency)
            money.text = if (total != 0.0) ToastUtils.formatAmount(total) else "--"
            incomePrice.setTextColor(ToastUtils.getColor(context, R.color.color_flat))
        }
    }
}
