package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bean.WarnBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import utils.collapseView
import utils.expandView
import views.DinTextView

/**
 * Price-alert rows; the full bind and payload 200 share the same quote rendering.
 */
class WarnAdapter(list: MutableList<WarnBean>?) :
    BaseQuickAdapter<WarnBean, BaseViewHolder>(R.layout.i6, list),
    LoadMoreModule {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WarnBean) {

        ToastUtils.setMarket(holder.getView(R.id.ab), item.market)

        holder.setText(R.id.Jj, item.symbol)


        val priceUp: TextView = holder.getView<DinTextView>(R.id.Ye)
        val priceIn: TextView = holder.getView<DinTextView>(R.id.Oe)
        val profitUp: TextView = holder.getView<DinTextView>(R.id.W6)
        val profitIn: TextView = holder.getView<DinTextView>(R.id.T6)


        // A null or blank target is treated as "0.0", and zero shows "--". A non-numeric string
        // still throws from toFloat.
        priceUp.text = if (((item.targetUpPrice ?: "").ifBlank { "0.0" }).toFloat() == 0f) "--" else item.targetUpPrice
        priceIn.text = if (((item.targetDownPrice ?: "").ifBlank { "0.0" }).toFloat() == 0f) "--" else item.targetDownPrice
        // Gains are stored as fractions: "0.05" becomes 5 before formatting, shown with "%".
        profitUp.text = if (((item.targetUpGain ?: "").ifBlank { "0.0" }).toFloat() == 0f) "--" else "${ToastUtils.formatPercent(((item.targetUpGain ?: "").ifBlank { "0.0" }).toDouble() * 100)}%"
        profitIn.text = if (((item.targetDownGain ?: "").ifBlank { "0.0" }).toFloat() == 0f) "--" else "${ToastUtils.formatPercent(((item.targetDownGain ?: "").ifBlank { "0.0" }).toDouble() * 100)}%"


        val laPan: TextView = holder.getView<DinTextView>(R.id.Ne)
        val zhangDie: ImageView = holder.getView(R.id.o8)
        val priceNum: TextView = holder.getView<DinTextView>(R.id.X1)
        val zdf: TextView = holder.getView<DinTextView>(R.id.R6)

        // Prefers a non-blank quote name, then a non-blank item name, else an empty string.
        holder.setText(
            R.id.tc,
            ToastUtils.getDisplayName(context, if (item.quote != null && item.quote?.name?.isNotBlank() == true) item.quote?.name ?: "" else if (item.name?.isNotBlank() == true) item.name else "")
        )



        if (item.quote != null) {
            // A null greyFlag counts as 3. Only 2, 3 and 4 show live numbers; other values show
            // "--" but still get colored below.
            if ((item.greyFlag ?: 3) == 3 || (item.greyFlag ?: 3) == 2 || (item.greyFlag ?: 3) == 4) {
                laPan.text = ToastUtils.formatPrice(item.quote!!.latestPrice, item.quote!!.precision)
                // The change amount is latestPrice times gain, e.g. price 10.00 with gain 0.05
                // gives +0.50.
                priceNum.text = "${ToastUtils.formatSign(item.quote!!.gain)}${ToastUtils.formatPrice(item.quote!!.latestPrice * item.quote!!.gain, item.quote!!.precision)}"
                zdf.text = "${ToastUtils.formatSign(item.quote!!.gain)}${ToastUtils.formatPercent(item.quote!!.gain * 100)}%"
            } else {
                laPan.text = "--"
                priceNum.text = "--"
                zdf.text = "--"
            }
            // The tag records which arrow state the view already has, so its background and
            // visibility change only on a state switch. Rising uses 1, falling 2, flat the string
            // "0".
            if (item.quote!!.gain > 0) {
                if (zhangDie.tag != 1) {
                    zhangDie.tag = 1
                    zhangDie.setBackgroundResource(R.drawable.tc)
                    zhangDie.visibility = View.VISIBLE
                }
                laPan.setTextColor(ToastUtils.getColor(context, R.color.q9))
                zdf.setTextColor(ToastUtils.getColor(context, R.color.q9))
                priceNum.setTextColor(ToastUtils.getColor(context, R.color.q9))
            } else if (item.quote!!.gain < 0) {
                if (zhangDie.tag != 2) {
                    zhangDie.tag = 2
                    zhangDie.setBackgroundResource(R.drawable.kc)
                    zhangDie.visibility = View.VISIBLE
                }
                laPan.setTextColor(ToastUtils.getColor(context, R.color.R8))
                zdf.setTextColor(ToastUtils.getColor(context, R.color.R8))
                priceNum.setTextColor(ToastUtils.getColor(context, R.color.R8))
            } else {
                if (zhangDie.tag != "0") {
                    zhangDie.tag = "0"
                    zhangDie.visibility = View.GONE
                }
                laPan.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                zdf.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                priceNum.setTextColor(ToastUtils.getColor(context, R.color.Z8))
            }
        } else {
            laPan.text = "--"
            priceNum.text = "--"
            zdf.text = "--"
            laPan.setTextColor(ToastUtils.getColor(context, R.color.Z8))
            zdf.setTextColor(ToastUtils.getColor(context, R.color.Z8))
            priceNum.setTextColor(ToastUtils.getColor(context, R.color.Z8))
        }

        val expand: LinearLayout = holder.getView(R.id.I5)
        val arrow: ImageView = holder.getView(R.id.H5)
        // Duration 0 makes expanding or collapsing immediate, so a recycled row matches isSelect
        // without animating.
        if (item.isSelect) {
            expand.expandView(0, arrow)
        } else {
            expand.collapseView(0, arrow)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WarnBean, payloads: List<Any>) {
        // Payload 200 refreshes the quote fields only; payload R.id.H5 toggles only the expand
        // area. Other payloads are ignored.
        payloads.forEach { payload ->
            when (payload) {
                200 -> {
                    val laPan: TextView = holder.getView<DinTextView>(R.id.Ne)
                    val zhangDie: ImageView = holder.getView(R.id.o8)
                    val priceNum: TextView = holder.getView<DinTextView>(R.id.X1)
                    val zdf: TextView = holder.getView<DinTextView>(R.id.R6)

                    holder.setText(
                        R.id.tc,
                        ToastUtils.getDisplayName(context, if (item.quote != null && item.quote?.name?.isNotBlank() == true) item.quote?.name ?: "" else if (item.name?.isNotBlank() == true) item.name else "")
                    )



                    if (item.quote != null) {
                        // Here a null greyFlag also counts as 3, but the check for 4 is made
                        // without that default.
                        if ((item.greyFlag ?: 3) == 3 || (item.greyFlag ?: 3) == 2 || item.greyFlag == 4) {
                            laPan.text = ToastUtils.formatPrice(item.quote!!.latestPrice, item.quote!!.precision)
                            priceNum.text = "${ToastUtils.formatSign(item.quote!!.gain)}${ToastUtils.formatPrice(item.quote!!.latestPrice * item.quote!!.gain, item.quote!!.precision)}"
                            zdf.text = "${ToastUtils.formatSign(item.quote!!.gain)}${ToastUtils.formatPercent(item.quote!!.gain * 100)}%"
                        } else {
                            laPan.text = "--"
                            priceNum.text = "--"
                            zdf.text = "--"
                        }
                        if (item.quote!!.gain > 0) {
                            if (zhangDie.tag != 1) {
                                zhangDie.tag = 1
                                zhangDie.setBackgroundResource(R.drawable.tc)
                                zhangDie.visibility = View.VISIBLE
                            }
                            laPan.setTextColor(ToastUtils.getColor(context, R.color.q9))
                            zdf.setTextColor(ToastUtils.getColor(context, R.color.q9))
                            priceNum.setTextColor(ToastUtils.getColor(context, R.color.q9))
                        } else if (item.quote!!.gain < 0) {
                            if (zhangDie.tag != 2) {
                                zhangDie.tag = 2
                                zhangDie.setBackgroundResource(R.drawable.kc)
                                zhangDie.visibility = View.VISIBLE
                            }
                            laPan.setTextColor(ToastUtils.getColor(context, R.color.R8))
                            zdf.setTextColor(ToastUtils.getColor(context, R.color.R8))
                            priceNum.setTextColor(ToastUtils.getColor(context, R.color.R8))
                        } else {
                            if (zhangDie.tag != "0") {
                                zhangDie.tag = "0"
                                zhangDie.visibility = View.GONE
                            }
                            laPan.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                            zdf.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                            priceNum.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                        }
                    } else {
                        laPan.text = "--"
                        priceNum.text = "--"
                        zdf.text = "--"
                        laPan.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                        zdf.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                        priceNum.setTextColor(ToastUtils.getColor(context, R.color.Z8))
                    }
                }

                R.id.H5 -> {
                    val expand: LinearLayout = holder.getView(R.id.I5)
                    val arrow: ImageView = holder.getView(R.id.H5)
                    if (item.isSelect) {
                        expand.expandView(0, arrow)
                    } else {
                        expand.collapseView(0, arrow)
                    }
                }
            }
        }
    }


}
