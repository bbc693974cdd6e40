/*
 * Drives the buy side of a broker queue as a two-type list. Type 0 rows show a price level
 * coloured against a base price, and type 1 rows show a broker id and name. precision and
 * basePrice are shared by all price rows and set through updatePriceConfig, which sends payload
 * 200 to every row so the partial-bind overload redraws them. Full binds and payload binds repeat
 * the same logic, so both paths must be changed together.
 */
package adapter

import bean.ItemQueueBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.Tool
import views.DinTextView

/**
 * 经纪人买入
 */
internal class BrokerQueueBuyAdapter(list: MutableList<ItemQueueBean>?) : BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(list) {

    /**
     * Decimal places for price text; stays 0 until updatePriceConfig is called.
     */
    private var precision: Int = 0
    /**
     * Reference price that the row colours compare against; with the initial 0.0, any positive
     * price shows as rising.
     */
    private var basePrice: Double = 0.0

    init {
        addItemType(0, R.layout.item_broker_queue_buy_price)
        addItemType(1, R.layout.item_broker_queue_buy_broker)
    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean) {
        // Type 1 rows are broker rows; a null or blank brokerName is shown as "-".
        if (holder.itemViewType == 1) {
            holder.setText(R.id.tv_broker_id, item.brokerId)
                .setText(
                    R.id.tv_name,
                    if ((item.brokerName?:"").isNotBlank()) item.brokerName else "-"
                )
        } else {
            val price_value = holder.getView<DinTextView>(R.id.tv_price)
            price_value.text = Tool.formatPrice(item.price, precision)
            // Example: with basePrice 10.0, a price of 10.5 gets the rise colour, 9.5 gets the
            // fall colour, and exactly 10.0 gets the flat colour.
            if (item.price > basePrice) price_value.setTextColor(
                Tool.getColor(
                    context, R.color.quote_rise)
            )
            else if (item.price < basePrice) price_value.setTextColor(
                Tool.getColor(
                    context, R.color.quote_fall)
            )
            else price_value.setTextColor(
                Tool.getColor(
                    context, R.color.quote_flat)
            )

            // A null num is shown as 0, and level is printed as its plain string.
            holder.setText(
                R.id.tv_num,
                if ((item.num?:0).toString().isNotBlank()) (item.num?:0).toString() else "-"
            )
                .setText(R.id.tv_level, item.level.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // Only the integer payload 200 sent by updatePriceConfig is handled here; any other
            // payload leaves the row unchanged in this loop.
            if (payload is Int && payload == 200) {
                if (holder.itemViewType == 1) {
                    holder.setText(R.id.tv_broker_id, item.brokerId)
                        .setText(
                            R.id.tv_name,
                            if ((item.brokerName?:"").isNotBlank()) item.brokerName else "-"
                        )
                } else {
                    if (item.price > basePrice)
                        holder.setTextColor(
                            R.id.tv_price,
                            Tool.getColor(context, R.color.quote_rise)
                        )
                    else if (item.price < basePrice)
                        holder.setTextColor(
                            R.id.tv_price,
                            Tool.getColor(context, R.color.quote_fall)
                        )
                    else
                        holder.setTextColor(
                            R.id.tv_price,
                            Tool.getColor(context, R.color.quote_flat)
                        )

                    holder.setText(R.id.tv_price, Tool.formatPrice(item.price, precision))
                        .setText(
                            R.id.tv_num,
                            if ((item.num?:0).toString().isNotBlank()) (item.num?:0).toString() else "-"
                        )
                        .setText(R.id.tv_level, item.level.toString())
                }
            }
        }
    }

    /**
     * Skips work when nothing changed; otherwise every row is notified with payload 200, which
     * redraws its price text and colour.
     */
    fun updatePriceConfig(precision: Int, basePrice: Double) {
        if (this.precision == precision && this.basePrice == basePrice) return
        this.precision = precision
        this.basePrice = basePrice
        // One notification per index covers both row types; broker rows simply rewrite their id
        // and name.
        for (i in data.indices) {
            notifyItemChanged(i, 200)
        }
    }
}
