/*
 * Lists counter accounts by account id and hides the badge on the first row only.
 */
package adapter

import bean.CounterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R

class CounterAccountAdapter(list: MutableList<CounterBean>?) :
    BaseQuickAdapter<CounterBean, BaseViewHolder>(R.layout.item_counter_account, list) {

    override fun convert(holder: BaseViewHolder, item: CounterBean) {
        // layoutPosition 0 is the top row, so setGone hides its badge and shows the badge on every
        // other row.
        holder.setText(R.id.accountIdView, item.accountId ?: "")
            .setGone(R.id.badgeView, holder.layoutPosition == 0)
    }
}
