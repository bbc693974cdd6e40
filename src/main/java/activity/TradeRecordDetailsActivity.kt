package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.AppConfigStore
import app.LanguageStore
import base.BaseActivity
import bean.TradeRecordBean
import com.dratebex.R
import com.dratebex.databinding.BaseBarDetailBinding
import utils.DateUtils
import utils.ToastUtils

/**
 * layoutRes defaults to the trade record details layout, and getLayoutRes returns it to
 * BaseActivity.
 */
class TradeRecordDetailsActivity(private val layoutRes: Int = R.layout.activity_trade_record_details) :
    BaseActivity<BaseBarDetailBinding>() {

    override fun getLayoutRes(): Int = layoutRes

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // If the "bean" extra is missing or is not a TradeRecordBean, initView returns here and no
        // field is filled in.
        val bean = intentExtras.getSerializable("bean") as? TradeRecordBean ?: return

        // Only direction 1 gets the first label and color; every other value, including 0, gets
        // the other pair.
        if (bean.direction == 1) {
            bindingView.textViewFourth.text = ToastUtils.getString(this, R.string.direction_one_label)
            bindingView.textViewFourth.setTextColor(ToastUtils.getColor(this, R.color.direction_one_color))
        } else {
            bindingView.textViewFourth.text = ToastUtils.getString(this, R.string.direction_other_label)
            bindingView.textViewFourth.setTextColor(ToastUtils.getColor(this, R.color.direction_other_color))
        }

        bindingView.textViewSecond.text = ToastUtils.getDisplayName(this, bean.name)
        bindingView.dinTextH.text = bean.symbol
        ToastUtils.setMarketTag(bindingView.pingText, bean.market)

        var statusText = ""

        // Localized label of the order's price type
        val orderBean = AppConfigStore.getBasicData()
        // If the basic data, order, trade or priceType list is missing, an empty list is used, so
        // the loop is skipped and the title stays blank.
        val priceLimitList = orderBean?.order?.trade?.priceType ?: arrayListOf()
        if (priceLimitList.isNotEmpty()) {
            for (i in priceLimitList.indices) {
                // The first entry whose value equals priceType ends the loop. Its translation for
                // the current language is used: "tc", "en", or zh_CN for anything else. If that
                // translation is null, the loop still ends and statusText stays empty.
                if (bean.priceType == priceLimitList[i].value) {
                    when (LanguageStore.getLanguage()) {
                        "tc" -> {
                            statusText = priceLimitList[i].trans?.tc ?: break
                            break
                        }

                        "en" -> {
                            statusText = priceLimitList[i].trans?.en ?: break
                            break
                        }

                        else -> {
                            statusText = priceLimitList[i].trans?.zh_CN ?: break
                            break
                        }
                    }
                }
            }
        }
        bindingView.titleText.text = statusText
        // A deal quantity or rest quantity of exactly 0.0 shows "--" instead of a formatted zero,
        // while tradeNum is always formatted.
        bindingView.dinTextC.text = if (bean.dealNum == 0.0) "--" else ToastUtils.formatNumber(bean.dealNum)
        bindingView.dinTextF.text = ToastUtils.formatNumber(bean.tradeNum)
        bindingView.dinTextD.text = if (bean.restNum == 0.0) "--" else ToastUtils.formatNumber(bean.restNum)
        // priceType 2 shows the market price label in place of tradePrice; it is the same field
        // matched against the configured price types above.
        bindingView.dinTextI.text = if (bean.priceType == 2) ToastUtils.getString(
            this,
            R.string.market_price_label
        ) else bean.tradePrice
        // A null or blank dealPrice shows "--".
        bindingView.dinTextB.text = bean.dealPrice?.takeIf { it.isNotBlank() } ?: "--"
        // expireTime is multiplied by 1000 before formatting, so it is in seconds. A value of 0
        // passes an empty date string to getExpireText.
        bindingView.dinTextK.text = ToastUtils.getExpireText(
            this,
            bean.expireType,
            if (bean.expireTime == 0L) "" else DateUtils.formatMillis(bean.expireTime * 1000, "yyyy-MM-dd")
        )
        // When dealFare is exactly 0.0, the fee falls back to tradeFare.
        bindingView.dinTextG.text =
            ToastUtils.formatAmount(if (bean.dealFare == 0.0) bean.tradeFare else bean.dealFare)
        bindingView.dinTextA.text = bean.currency

        val statusList = AppConfigStore.getBasicData()?.order?.trade?.status ?: arrayListOf()
        // Resetting statusText keeps the price-type label from showing as the status when no
        // status entry matches.
        statusText = ""
        if (statusList.isNotEmpty()) {
            for (i in statusList.indices) {
                // This uses the same first-match lookup and language choice as the price types,
                // against the configured status list.
                if (bean.status == statusList[i].value) {
                    when (LanguageStore.getLanguage()) {
                        "tc" -> {
                            statusText = statusList[i].trans?.tc ?: break
                            break
                        }

                        "en" -> {
                            statusText = statusList[i].trans?.en ?: break
                            break
                        }

                        else -> {
                            statusText = statusList[i].trans?.zh_CN ?: break
                            break
                        }
                    }
                }
            }
        }
        bindingView.boldText.text = statusText
        // A status code not listed here, such as 11, leaves the icon that the layout set.
        when (bean.status) {
            1, 6, 9, 10 -> bindingView.iconImage.setImageResource(R.drawable.ic_status_processed)
            2, 7 -> bindingView.iconImage.setImageResource(R.drawable.ic_status_rejected)
            3, 5, 0 -> bindingView.iconImage.setImageResource(R.drawable.ic_status_pending)
            4 -> bindingView.iconImage.setImageResource(R.drawable.ic_status_four)
            8 -> bindingView.iconImage.setImageResource(R.drawable.ic_status_eight)
        }

        // tradeTime is also in seconds. Unlike dealTime below, a zero value is still formatted and
        // is not replaced by "--".
        bindingView.dinTextJ.text =
            DateUtils.formatLocal(bean.tradeTime * 1000, "yyyy-MM-dd HH:mm:ss")


        // The reason row appears only for statuses 2 and 7, the same codes that get the rejected
        // icon, and only when reason is non-null and non-empty. Otherwise textViewThird keeps the
        // visibility the layout gave it.
        if (bean.status == 2 || bean.status == 7) {
            if (bean.reason?.isEmpty() == false) {
                bindingView.textViewThird.visibility = View.VISIBLE
                bindingView.textViewThird.text =
                    ToastUtils.getString(this, R.string.reason_label) + ": " + bean.reason
            }
        }

        // A dealTime of 0 shows "--".
        bindingView.dinTextE.text =
            if (bean.dealTime == 0L) "--" else DateUtils.formatLocal(
                bean.dealTime * 1000,
                "yyyy-MM-dd HH:mm:ss"
            )
    }

    override fun network(type: Int) {
        // Network type 1 hides the bar's tip; any other type shows it.
        if (type == 1) {
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }

    }

    /**
     * initData does nothing, because every field is filled from the intent extra in initView.
     */
    override fun initData() {}
}
