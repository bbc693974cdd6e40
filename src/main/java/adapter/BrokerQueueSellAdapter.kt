/*
 * Drives the sell side of a broker queue with the same two view types as the buy side: type 0
 * price rows coloured against basePrice, and type 1 broker rows. precision and basePrice are set
 * by updatePriceConfig and read on each bind. The payload overload redraws a row when it receives
 * the integer 200 from whoever notifies the adapter.
 */
package adapter

import bean.ItemQueueBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.Tool

/**
 * 经纪人卖出
 */
internal class BrokerQueueSellAdapter(list: MutableList<ItemQueueBean>?) : BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(list) {

    /**
     * Decimal places for price text; 0 until updatePriceConfig sets it.
     */
    private var precision: Int = 0
    /**
     * Colour reference price: prices above it use the rise colour and prices below it use the fall
     * colour.
     */
    private var basePrice: Double = 0.0

    init {
        addItemType(0, R.layout.item_broker_queue_sell_price)
        addItemType(1, R.layout.item_broker_queue_sell_broker)

    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean) {
        // Broker rows print the id and fall back to "-" when brokerName is null or blank.
        if (holder.itemViewType == 1) {
            holder.setText(R.id.tv_broker_id, item.brokerId)
                .setText(
                    R.id.tv_name,
                    if ((item.brokerName?:"").isNotBlank()) item.brokerName else "-"
                )
        } else {
            // Colour is applied before the text. For example, basePrice 20.0 and price 19.8 give
            // the fall colour.
            if (item.price > basePrice) holder.setTextColor(
                R.id.tv_price,
                Tool.getColor(context, R.color.quote_rise)
            )
            else if (item.price < basePrice) holder.setTextColor(
                R.id.tv_price,
                Tool.getColor(context, R.color.quote_fall)
            )
            else holder.setTextColor(R.id.tv_price, Tool.getColor(context, R.color.quote_flat))

            holder.setText(
                R.id.tv_price,
                Tool.formatPrice(item.price, precision)
            ).setText(
                R.id.tv_num,
                if ((item.num?:0).toString().isNotBlank()) (item.num?:0).toString() else "-"
            )
                .setText(R.id.tv_level, item.level.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        for (payload in payloads) {
            // Only the integer 200 triggers a redraw, which repeats the full-bind logic for either
            // row type.
            if (payload is Int && payload == 200) {
                if (holder.itemViewType == 1) {
                    holder.setText(R.id.tv_broker_id, item.brokerId)
                        .setText(
                            R.id.tv_name,
                            if ((item.brokerName?:"").isNotBlank()) item.brokerName else "-"
                        )
                } else {

                    if (item.price > basePrice)
                        holder.setTextColor(R.id.tv_price, Tool.getColor(context, R.color.quote_rise))
                    else if (item.price < basePrice)
                        holder.setTextColor(
                            R.id.tv_price,
                            Tool.getColor(context, R.color.quote_fall)
                        )
                    else
                        holder.setTextColor(R.id.tv_price, Tool.getColor(context, R.color.quote_flat))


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
     * Only stores the values; rows already on screen keep their old text and colour until they are
     * rebound or notified with payload 200.
     */
    fun updatePriceConfig(precision: Int, basePrice: Double) {
        this.precision = precision
        this.basePrice = basePrice
    }
}
