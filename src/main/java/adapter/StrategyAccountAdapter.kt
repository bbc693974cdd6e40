/*
 * Shows strategy account tiers as cards, one per KeyValueBean, and compares each card's tier with
 * the strategyLevel of the user from UserStore. Item id 2 maps to tier 1, id 3 to tier 2, and any
 * other id to the normal tier 0. The current tag shows only on the card whose tier equals the
 * user's level. On VIP cards, the user's level decides between the value view and an upgrade
 * prompt.
 */
package adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import bean.KeyValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import app.UserStore
import utils.ToastUtils

/**
 * Without a list argument, the adapter starts with a new empty ArrayList.
 */
class StrategyAccountAdapter(list: MutableList<KeyValueBean>? = ArrayList())
    : BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_strategy_account, list){

        override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
            // The divider is visible only on the row at layoutPosition 0.
            holder.setGone(R.id.divider, !(holder.layoutPosition==0))
            var userBean = UserStore.getUserBean()
            // A missing user or strategyLevel counts as level 0, so such a user sees the normal
            // card as current and the upgrade prompt on both VIP cards.
            var levelVip = userBean?.strategyLevel ?:0
            var levelV = 0
            holder.setText(R.id.tvValue, item.value)
            val dlvip = holder.getView<View>(R.id.vipBadge)
            val tvvip = holder.getView<TextView>(R.id.tvVipTitle)
            val tvDefault = holder.getView<TextView>(R.id.tvDefault)
            when(item.id){
                !in 2..3->{
                    levelV = 0
                    dlvip.visibility =  View.GONE
                    tvDefault.visibility =  View.GONE
                    tvvip.text = ToastUtils.getString(context,R.string.accountNormal)


                    // currentTag is gone unless the user's level is 0. The plain tvValue is shown
                    // and tvVipValue hidden.
                    holder.setGone(R.id.currentTag, levelVip!=levelV)
                        .setBackgroundResource(R.id.currentTag, R.drawable.bgCurrentNormal)
                        .setBackgroundResource(R.id.layoutRoot, R.drawable.bgCardNormal)
                        .setGone(R.id.tvValue, false)
                        .setGone(R.id.tvVipValue, true)

                }

                2->{
                    levelV = 1
                    // The user qualifies when their level is at least this card's tier. Example:
                    // strategyLevel 2 on card id 2 gives levelV 1 and isVip true. The value moves
                    // into tvVipValue, and the current tag stays gone because 2 differs from 1.
                    var isVip= levelVip >=levelV
                    dlvip.setBackgroundResource(R.mipmap.icVip1)
                    dlvip.visibility =  View.VISIBLE
                    tvvip.text = ToastUtils.getString(context,R.string.accountVip)

                    holder.setGone(R.id.currentTag, levelVip!=levelV)
                        .setBackgroundResource(R.id.currentTag, R.drawable.bgCurrentVip1)
                        .setBackgroundResource(R.id.layoutRoot, R.drawable.bgCardVip1)
                    if (isVip){
                        holder.setGone(R.id.tvValue, true)
                            .setGone(R.id.tvVipValue, false)
                            .setText(R.id.tvVipValue, item.value)

                        tvDefault.visibility =  View.GONE
                    }else{
                        // Without the tier, the value stays in tvValue and tvDefault is shown with
                        // the tier 1 upgrade background and its own text color.
                        holder.setGone(R.id.tvValue, false)
                            .setGone(R.id.tvVipValue, true)
                        tvDefault.visibility =  View.VISIBLE
                        tvDefault.setBackgroundResource(R.drawable.bgUpgradeVip1)
                        tvDefault.setTextColor(Color.parseColor("#6A3E24"))
                    }

                }

                3->{
                    levelV = 2
                    // Same rules as id 2 but with tier 2; for example, strategyLevel 1 gives isVip
                    // false, so the upgrade prompt appears.
                    var isVip= levelVip >=levelV
                    holder.setGone(R.id.currentTag, levelVip!=levelV)
                        .setBackgroundResource(R.id.currentTag, R.drawable.bgCurrentVip2)
                        .setBackgroundResource(R.id.layoutRoot, R.drawable.bgCardVip2)
                    dlvip.setBackgroundResource(R.mipmap.icVip2)
                    dlvip.visibility =  View.VISIBLE
                    tvvip.text = ToastUtils.getString(context,R.string.accountVip)

                    if (isVip){
                         holder.setGone(R.id.tvValue, true)
                        .setGone(R.id.tvVipValue, false)
                        .setText(R.id.tvVipValue, item.value)

                        tvDefault.visibility =  View.GONE
                    }else{
                        holder.setGone(R.id.tvValue, false)
                            .setGone(R.id.tvVipValue, true)
                        tvDefault.visibility =  View.VISIBLE

                        tvDefault.setBackgroundResource(R.drawable.bgUpgradeVip2)
                        tvDefault.setTextColor(Color.parseColor("#544693"))
                    }
                   }
            }


        }
}
