/*
 * Binds simulated order rows: name, symbol, trade price, dealt and ordered quantities, a localized
 * status and a buy/sell direction. The status text comes from configured status entries, matched
 * by value and picked in the current language.
 */
package adapter

import android.widget.TextView
import app.AppConfigStore
import app.LanguageStore
import bean.ConfigItemBean
import bean.SimulateEntrustBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class SimulateWtAdapter(list: MutableList<SimulateEntrustBean>?) :
    BaseQuickAdapter<SimulateEntrustBean, BaseViewHolder>(R.layout.item_simulate_wt, list), LoadMoreModule {
    /**
     * Read once when the adapter is created. A missing config yields an empty list, and every
     * status then shows as empty text.
     */
    private val statusConfigs: List<ConfigItemBean<Int>> =
        AppConfigStore.getBasicData()?.order?.trade?.status ?: mutableListOf()

    override fun convert(holder: BaseViewHolder, item: SimulateEntrustBean) {
        var statusStr = ""
        holder.setText(R.id.tv_title, ToastUtils.formatStockName(context, item.name ?: ""))
            .setText(R.id.tv_symbol, item.symbol ?: "")
            .setText(
                R.id.tv_trade_price, if ((item.tradePrice
                        ?: "").isBlank()
                ) "--" else item.tradePrice
                    ?: ""
            )
            .setText(R.id.tv_deal_num, ToastUtils.formatQuantity(item.dealNum))
            .setText(R.id.tv_trade_num, ToastUtils.formatQuantity(item.tradeNum))
            .setGone(R.id.view_line, holder.layoutPosition != data.lastIndex)
        if (statusConfigs.isNotEmpty()) {
            // The first matching status decides the text; a missing translation leaves it empty
            for (index in statusConfigs.indices) {
                if (item.status == statusConfigs[index].value) {
                    // "tc" and "en" select their translations, and any other language uses zh_CN.
                    statusStr = when (LanguageStore.getLanguage()) {
                        "tc" -> statusConfigs[index].trans?.tc ?: break
                        "en" -> statusConfigs[index].trans?.en ?: break
                        else -> statusConfigs[index].trans?.zh_CN ?: break
                    }
                    break
                }
            }
        }
        val tvStatus: TextView = holder.getView(R.id.tv_status)
        val tvDirection: TextView = holder.getView(R.id.tv_direction)
        tvStatus.text = statusStr
        ToastUtils.setMarketTag(holder.getView(R.id.tv_market), item.market)
        // Only direction 1 is shown as buy. Every other value, including unknown ones, is shown as
        // sell with the fall color.
        if (item.direction == 1) {
            tvDirection.text = ToastUtils.getString(context, R.string.direction_buy)
            tvDirection.setTextColor(ToastUtils.getColor(context, R.color.color_rise))
        } else {
            tvDirection.text = ToastUtils.getString(context, R.string.direction_sell)
            tvDirection.setTextColor(ToastUtils.getColor(context, R.color.color_fall))
        }
    }

}
