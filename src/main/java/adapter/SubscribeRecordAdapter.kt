/*
 * Binds IPO subscription records into a load-more list, turning each record's numeric status into
 * text through the ipoSubStatus config list. The text comes from the first matching entry's
 * translation for the current language, and its colour from a fixed status-to-colour mapping. A
 * partial-update overload handles only the R.id.pa payload, which toggles the bottom divider
 * without rebinding the whole row.
 */
package adapter

import android.widget.TextView
import bean.SubscribeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import app.AppConfigStore
import app.LanguageStore
import utils.DateUtils
import utils.ToastUtils

class SubscribeRecordAdapter(list: MutableList<SubscribeRecordBean>?) : BaseQuickAdapter<SubscribeRecordBean, BaseViewHolder>(R.layout.b6, list), LoadMoreModule {
    /**
     * Read once when the adapter is built, so config loaded later is not seen; if the config is
     * missing, the list is empty and every status shows blank.
     */
    private val ipoSubStatus = AppConfigStore.getBasicData()?.order?.trade?.ipoSubStatus ?: ArrayList()
    override fun convert(holder: BaseViewHolder, item: SubscribeRecordBean) {
        val tvName: TextView = holder.getView(R.id.tc)
        val tvStatus: TextView = holder.getView(R.id.Xi)
        tvName.text = ToastUtils.formatStockName(context, item.name ?: "")
        ToastUtils.setMarketTag(holder.getView(R.id.ab), item.market)
        var status = ""
        //特殊处理：订单状态的国际化处理方式
        if (ipoSubStatus.isNotEmpty()) {
            for (subStatusTemp in 0 until ipoSubStatus.size) {
                if (item.status == ipoSubStatus[subStatusTemp].value) {
                    val language = LanguageStore.getLanguage()
                    (ipoSubStatus[subStatusTemp].trans ?: break).run {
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
        tvStatus.text = status

        holder.setText(R.id.Jj, item.symbol)
                .setText(R.id.cd, ToastUtils.formatCount(item.applyNum))
                .setText(R.id.Ne, ToastUtils.formatAmount(item.applyAmount))
                .setText(R.id.hk, if (item.publishTime == 0L) "--" else
                    DateUtils.formatLocal(item.publishTime * 1000, "yyyy-MM-dd"))
                .setGone(R.id.pa, !item.isShowBottomLine)

        // Statuses 8 and 9 share one colour, and so do 2 and 10; every unlisted status gets the
        // skin colour Z8.
        val color = when(item.status) {
            1 -> ToastUtils.getSkinColor(context, R.color.y9)
            2-> ToastUtils.getColor(context, R.color.o7)
            8 -> ToastUtils.getColor(context, R.color.K0)
            9 -> ToastUtils.getColor(context, R.color.K0)
            10-> ToastUtils.getColor(context, R.color.o7)
            else -> ToastUtils.getSkinColor(context, R.color.Z8)
        }

        tvStatus.setTextColor(color)

    }

    /**
     * Any payload other than R.id.pa is ignored here.
     */
    override fun convert(holder: BaseViewHolder, item: SubscribeRecordBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                R.id.pa -> holder.setGone(R.id.pa, !item.isShowBottomLine)
            }
        }
    }
}
