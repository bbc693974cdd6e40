/*
 * Binds one push-notification setting row: a type label from typeName and a switch that reflects
 * the setting's status.
 */
package adapter

import bean.PushSettingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.skinView.SkinSwitchButton

class PushListAdapter(data: MutableList<PushSettingBean>?) : BaseQuickAdapter<PushSettingBean,
        BaseViewHolder>(R.layout.item_push_list, data) {
    override fun convert(holder: BaseViewHolder, item: PushSettingBean) {
        holder.setText(
            R.id.valueText, ToastUtils.typeName(item.type)
        )
        // Only status 1 turns the switch on; any other value shows it off.
        holder.getView<SkinSwitchButton>(R.id.pushSwitch).isChecked = item.status == 1
    }

    /**
     * A partial refresh acts only on the R.id.pushSwitch payload, re-syncing the switch from
     * status without rebinding the label. Any other payload changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: PushSettingBean, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload == R.id.pushSwitch) {
                holder.getView<SkinSwitchButton>(R.id.pushSwitch).isChecked = item.status == 1
            }
        }
    }


}
