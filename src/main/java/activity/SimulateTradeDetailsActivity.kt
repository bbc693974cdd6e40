/*
 * Shows the full detail of one simulated order, read from a serializable extra under the key
 * "bean", which may be either a SimulateEntrustBean or a TradeRecordBean. initView checks which
 * type it got and fills the same views from either one. The branches differ in how they choose the
 * name and the deal price, how they label status 4, and whether the last time field holds the
 * amend time or the deal time. Timestamps are read as seconds and multiplied by 1000 before
 * formatting.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import base.BaseActivity
import bean.SimulateEntrustBean
import bean.TradeRecordBean
import com.dratebex.R
import com.dratebex.databinding.DetailPanelBinding3
import utils.DateUtils
import utils.ToastUtils

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which the platform needs to create an activity; the layout given here is what getLayoutRes
 * returns.
 */
class SimulateTradeDetailsActivity(private val layoutRes: Int = R.layout.layout_id_n0) : BaseActivity<DetailPanelBinding3>() {

    override fun getLayoutRes(): Int {
        return layoutRes
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val intentExtras = intentExtras
        // If the extra is missing, or is neither of the two bean types, no view is filled and the
        // screen keeps its layout defaults.
        val simulateEntrust=intentExtras.getSerializable("bean")
        if (null != simulateEntrust) {
            if (simulateEntrust is SimulateEntrustBean){
                // Direction 1 picks the buy caption and buy colour; every other value, including
                // unknown codes, falls through to the sell pair.
                if (simulateEntrust.direction == 1) {
                    bindingView.captionText.text = ToastUtils.getString(this, R.string.stringBuy)
                    bindingView.captionText.setTextColor(ToastUtils.getColor(this, R.color.colorBuy))
                } else {
                    bindingView.captionText.text = ToastUtils.getString(this, R.string.stringResId2131887170)
                    bindingView.captionText.setTextColor(ToastUtils.getColor(this, R.color.colorSell))
                }
                // The name comes from the nested quote, which may be null, and formatStockName
                // then receives null.
                bindingView.statusText.text= ToastUtils.formatStockName(this,simulateEntrust.quote?.name)
                bindingView.dinTextSeven.text=simulateEntrust.symbol
                bindingView.labelText.text= ToastUtils.getPriceTypeName(this,simulateEntrust.priceType)
                bindingView.dinTextSix.text=ToastUtils.formatNumber(simulateEntrust.tradeNum)
                // Price type 2 shows a fixed resource string instead of the trade price; the
                // record branch below uses the same rule.
                bindingView.dinTextEight.text=if (simulateEntrust.priceType== 2)ToastUtils.getString(this, R.string.stringResId2131888095) else simulateEntrust.tradePrice
                bindingView.dinTextThree.text=ToastUtils.formatNumber(simulateEntrust.dealNum)
                bindingView.dinTextFour.text=ToastUtils.formatNumber(simulateEntrust.restNum)
                // Only a null deal price becomes "--" here; an empty string is shown as is, unlike
                // the record branch, which also treats blank as missing.
                bindingView.dinTextTwo.text=simulateEntrust.dealPrice?:"--"
                // expireTime is scaled from seconds to milliseconds, so 86400 becomes 86400000,
                // then formatted as a date only.
                bindingView.boldTextTwo.text=ToastUtils.getExpireText(this,simulateEntrust.expireType,DateUtils.formatMillis(simulateEntrust.expireTime*1000,"yyyy-MM-dd"))
                bindingView.dinTextOne.text=simulateEntrust.quote?.currency?:"--"
                ToastUtils.setMarketLabel(bindingView.pingText, simulateEntrust.market)
                bindingView.boldText.text= ToastUtils.getStatusText(this,simulateEntrust.status)
                // Statuses map to five icons by group; a status outside 0 to 10 matches no branch
                // and leaves whatever image the view already had.
                when (simulateEntrust.status) {
                    0, 3, 5 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotHa)
                    1, 6, 9, 10 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotHd)
                    2, 7 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotA9)
                    4 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotC8)
                    8 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotS8)
                }
                bindingView.dinTextNine.text=DateUtils.formatLocal(simulateEntrust.tradeTime*1000,"yyyy-MM-dd HH:mm:ss")
                // An amend time of 0 means none is recorded and shows as "--", instead of being
                // formatted as the epoch.
                if (simulateEntrust.amendTime==0L){
                    bindingView.dinTextFive.text="--"
                }else{
                    bindingView.dinTextFive.text=DateUtils.formatLocal(simulateEntrust.amendTime*1000,"yyyy-MM-dd HH:mm:ss")
                }

            }else if (simulateEntrust is TradeRecordBean){
                if (simulateEntrust.direction == 1) {
                    bindingView.captionText.text = ToastUtils.getString(this, R.string.stringBuy)
                    bindingView.captionText.setTextColor(ToastUtils.getColor(this, R.color.colorBuy))
                } else {
                    bindingView.captionText.text = ToastUtils.getString(this, R.string.stringResId2131887170)
                    bindingView.captionText.setTextColor(ToastUtils.getColor(this, R.color.colorSell))
                }
                bindingView.statusText.text=simulateEntrust.name
                bindingView.dinTextSeven.text=simulateEntrust.symbol
                bindingView.labelText.text= ToastUtils.getPriceTypeName(this,simulateEntrust.priceType)
                bindingView.dinTextSix.text=ToastUtils.formatNumber(simulateEntrust.tradeNum)
                bindingView.dinTextEight.text=if (simulateEntrust.priceType== 2)ToastUtils.getString(this, R.string.stringResId2131888095) else simulateEntrust.tradePrice
                bindingView.dinTextThree.text=ToastUtils.formatNumber(simulateEntrust.dealNum)
                bindingView.dinTextFour.text=ToastUtils.formatNumber(simulateEntrust.restNum)
                // Null, empty and whitespace-only deal prices all show as "--".
                val dinTextTwo= if (simulateEntrust.dealPrice.isNullOrBlank()) {
                    "--"
                } else {
                    simulateEntrust.dealPrice
                }
                bindingView.dinTextTwo.text=dinTextTwo
                // expireTime is nullable on this bean; if it is null, the !! throws a
                // NullPointerException and initView stops before the remaining views are set.
                val boldTextTwo=ToastUtils.getExpireText(this,simulateEntrust.expireType,DateUtils.formatMillis(simulateEntrust.expireTime!!*1000,"yyyy-MM-dd"))
                bindingView.boldTextTwo.text=boldTextTwo
                bindingView.dinTextOne.text=simulateEntrust.currency
                ToastUtils.setMarketLabel(bindingView.pingText, simulateEntrust.market)
                // Status 4 is labelled by isSys instead of getStatusText: isSys 1 picks one string
                // and any other value picks another.
                val boldTwo=if (simulateEntrust.status==4){
                    if (simulateEntrust.isSys==1){
                        ToastUtils.getString(this,R.string.stringResId2131887946)
                    }else{
                        ToastUtils.getString(this,R.string.stringResId2131887588)
                    }
                }else{
                    ToastUtils.getStatusText(this,simulateEntrust.status)
                }
                bindingView.boldText.text=boldTwo
                when (simulateEntrust.status) {
                    0, 3, 5 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotHa)
                    1, 6, 9, 10 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotHd)
                    2, 7 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotA9)
                    4 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotC8)
                    8 -> bindingView.iconImage.setImageResource(R.drawable.drawableSlotS8)
                }
                bindingView.dinTextNine.text=DateUtils.formatLocal(simulateEntrust.tradeTime*1000,"yyyy-MM-dd HH:mm:ss")
                // This branch shows the deal time in the field the entrust branch uses for amend
                // time; a deal time of 0 means the order never dealt and is shown as "--".
                if (simulateEntrust.dealTime==0L){
                    bindingView.dinTextFive.text="--"
                }else{
                    bindingView.dinTextFive.text=DateUtils.formatLocal(simulateEntrust.dealTime*1000,"yyyy-MM-dd HH:mm:ss")
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Type 1 hides the tip; any other value shows it.
     */
    override fun network(networkType: Int) {
        if (networkType == 1) {
            bindingView.barView.hideTip()
        } else {
            bindingView.barView.showTip()
        }
    }

}
