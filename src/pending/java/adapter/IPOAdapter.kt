package adapter

import activity.StockDetailsActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import bean.IPOBean
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils
import views.DinTextView
import views.PingTextView
import kotlin.math.max

/**
 * Multi-type IPO list: each item's type field picks one of three providers, so a type outside 1..3
 * has no provider to bind it.
 */
class IPOAdapter : BaseProviderMultiAdapter<IPOBean>(), LoadMoreModule {

    /**
     * Provider type numbers must match the values IPOBean.type carries, because getItemType
     * returns that field unchanged.
     */
    init {
        addItemProvider(IpoProvider(1, R.layout.a6))
        addItemProvider(GreyMarketProvider(2, R.layout.d6))
        addItemProvider(ListedProvider(3, R.layout.c4))
        // Only the view with id oj reports child clicks; it is the action button bound in
        // IpoProvider.
        addChildClickViewIds(R.id.oj)
        // With no listener set, clicks are dropped silently rather than queued.
        setOnItemChildClickListener { adapter, view, position ->
            listener?.let {
                val data = adapter.getItem(position) as IPOBean
                it.onChildClick(view, data)
            }
        }
        setOnItemClickListener { adapter, view, position ->
            listener?.let {
                val data = adapter.getItem(position) as IPOBean
                it.onItemClick(view, data)
            }
        }
    }

    /**
     * The row type comes straight from the bean rather than from position, so mixed lists keep
     * each row's layout.
     */
    override fun getItemType(data: List<IPOBean>, position: Int): Int {
        return data[position].type
    }

    var listener: ItemClickListener? = null

    interface ItemClickListener {
        fun onChildClick(view: View, data: IPOBean?)
        fun onItemClick(view: View, data: IPOBean?)
    }

    /**
     * Binds rows still open for subscription, or closed, including the action button's state.
     */
    class IpoProvider(private val itemType: Int, override val layoutId: Int) :
        BaseItemProvider<IPOBean>() {
        override val itemViewType: Int
            get() = itemType

        override fun convert(helper: BaseViewHolder, item: IPOBean) {
            val marketView = helper.getView<TextView>(R.id.ab)
            ToastUtils.setMarketTag(marketView, item.market)
            val financeTv = helper.getView<TextView>(R.id.Zg)
            if (item.isSupportFinance) {
                // A non-numeric multiple clears the label but leaves it visible, so the row keeps
                // its layout slot.
                if (ToastUtils.isNumeric(item.maxFinanceMultiple)) {
                    val money = item.maxFinanceMultiple?.toDouble() ?: 0.0
                    financeTv.text = ToastUtils.formatString(
                        context, R.string.sx, if (money == 0.0) {
                            "∞"
                        } else {
                            ToastUtils.formatNumber(money)
                        }
                    )
                } else {
                    financeTv.text = ""
                }
                financeTv.visibility = View.VISIBLE
            } else {
                financeTv.visibility = View.GONE
            }
            // The later of the cash and finance deadlines decides whether subscription is still
            // open; times are in seconds, hence the ×1000 below.
            val endTime = max(item.cashEndTime, item.financeEndTime)
            helper.setText(R.id.tc, ToastUtils.formatStockName(context, item.name))
                .setText(R.id.Jj, item.symbol ?: "")
                .setText(
                    R.id.h9,
                    "${if (item.minPrice == item.maxPrice) item.maxPrice else "${item.minPrice}~${item.maxPrice}"} ${item.currency}"
                )
                .setText(
                    R.id.nf,
                    "${ToastUtils.formatAmount((if (item.minAmount.isNullOrBlank()) "0.0" else item.minAmount).toDouble())} ${item.currency}"
                )
                .setText(
                    R.id.C9,
                    DateUtils.formatLocal((endTime * 1000), "yyyy-MM-dd")
                )
                .setGone(R.id.pa, helper.layoutPosition == 0)
            val btn = helper.getView<TextView>(R.id.oj)
            // The button has three states: open (subscribable, or already subscribed and
            // disabled), closed but greyFlag 2 (enabled with another label), or closed (disabled).
            if (endTime * 1000 > System.currentTimeMillis()) {
                //申购中
                if (item.isSubscribe) {
                    // Already subscribed: the button stays disabled, so no second child click can
                    // start.
                    btn.isEnabled = false
                    btn.text = ToastUtils.getString(context, R.string.bv)
                    btn.setBackgroundResource(R.drawable.f0)
                    btn.setTextColor(ToastUtils.resolveColor(context, R.color.V3))
                } else {
                    btn.isEnabled = true
                    btn.text = ToastUtils.getString(context, R.string.Bj)
                    btn.setTextColor(ToastUtils.getColor(context, R.color.o9))
                    btn.background = ToastUtils.getDrawable(context, R.drawable.u2)
                }
            } else if (item.greyFlag == 2) {
                btn.isEnabled = true
                btn.text = ToastUtils.getString(context, R.string.N)
                btn.setTextColor(ToastUtils.getColor(context, R.color.o9))
                btn.background = ToastUtils.getDrawable(context, R.drawable.u2)
            } else {
                btn.isEnabled = false
                btn.text = ToastUtils.getString(context, R.string.Ij)
                btn.setTextColor(ToastUtils.resolveColor(context, R.color.V4))
                btn.background = ToastUtils.getDrawable(context, R.drawable.h4)
            }
        }
    }

