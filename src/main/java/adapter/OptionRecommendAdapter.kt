/*
 * Binds recommended instruments as checkable rows. Each row shows a market tag, display name,
 * symbol, a checked icon and a change figure coloured by the sign of the gain. Each item's
 * showField decides whether the figure is an absolute change or a percentage. Partial updates with
 * the literal payload 200 refresh the name and figure, and R.id.Eh refreshes only the checked
 * icon.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import bean.OptionalsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

class OptionRecommendAdapter(list: MutableList<OptionalsBean>?) :
    BaseQuickAdapter<OptionalsBean, BaseViewHolder>(R.layout.x4, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OptionalsBean) {
        ToastUtils.setMarketTag(holder.getView(R.id.ab), item.market)
        holder.setText(R.id.tc, ToastUtils.displayName(context, item.quote?.name))
            .setText(R.id.Jj, item.symbol ?: "")
        // Qb when isSelect is true, Nb otherwise.
        val ivChecked = holder.getView<ImageView>(R.id.Eh)
        ivChecked.setImageDrawable(
            ToastUtils.getDrawable(
                context,
                if (item.isSelect) R.drawable.Qb else R.drawable.Nb
            )
        )
        val tvProgress = holder.getView<DinTextView>(R.id.tq)
        item.quote?.let { quote ->
            if (item.showField == "chg") {
                tvProgress.text =
                    ToastUtils.signPrefix(quote.gain) + ToastUtils.formatWithPrecision(quote.latestPrice * quote.gain, quote.precision)
            } else {
                tvProgress.text =
                    ToastUtils.signPrefix(quote.gain) + ToastUtils.formatDecimal(quote.gain * 100) + "%"
            }

            // Zero gain uses Z8, the same colour as the missing-quote case.
            if (quote.gain > 0) {
                tvProgress.setTextColor(ToastUtils.getColor(context, R.color.q9))
            } else if (quote.gain < 0) {
                tvProgress.setTextColor(ToastUtils.getColor(context, R.color.R8))
            } else {
                tvProgress.setTextColor(ToastUtils.getColor(context, R.color.Z8))
            }
        }?:let {
            tvProgress.text="--"
            tvProgress.setTextColor(ToastUtils.getColor(context, R.color.Z8))
        }

    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OptionalsBean, payloads: List<Any>) {
        // 200 is a plain Int compared by value; payloads matching neither 200 nor R.id.Eh are
        // ignored.
        payloads.forEach { payload ->
            if (payload == 200) {
                holder.setText(R.id.tc, ToastUtils.displayName(context, item.quote?.name))
                val tvProgress = holder.getView<DinTextView>(R.id.tq)
                item.quote?.let { quote ->
                    if (item.showField == "chg") {
                        tvProgress.text =
                            ToastUtils.signPrefix(quote.gain) + ToastUtils.formatWithPrecision(quote.latestPrice * quote.gain, quote.precision)
                    } else {
                        tvProgress.text =
                            ToastUtils.signPrefix(quote.gain) + ToastUtils.formatDecimal(quote.gain * 100) + "%"
                    }
                    if (quote.gain > 0) {
                        tvProgress.setTextColor(ToastUtils.getColor(context, R.color.q9))
                    } else if (quote.gain < 0) {
                        tvProgress.setTextColor(ToastUtils.getColor(context, R.color.R8))
                    } else {
                        tvProgress.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                    }
                }
            } else if (payload == R.id.Eh) {
                val ivChecked = holder.getView<ImageView>(R.id.Eh)
                ivChecked.setImageDrawable(
                    ToastUtils.getDrawable(
                        context,
                        if (item.isSelect) R.drawable.Qb else R.drawable.Nb
                    )
                )
            }
        }

    }

}
