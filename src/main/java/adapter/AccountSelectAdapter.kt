/*
 * Binds each AssetBean row in the account picker to a currency icon and a localized currency name,
 * both chosen from the bean's currency code.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import bean.AssetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.Tool

internal class AccountSelectAdapter(list: MutableList<AssetBean>?) : BaseQuickAdapter<AssetBean, BaseViewHolder>(
    R.layout.item_account_select, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AssetBean) {
        val img = holder.getView<ImageView>(R.id.iv_currency)
        val name = holder.getView<TextView>(R.id.tv_currency_name)
        // Matching is exact and case-sensitive. A code other than these three sets neither the
        // icon nor the name, so both views keep whatever the holder last displayed.
        when (item.currency) {
            "USD" -> {
                img.setImageResource(R.mipmap.ic_currency_usd)
                name.text = Tool.getString(context, R.string.currency_usd)
            }
            "HKD" -> {
                img.setImageResource(R.mipmap.ic_currency_hkd)
                name.text = Tool.getString(context, R.string.currency_hkd)
            }
            "CNY" -> {
                img.setImageResource(R.mipmap.ic_currency_cny)
                name.text = Tool.getString(context, R.string.currency_cny)
            }
        }
    }
}