    /**
     * Binds grey-market rows; a tap opens stock details unless the market is restricted.
     */
    class GreyMarketProvider(private val itemType: Int, override val layoutId: Int) :
        BaseItemProvider<IPOBean>() {
        override val itemViewType: Int
            get() = itemType

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: IPOBean) {
            val pingTv = helper.getView<PingTextView>(R.id.z3)
            val marketView = helper.getView<TextView>(R.id.ab)
            ToastUtils.setMarketTag(marketView, item.market)
            helper.setText(R.id.tc, ToastUtils.formatStockName(context, item.name ?: ""))
                .setText(R.id.Jj, item.symbol ?: "")
                .setText(
                    R.id.h9,
                    "${if (item.minPrice == item.maxPrice) item.maxPrice else "${item.minPrice}~${item.maxPrice}"} ${item.currency}"
                )
                .setText(
                    R.id.Li,
                    DateUtils.formatLocal((item.listingTime * 1000), "yyyy-MM-dd")
                )
                .setGone(R.id.Qk, !item.isShowTop)
                .setGone(R.id.M0, !item.isShowBottom)
            if (item.isSupportGrey) {
                pingTv.visibility = View.VISIBLE
            } else {
                pingTv.visibility = View.GONE
            }
        }

        /**
         * Tapping the row opens details with defaults: securityType "1" and greyFlag 3 when
         * absent.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: IPOBean, position: Int) {
            if (!ToastUtils.isMarketRestricted(context, data.market)) {
                val intent = Intent(context, StockDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("symbol", data.symbol)
                bundle.putString("market", data.market)
                bundle.putString("securityType", data.securityType ?: "1")
                bundle.putInt("greyFlag", data.greyFlag ?: 3)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Binds rows already listed, coloured by current price against issue price.
     */
    class ListedProvider(private val itemType: Int, override val layoutId: Int) :
        BaseItemProvider<IPOBean>() {
        override val itemViewType: Int
            get() = itemType

        /**
         * Partial refresh: payload M0 updates only the bottom divider and ends the loop; payload
         * 200 rebinds name and price from a new quote.
         */
        override fun convert(helper: BaseViewHolder, item: IPOBean, payloads: List<Any>) {
            for (obj in payloads) {
                if (obj == R.id.M0) {
                    helper.setGone(R.id.M0, !item.isShowBottom)
                    return
                } else if (obj == 200) {
                    val nowPrice = item.quote?.latestPrice ?: 0.0
                    // A blank issue price is read as 0.0, so any positive quote then shows as a
                    // rise.
                    val ipoPrice = if (item.issuePrice.isNullOrBlank()) {
                        "0.0"
                    } else {
                        item.issuePrice
                    }?.toDouble() as Double
                    helper.setText(
                        R.id.tc,
                        ToastUtils.formatStockName(context, item.quote?.name)
                    )
                    val priceTv = helper.getView<DinTextView>(R.id.ip)
                    priceTv.text = ToastUtils.formatPrice(
                        nowPrice,
                        item.quote?.precision ?: 3)
                    // Without a quote the neutral colour is used even though the price defaults to
                    // 0.0, so a missing quote never counts as a fall.
                    if (item.quote != null) {
                        if (nowPrice > ipoPrice) {
                            priceTv.setTextColor(ToastUtils.resolveColor(context, R.color.q9))
                        } else if (nowPrice < ipoPrice) {
                            priceTv.setTextColor(ToastUtils.resolveColor(context, R.color.R8))
                        } else {
                            priceTv.setTextColor(ToastUtils.getColor(context, R.color.u5))
                        }
                    } else {
                        priceTv.setTextColor(ToastUtils.getColor(context, R.color.u5))
                    }
                }
            }
        }

        /**
         * Full bind; payload updates above repeat the price colouring, so the two must stay in
         * step.
         */
        override fun convert(helper: BaseViewHolder, item: IPOBean) {
            val nowPrice = item.quote?.latestPrice ?: 0.0
            val ipoPrice = if (item.issuePrice.isNullOrBlank()) {
                "0.0"
            } else {
                item.issuePrice
            }?.toDouble() as Double
            val marketView = helper.getView<TextView>(R.id.ab)
            ToastUtils.setMarketTag(marketView, item.market)
            helper.setText(R.id.tc, ToastUtils.formatStockName(context, item.quote?.name))
                .setText(
                    R.id.Jj, if (item.symbol.isNullOrBlank()) {
                        "--"
                    } else {
                        item.symbol
                    }
                )
                .setText(
                    R.id.Q6,
                    if (item.issuePrice.isNullOrBlank()) "--" else item.issuePrice
                )
                .setGone(R.id.Qk, !item.isShowTop)
                .setGone(R.id.M0, !item.isShowBottom)
            val priceTv = helper.getView<DinTextView>(R.id.ip)
            // Precision falls back to 3 decimals when the quote gives none.
            priceTv.text = ToastUtils.formatPrice(
                nowPrice,
                item.quote?.precision ?: 3)
            if (item.quote != null) {
                if (nowPrice > ipoPrice) {
                    priceTv.setTextColor(ToastUtils.resolveColor(context, R.color.q9))
                } else if (nowPrice < ipoPrice) {
                    priceTv.setTextColor(ToastUtils.resolveColor(context, R.color.R8))
                } else {
                    priceTv.setTextColor(ToastUtils.getColor(context, R.color.u5))
                }
            } else {
                priceTv.setTextColor(ToastUtils.getColor(context, R.color.u5))
            }
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: IPOBean, position: Int) {
            if (!ToastUtils.isMarketRestricted(context, data.market)) {
                val intent = Intent(context, StockDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("symbol", data.symbol)
                bundle.putString("market", data.market)
                bundle.putString("securityType", data.securityType ?: "1")
                bundle.putInt("greyFlag", data.greyFlag ?: 3)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
