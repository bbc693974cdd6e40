/*
 * Binds trade order records into a load-more list. On every bind it looks up the order status and
 * price-type labels in the trade config and picks the translation for the current language.
 * Missing values fall back as follows: a deal time of 0 uses the trade time, a non-positive deal
 * count uses the trade count, and a blank price shows "--". Direction 1 gets the R.string.Ce label
 * and colour; any other value gets the R.string.vd label and colour.
 */
package adapter

import android.widget.TextView
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import app.AppConfigStore
import app.LanguageStore
import utils.DateUtils
import utils.ToastUtils

class TradeRecordAdapter(list: MutableList<TradeRecordBean>?) : BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.f6, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {
        val tvBS: TextView = holder.getView(R.id.N6)
        ToastUtils.setMarketTag(holder.getView(R.id.ab),item.market)
        // Both times are in seconds and are multiplied by 1000 into milliseconds when the
        // yyyy-MM-dd date is set below; for example, a dealTime of 0 means tradeTime is shown.
        val time = if (item.dealTime == 0L) item.tradeTime else item.dealTime
        //成交数量
        val dealNum = if (item.dealNum > 0) item.dealNum else item.tradeNum
        var status = ""
        var priceType = ""
        //交易订单状态
        val statusList = AppConfigStore.getBasicData()?.order?.trade?.status?: ArrayList()
        if (statusList.isNotEmpty()) {
            for (statusTemp in 0 until statusList.size) {
                if (item.status == statusList[statusTemp].value) {
                    val language = LanguageStore.getLanguage()
                    (statusList[statusTemp].trans ?: break).run {
                        status = when (language) {
                            "tc"      -> {
                                this.tc
                            }

                            "en" -> {
                                this.en
                            }

                            else                     -> {
                                this.zh_CN
                            }
                        } ?: ""
                    }
                    break
                }
            }
        }
        //交易订单交易类型
        val priceTypeList = AppConfigStore.getBasicData()?.order?.trade?.priceType?:ArrayList()
        if (priceTypeList.isNotEmpty()) {
            for (typeTemp in 0 until priceTypeList.size) {
                if (item.priceType == priceTypeList[typeTemp].value) {
                    val language = LanguageStore.getLanguage()
                    (priceTypeList[typeTemp].trans ?: break).run {
                        priceType = when (language) {
                            "tc"      -> {
                                this.tc
                            }

                            "en" -> {
                                this.en
                            }

                            else                     -> {
                                this.zh_CN
                            }
                        } ?: ""
                    }
                    break
                }
            }
        }
        holder.setText(R.id.tc, ToastUtils.formatStockName(context, item.name?:""))
                .setText(R.id.Jj, item.symbol)
                .setText(R.id.xd, priceType)
                .setText(R.id.Ne, item.dealPrice.let { if (it.isNullOrBlank()) "--" else it })
                .setText(R.id.cd, ToastUtils.formatNum(dealNum))
                .setText(R.id.Xi, status)
                .setText(R.id.B3, DateUtils.formatLocal(time * 1000, "yyyy-MM-dd"))

        // Any direction other than 1, including 0 or an unknown code, is shown as the vd side.
        when (item.direction) {
            1 -> {
                tvBS.text = ToastUtils.getString(context, R.string.Ce)
                tvBS.setTextColor(ToastUtils.getSkinColor(context, R.color.q9))
            }

            else -> {
                tvBS.text = ToastUtils.getString(context, R.string.vd)
                tvBS.setTextColor(ToastUtils.getSkinColor(context, R.color.R8))
            }
        }
    }
}
