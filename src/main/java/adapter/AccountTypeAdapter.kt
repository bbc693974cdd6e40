/*
 * Renders account-type cards. Name, status text and description come straight from the bean, while
 * the card background and the action button are chosen from the numeric type and status fields.
 */
package adapter

import android.widget.RelativeLayout
import bean.AccountTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.Tool

internal class AccountTypeAdapter(list: MutableList<AccountTypeBean>?) : BaseQuickAdapter<AccountTypeBean, BaseViewHolder>(
    R.layout.item_account_type,list) {
    override fun convert(holder: BaseViewHolder, item: AccountTypeBean) {
        holder.setText(R.id.tv_account_type_name, item.name)
            .setText(R.id.tv_account_type_status, item.statusStr)
            .setText(R.id.tv_account_type_desc, item.desc)

        val type_bg = holder.getView<RelativeLayout>(R.id.rl_account_type_bg)
        // Only type 2 gets its own background; every other type value falls back to the default
        // card.
        if (item.type == 2) {
            type_bg.setBackgroundResource(R.mipmap.bg_account_type2)
        } else {
            type_bg.setBackgroundResource(R.mipmap.bg_account_type_default)
        }

        // Statuses 1 and 2 hide the action. Status 0 shows it enabled with the enabled label, and
        // any other value, such as 3 or -1, shows it disabled with the disabled label.
        if (item.status == 1 || item.status == 2) {
            holder.setGone(R.id.tv_account_type_action, true)
        } else {
            holder.setGone(R.id.tv_account_type_action, false)
            if (item.status == 0) {
                holder.setEnabled(R.id.tv_account_type_action, true)
                holder.setText(R.id.tv_account_type_action, Tool.getString(context, R.string.account_type_action_enabled))
            } else {
                holder.setEnabled(R.id.tv_account_type_action, false)
                holder.setText(R.id.tv_account_type_action, Tool.getString(context, R.string.account_type_action_disabled))
            }
        }
    }
}
