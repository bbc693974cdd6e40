/*
 * Lists subscription quantity tiers with their amounts and colours each tier by whether the
 * current price reaches the tier amount less a tolerance. setPriceRange stores the price and
 * tolerance that convert reads at bind time.
 */
package adapter

import android.annotation.SuppressLint
import bean.GearBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class IPONumAdapter(dataList: MutableList<GearBean>?, private val currency: String) :
    BaseQuickAdapter<GearBean, BaseViewHolder>(R.layout.v4, dataList) {
    /**
     * Both start at 0.0, so before setPriceRange is called only tiers whose amount is 0 or less
     * pass the check in convert.
     */
    private var price: Double = 0.0
    private var tolerance: Double = 0.0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GearBean) {
        // A tier is highlighted with W4 when price is at least amount × (1 − tolerance), otherwise
        // J4. For price 95 and tolerance 0.05, amount 100 gives a threshold of 95 and is
        // highlighted, while amount 101 gives 95.95 and is not.
        if (price >= item.amount * (1 - tolerance)) {
            holder.setTextColor(R.id.cd, ToastUtils.resolveColor(context, R.color.W4))
                .setTextColor(R.id.Ne, ToastUtils.resolveColor(context, R.color.W4))
        } else {
            holder.setTextColor(R.id.cd, ToastUtils.resolveColor(context, R.color.J4))
                .setTextColor(R.id.Ne, ToastUtils.resolveColor(context, R.color.J4))
        }
        holder.setText(
            R.id.cd,
            "${ToastUtils.formatQuantity(item.qty)}${ToastUtils.getString(context, R.string.f6)}"
        )
            .setText(R.id.Ne, ToastUtils.formatAmount(item.amount))

    }

    /**
     * Only stores the values; rows already bound keep their old colours until the adapter rebinds
     * them.
     */
    fun setPriceRange(price: Double, tolerance: Double) {
        this.price = price
        this.tolerance = tolerance
    }

}
