/*
 * Binds each row of a list of instrument quotes in a RecyclerView. The adapter picks one of five
 * row layouts from each OptionalsBean's type, and the provider registered for that type fills the
 * row from the bean and its quote. Each provider has two binds: a full bind that chooses between
 * placeholder text and live values, and a payload bind that repaints only the parts named by each
 * payload key, so a quote tick need not rebind the whole row. The scrolling and simple providers
 * also share one horizontal offset and a list of every bound row container, so code that reaches
 * them through the adapter's getters can scroll all rows together. A companion blink helper
 * flashes a view when a price-tick payload arrives.
 */
package adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.MiniTimelineCache
import app.UserStore
import bean.OptionalsBean
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.FormatUtils
import views.DinTextView
import views.PingTextView
import views.chart.MiniDayLineView

/**
 * 自选多类型选项
 */
class OptionCustomAdapter : BaseProviderMultiAdapter<OptionalsBean>(null), LoadMoreModule {

    /**
     * Holds the single SimpleQuoteProvider instance. The init block registers it through
     * getSimpleProvider(), so the object callers get from that getter is the same one the adapter
     * binds with, and its scroll offset and view list are the ones the rows use. This delegate
     * must stay declared above init: Kotlin runs property initializers and init blocks in source
     * order, and a delegate declared below init would still be null when init calls the getter.
     */
    private val lazySimpleProvider by lazy { createSimpleProvider() }
    /**
     * Same pattern for the ScrollQuoteProvider. The instance registered in init and the one
     * returned by getScrollProvider() must be the same object, or setScrollX and getViews would
     * act on a provider that never binds any row.
     */
    private val lazyScrollProvider by lazy { createScrollProvider() }

    /**
     * Registers five providers with view types 0 to 4, each tied to its own layout. getItemType
     * must return one of these numbers for every row.
     */
    init {
        addItemProvider(ShowFieldQuoteProvider(0, R.layout.v4_2))
        addItemProvider(MiniChartQuoteProvider(1, R.layout.y4))
        addItemProvider(CompactQuoteProvider(2, R.layout.u4))
        addItemProvider(getSimpleProvider())
        addItemProvider(getScrollProvider())
    }

    /**
     * Takes the view type straight from OptionalsBean.type, and the adapter then hands the row to
     * the provider whose itemViewType equals it. For example, type 4 selects ScrollQuoteProvider
     * with layout t4, and type 0 selects ShowFieldQuoteProvider with layout v4_2.
     */
    override fun getItemType(data: List<OptionalsBean>, position: Int): Int {
        return data[position].type
    }

    /**
     * Builds the view-type-3 provider. It is called only once, through the lazy delegate, so every
     * caller shares one instance.
     */
    private fun createSimpleProvider(): SimpleQuoteProvider {
        return SimpleQuoteProvider(3, R.layout.s4)
    }

    /**
     * Returns the registered instance, so a caller can push a new horizontal offset into it and
     * reach the row containers it has collected.
     */
    fun getSimpleProvider(): SimpleQuoteProvider = lazySimpleProvider


    /**
     * Builds the view-type-4 provider. Like the simple one, it is created once through its lazy
     * delegate.
     */
    private fun createScrollProvider(): ScrollQuoteProvider {
        return ScrollQuoteProvider(4, R.layout.t4)
    }

    /**
     * Returns the registered scroll provider, whose views list and scrollX are shared by every
     * type-4 row.
     */
    fun getScrollProvider(): ScrollQuoteProvider = lazyScrollProvider

    /**
     * Provider for view type 2. It shows name, symbol, market tag, latest price, a signed price
     * change and a percent-change cell whose background follows the sign of gain, plus a bid group
     * for US instruments. The full convert decides the row's state from scratch. The payload
     * convert handles the keys 200, R.id.Ne, R.id.v0 and R.id.Bg and ignores any other key.
     */
    class CompactQuoteProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {

        /**
         * Full bind. The name, symbol, tag and background are written first. A when block then
         * picks one of three states in order: not live by greyFlag, a CN-family market while
         * UserStore.isOpen() is false, or live values from the quote. Every branch sets text,
         * colour and the bid group's visibility explicitly, because a recycled holder still shows
         * whatever the previous row left in it.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {
            // Background from putSort: 0 gives colour j and any other value gives colour f. The Bg
            // payload repeats this exact rule.
            helper.setBackgroundResource(R.id.Bg, if (item.putSort == 0) R.color.j else R.color.f)
            // Prefers the quote's name when a quote exists and its name is not blank, and
            // otherwise uses the bean's own name. Both go through FormatUtils.formatName. For
            // example, a quote whose name is blank falls back to item.name.
            helper.setText(R.id.tc, if (item.quote != null && !item.quote?.name.isNullOrBlank()) {
                FormatUtils.formatName(context, item.quote?.name)
            } else {
                FormatUtils.formatName(context, item.name)
            })
            // A null symbol becomes an empty string, so a recycled row never keeps the previous
            // row's symbol.
            helper.setText(R.id.Jj, item.symbol ?: "")

            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
            val tvRange = helper.getView<DinTextView>(R.id.R6)

            val tvUsValue = helper.getView<TextView>(R.id.w0)
            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
            val tvUsgain = helper.getView<DinTextView>(R.id.t0)
            val tvUsChg = helper.getView<DinTextView>(R.id.s0)
            // Fills the market tag view ab from item.market through FormatUtils.tvMarket.
            FormatUtils.tvMarket(helper.getView<TextView>(R.id.ab), item.market)
            // Branch order matters. The greyFlag test runs before the market test. For example,
            // greyFlag 1 with market SSE while UserStore.isOpen() is false shows the O4 text, not
            // X3.
            when {
                // Only greyFlag 2, 3 or 4 counts as live. Any other value, including null, lands
                // here and shows the O4 string, "--" for price and change, neutral colour Z8 and
                // background L5.
                item.greyFlag != 3 && item.greyFlag != 2 && item.greyFlag != 4 -> {
                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                    tvNewPrice.text = "--"
                    tvPrevClose.text = "--"
                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setBackgroundResource(R.drawable.L5)
                    // Hides the bid group u0 together with the bid price and change views, so a
                    // recycled US row does not keep its bid line.
                    helper.setGone(R.id.u0, true)
                    tvUsPrice.visibility = View.GONE
                    tvUsChg.visibility = View.GONE
                }
                "SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen() -> {
                    tvRange.setText(FormatUtils.getString(context, R.string.X3))
                    tvNewPrice.text = "--"
                    tvPrevClose.text = "--"
                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setBackgroundResource(R.drawable.L5)
                    helper.setGone(R.id.u0, true)
                    tvUsPrice.visibility = View.GONE
                    tvUsChg.visibility = View.GONE
                }
                else -> {
                    // Live branch. If the bean has no quote, the else at the end falls back to
                    // placeholders rather than showing stale numbers.
                    val quote = item.quote
                    if (quote != null) {
                        // A latest price of exactly 0.0 shows "--". The change cell on the next
                        // line is keyed on the same test, so both show "--" together.
                        tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                        tvPrevClose.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                        // The percent cell multiplies the fractional gain by 100 before formatting
                        // and appends "%". For example, gain 0.025 becomes getSign's prefix +
                        // formatPercent(2.5) + "%". This cell is written even when the latest
                        // price is 0.0.
                        tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                        // Price and change colours and the range background follow the sign of
                        // gain only: above zero gives q9 and F6, below zero gives R8 and x4, and
                        // exactly zero gives Z8 and L5.
                        if (quote.gain > 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                            tvRange.setBackgroundResource(R.drawable.F6)
                        } else if (quote.gain < 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                            tvRange.setBackgroundResource(R.drawable.x4)
                        } else {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            tvRange.setBackgroundResource(R.drawable.L5)
                        }
                        //美股竞价
                        val usSymbol = "US" == item.market
                        // The bid group appears only for a US row whose marketStatus is not 2 and
                        // whose bid price is above zero. A missing biddingInfo reads as 0.0 and so
                        // hides it.
                        val isTradeBegin = item.marketStatus != 2
                        if (usSymbol && isTradeBegin && (item.quote?.biddingInfo?.biddingPrice ?: 0.0) > 0) {
                            // The bid label is string Cf when marketStatus is 1, and yf for any
                            // other status that got this far.
                            if (item.marketStatus == 1) {
                                tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                            } else {
                                tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                            }
                            // The bid price, change and gain use the quote's precision like the
                            // main price. A missing field inside biddingInfo is formatted as 0.0.
                            tvUsPrice.text = FormatUtils.formatPrice(quote.biddingInfo?.biddingPrice ?: 0.0, quote.precision)
                            tvUsChg.text = FormatUtils.getSign(quote.biddingInfo?.biddingChg ?: 0.0) +
                                    FormatUtils.formatPrice(quote.biddingInfo?.biddingChg ?: 0.0, quote.precision)
                            tvUsgain.text = FormatUtils.getSign(quote.biddingInfo?.biddingGain ?: 0.0) +
                                    FormatUtils.formatPercent((quote.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                            // Shows the whole bid group: the u0 container plus the price and
                            // change views.
                            helper.setGone(R.id.u0, false)
                            tvUsPrice.visibility = View.VISIBLE
                            tvUsChg.visibility = View.VISIBLE
                        } else {
                            // Hiding is written out here too, since a recycled holder may still
                            // show the bid line from the previous row.
                            helper.setGone(R.id.u0, true)
                            tvUsPrice.visibility = View.GONE
                            tvUsChg.visibility = View.GONE
                        }
                    } else {
                        // No quote at all: every price cell gets "--" and neutral styling, and the
                        // bid group is hidden.
                        tvNewPrice.text = "--"
                        tvRange.text = "--"
                        tvPrevClose.text = "--"
                        tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvRange.setBackgroundResource(R.drawable.L5)
                        helper.setGone(R.id.u0, true)
                        tvUsPrice.visibility = View.GONE
                        tvUsChg.visibility = View.GONE
                    }
                }
            }
            // Each badge is visible only when its flag is true: Rm for isWarning, nh for
            // isSupportShort, Ug for isSupportFinance and Q7 for isDelay. The chained setGone
            // calls return the same holder.
            helper.setGone(R.id.Rm, !item.isWarning)
                .setGone(R.id.nh, !item.isSupportShort)
                .setGone(R.id.Ug, !item.isSupportFinance)
                .setGone(R.id.Q7, !item.isDelay)
        }

        /**
         * Partial bind used when the adapter is notified with payloads. Every element of payloads
         * is compared with the keys below in list order, so one batch can repaint several parts,
         * and a later key can undo an earlier one. A key that matches no branch does nothing.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>
        ) {
            // Payloads are applied one after another against the same bean, so the bean must
            // already hold the new data when the notify call is made.
            for (payload in payloads) {
                when (payload) {
                    // Key 200 refreshes the name, price, change, percent and bid cells. If the
                    // bean has no quote, nothing is touched and the row keeps its old values,
                    // unlike the full bind, which shows placeholders.
                    200 -> {
                        val quote = item.quote
                        if (quote != null) {
                            helper.setText(R.id.tc, if (item.quote != null && !item.quote?.name.isNullOrBlank()) {
                                FormatUtils.formatName(context, item.quote?.name)
                            } else {
                                FormatUtils.formatName(context, item.name)
                            })
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
                            val tvRange = helper.getView<DinTextView>(R.id.R6)

                            val tvUsValue = helper.getView<TextView>(R.id.w0)
                            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                            val tvUsgain = helper.getView<DinTextView>(R.id.t0)
                            val tvUsChg = helper.getView<DinTextView>(R.id.s0)
                            // Here the CN-closed test runs before greyFlag, the reverse of the
                            // full bind. For example, greyFlag 1 with market SSE while
                            // UserStore.isOpen() is false shows X3 here but O4 after a full bind.
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvRange.setText(FormatUtils.getString(context, R.string.X3))
                                tvNewPrice.text = "--"
                                tvPrevClose.text = "--"
                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvRange.setBackgroundResource(R.drawable.L5)
                                helper.setGone(R.id.u0, true)
                                tvUsPrice.visibility = View.GONE
                                tvUsChg.visibility = View.GONE
                            } else {
                                // Only greyFlag 3 writes live numbers here, so 2 and 4, which are
                                // live in the full bind, show the O4 text on this path. The colour
                                // block below still follows gain even when placeholders are shown.
                                if (item.greyFlag != 3) {
                                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                                    tvNewPrice.text = "--"
                                    tvPrevClose.text = "--"
                                } else {
                                    // On this path the change cell is written even when the latest
                                    // price is 0.0. Only the price cell itself turns into "--".
                                    tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                    tvPrevClose.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                    tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(100 * quote.gain) + "%"
                                }
                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setBackgroundResource(R.drawable.F6)
                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setBackgroundResource(R.drawable.x4)
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setBackgroundResource(R.drawable.L5)
                                }
                                //美股竞价
                                val usSymbol = "US" == item.market
                                val isTradeBegin = item.marketStatus != 2
                                // Same rule as the full bind: US market, marketStatus not 2, and a
                                // bid price above zero. Otherwise u0 and both bid views are
                                // hidden.
                                if (usSymbol && isTradeBegin && (quote.biddingInfo?.biddingPrice ?: 0.0) > 0) {
                                    if (item.marketStatus == 1) {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                    } else {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                    }
                                    tvUsPrice.text = FormatUtils.formatPrice(quote.biddingInfo?.biddingPrice ?: 0.0, quote.precision)
                                    tvUsChg.text = FormatUtils.getSign(quote.biddingInfo?.biddingChg ?: 0.0) +
                                            FormatUtils.formatPrice(quote.biddingInfo?.biddingChg ?: 0.0, quote.precision)
                                    tvUsgain.text =
                                        FormatUtils.getSign(quote.biddingInfo?.biddingGain ?: 0.0) +
                                                FormatUtils.formatPercent((quote.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                                    helper.setGone(R.id.u0, false)
                                    tvUsPrice.visibility = View.VISIBLE
                                    tvUsChg.visibility = View.VISIBLE
                                } else {
                                    helper.setGone(R.id.u0, true)
                                    tvUsPrice.visibility = View.GONE
                                    tvUsChg.visibility = View.GONE
                                }
                            }

                        }
                    }
                    // Key R.id.Ne is a price tick. It flashes the r0 view, then rewrites price,
                    // change and percent with the same greyFlag 3 rule as key 200. The bid line is
                    // left to the v0 key.
                    R.id.Ne -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
                            val tvRange = helper.getView<DinTextView>(R.id.R6)
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvRange.setText(FormatUtils.getString(context, R.string.X3))
                                tvNewPrice.text = "--"
                                tvPrevClose.text = "--"
                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvRange.setBackgroundResource(R.drawable.L5)
                            } else {
                                // Before the flash, r0's background is set from item.isUP: P6 when
                                // true, L6 otherwise.
                                val view = helper.getView<View>(R.id.r0)
                                view.setBackgroundResource(
                                    if (item.isUP) {
                                        R.drawable.P6
                                    } else {
                                        R.drawable.L6
                                    }
                                )

                                // Starts or restarts the one-second alpha flash on r0. See blink
                                // below.
                                OptionCustomAdapter.blink(view)

                                // A greyFlag other than 3 shows O4 and "--" in both number cells,
                                // while the colours below still follow gain.
                                if (item.greyFlag != 3) {
                                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                                    tvPrevClose.text = "--"
                                    tvNewPrice.text = "--"
                                } else {
                                    tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                    tvPrevClose.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                    tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                }
                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setBackgroundResource(R.drawable.F6)
                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setBackgroundResource(R.drawable.x4)
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setBackgroundResource(R.drawable.L5)
                                }
                                //是否是美股
                                if ("US" == quote.market) {
                                    // For a US quote this tick hides u0, v0 and s0 whatever the
                                    // bid data is. The market is read from quote.market here, not
                                    // item.market. When one list carries both R.id.Ne and R.id.v0,
                                    // the bid group ends visible only if v0 comes after Ne.
                                    helper.setGone(R.id.u0, true).setGone(R.id.v0, true).setGone(R.id.s0, true)
                                }
                            }
                        }
                    }
                    // Key R.id.v0 repaints only the bid group, from scratch. When the bean has no
                    // quote, the bid price falls to 0.0 and the group is hidden, and the precision
                    // default of 3 is never reached.
                    R.id.v0 -> {
                        val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                        val tvUsChg = helper.getView<DinTextView>(R.id.s0)
                        val tvUsgain = helper.getView<DinTextView>(R.id.t0)
                        //是否为美股
                        val biddingPrice = if ("US" == item.market && item.marketStatus != 2) {
                            item.quote?.biddingInfo?.biddingPrice ?: 0.0
                        } else {
                            0.0
                        }
                        if (biddingPrice > 0) {
                            // Precision comes from the quote, with 3 used when the quote is
                            // missing.
                            tvUsPrice.text = FormatUtils.formatPrice(
                                item.quote?.biddingInfo?.biddingPrice ?: 0.0,
                                item.quote?.precision ?: 3
                            )
                            tvUsChg.text = FormatUtils.getSign(item.quote?.biddingInfo?.biddingChg ?: 0.0) +
                                    FormatUtils.formatPrice(
                                        item.quote?.biddingInfo?.biddingChg ?: 0.0,
                                        item.quote?.precision ?: 3
                                    )
                            tvUsgain.text = FormatUtils.getSign(item.quote?.biddingInfo?.biddingGain ?: 0.0) +
                                    FormatUtils.formatPercent((item.quote?.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                            // Shows u0 and the two bid views. The gain text in t0 was written just
                            // above.
                            helper.setGone(R.id.u0, false)
                            tvUsPrice.visibility = View.VISIBLE
                            tvUsChg.visibility = View.VISIBLE
                        } else {
                            // Zero or negative bid price: the group is hidden, and the old texts
                            // stay in place until the group is shown again.
                            helper.setGone(R.id.u0, true)
                            tvUsPrice.visibility = View.GONE
                            tvUsChg.visibility = View.GONE
                        }
                    }
                    // Key R.id.Bg repaints only the row background, with the same putSort rule as
                    // the full bind.
                    R.id.Bg -> {
                        //提供背景色
                        helper.setBackgroundResource(
                            R.id.Bg,
                            if (item.putSort == 0) R.color.j else R.color.f
                        )
                    }
                }
            }

        }

    }

    /**
     * Shared helper used by three providers for their price-tick flash.
     */
    companion object {
        /**
         * Fades the view from alpha 0 to 1 and back to 0 over 1000 ms, so it peaks about halfway
         * and ends transparent. The animator is kept in the view's tag, so the next tick for the
         * same holder finds and restarts it instead of leaving two animators fighting over alpha.
         */
        fun blink(v: View) {
            // A new animator is built only when the view has no legacy Animation attached. Each
            // new one replaces the one held in the tag.
            if (v.animation == null) {
                (ObjectAnimator.ofFloat(v, "alpha", 0f, 1f, 0f))
                    .apply {
                        duration = 1000L
                        // With auto-cancel on, starting another ObjectAnimator on the same target
                        // and property cancels this one, so a flash never overlaps another alpha
                        // animation on the view.
                        setAutoCancel(true)
                        // Uses the view's tag as storage. Any other code that puts its own value
                        // in r0's tag would stop the flash from running, because the cast below
                        // would then yield null.
                        v.tag = this
                    }
            }
            (v.tag as? ObjectAnimator)?.let { anim ->
                if (anim.isRunning || anim.isStarted) anim.cancel()
                // The running or started check on the line above cancels an active flash before
                // start. Rapid ticks therefore restart the fade from alpha 0 instead of queueing
                // one after another.
                anim.start()
            }
        }
    }

    /**
     * Provider for view type 1. It is like the compact row but drops the change cell and adds a
     * mini intraday chart P1, fed from MiniTimelineCache. The range cell shows either a signed
     * price change or a percent, chosen by item.showField. The payload convert adds the keys
     * R.id.P1 and R.id.tv_change.
     */
    class MiniChartQuoteProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {

        /**
         * Full bind with the same three-state order as the compact row: greyFlag, then CN closed,
         * then live. The chart is hidden in both placeholder states and when the bean has no
         * quote.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {

            helper.setBackgroundResource(R.id.Bg, if (item.putSort == 0) R.color.j else R.color.f)
            helper.setText(R.id.tc, if (item.quote != null && !item.quote?.name.isNullOrBlank()) {
                FormatUtils.formatName(context, item.quote?.name)
            } else {
                FormatUtils.formatName(context, item.name)
            })
            helper.setText(R.id.Jj, item.symbol ?: "")

            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
            val tvRange = helper.getView<DinTextView>(R.id.R6)

            val tvUsValue = helper.getView<TextView>(R.id.w0)
            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
            // Chart view. Its visibility is set on every path, because a recycled holder would
            // otherwise keep the previous row's chart.
            val miniDayLineView = helper.getView<MiniDayLineView>(R.id.P1)
            FormatUtils.tvMarket(helper.getView<TextView>(R.id.ab), item.market)
            when {
                // Not live by greyFlag, including null: O4 text, "--" price, neutral colour and
                // background, with the bid line and chart hidden.
                item.greyFlag != 3 && item.greyFlag != 2 && item.greyFlag != 4 -> {
                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                    tvNewPrice.text = "--"
                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setBackgroundResource(R.drawable.L5)
                    helper.setGone(R.id.u0, true)
                    tvUsPrice.visibility = View.GONE
                    miniDayLineView.visibility = View.GONE
                }
                "SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen() -> {
                    tvRange.setText(FormatUtils.getString(context, R.string.X3))
                    tvNewPrice.text = "--"
                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setBackgroundResource(R.drawable.L5)
                    helper.setGone(R.id.u0, true)
                    tvUsPrice.visibility = View.GONE
                    miniDayLineView.visibility = View.GONE
                }
                else -> {
                    val quote = item.quote
                    if (quote != null) {
                        // A latest price of exactly 0.0 shows "--". The range cell below is still
                        // written from the quote.
                        tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                        // A showField of exactly "chg" shows the signed price change at the
                        // quote's precision. Any other value, null included, shows the percent
                        // form.
                        if (item.showField == "chg") {
                            tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                        } else {
                            tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                        }
                        // Only the price text colour and the range background follow gain here,
                        // since this layout has no change cell. Zero gain gives the neutral pair
                        // Z8 and L5.
                        if (quote.gain > 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                            tvRange.setBackgroundResource(R.drawable.F6)

                        } else if (quote.gain < 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                            tvRange.setBackgroundResource(R.drawable.x4)
                        } else {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            tvRange.setBackgroundResource(R.drawable.L5)
                        }
                        //美股竞价
                        val usSymbol = "US" == item.market
                        val isTradeBegin = item.marketStatus != 2
                        // US bid rule as elsewhere: market US, marketStatus not 2, and a bid price
                        // above zero, with a missing biddingInfo counting as 0.0.
                        if (usSymbol && isTradeBegin && (item.quote?.biddingInfo?.biddingPrice ?: 0.0) > 0) {
                            if (item.marketStatus == 1) {
                                tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                            } else {
                                tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                            }
                            tvUsPrice.text = FormatUtils.formatPrice(quote.biddingInfo?.biddingPrice ?: 0.0, quote.precision)
                            // This layout writes the bid gain into t0 through the holder and shows
                            // no bid change view.
                            helper.setText(
                                R.id.t0,
                                FormatUtils.getSign(quote.biddingInfo?.biddingGain ?: 0.0) +
                                        FormatUtils.formatPercent((quote.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                            )
                            helper.setGone(R.id.u0, false)
                            tvUsPrice.visibility = View.VISIBLE
                        } else {
                            helper.setGone(R.id.u0, true)
                            tvUsPrice.visibility = View.GONE
                        }
                        //分时
                        if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                            miniDayLineView.visibility = View.GONE
                        } else {
                            // Looks up the cached intraday series by item.instrument. A cache miss
                            // gives null.
                            val timeKList = MiniTimelineCache.getTimeline(item.instrument)
                            // A null series, or a series whose list is null or empty, hides the
                            // chart instead of drawing an empty one.
                            if (timeKList?.list.isNullOrEmpty()) {
                                miniDayLineView.visibility = View.GONE
                            } else {
                                // Configures the chart with the market (a null market becomes an
                                // empty string), the quote's precision, and greyFlag with 3 used
                                // when it is null.
                                miniDayLineView.initConfig(
                                    item.market ?: "",
                                    quote.precision, item.greyFlag
                                        ?: 3, false
                                )
                                // Hands the chart a fresh mutable copy of the cached points, so
                                // the chart works on its own list, along with the quote's close
                                // and latest price as reference values. The !! cannot fail here,
                                // because a null series already made the empty test above true.
                                miniDayLineView.setKEntities(
                                    timeKList!!.list?.toMutableList(), quote.close, quote.latestPrice
                                )
                                miniDayLineView.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // No quote: "--" in price and range, neutral styling, and the bid line and
                        // chart hidden.
                        tvNewPrice.text = "--"
                        tvRange.text = "--"
                        tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvRange.setBackgroundResource(R.drawable.L5)
                        helper.setGone(R.id.u0, true)
                        tvUsPrice.visibility = View.GONE
                        miniDayLineView.visibility = View.GONE
                    }
                }
            }
            // Badge flags as in the other rows: each of Rm, nh, Ug and Q7 is shown only when its
            // boolean on the bean is true.
            helper.setGone(R.id.Rm, !item.isWarning)
                .setGone(R.id.nh, !item.isSupportShort)
                .setGone(R.id.Ug, !item.isSupportFinance)
                .setGone(R.id.Q7, !item.isDelay)
        }

        /**
         * Partial bind for the chart row. The keys are 200, R.id.Ne, R.id.v0, R.id.Bg, R.id.P1 and
         * R.id.tv_change, applied in list order. Key 200 does not redraw the chart, so a caller
         * that wants new chart points must also send R.id.P1.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>
        ) {
            for (payload in payloads) {
                when (payload) {
                    // Quote refresh. A bean without a quote leaves the row unchanged.
                    200 -> {
                        val quote = item.quote
                        if (quote != null) {
                            helper.setText(R.id.tc, if (item.quote != null && !item.quote?.name.isNullOrBlank()) {
                                FormatUtils.formatName(context, item.quote?.name)
                            } else {
                                FormatUtils.formatName(context, item.name)
                            })
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvRange = helper.getView<DinTextView>(R.id.R6)

                            val tvUsValue = helper.getView<TextView>(R.id.w0)
                            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvRange.setText(FormatUtils.getString(context, R.string.X3))
                                tvNewPrice.text = "--"
                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvRange.setBackgroundResource(R.drawable.L5)
                                helper.setGone(R.id.u0, true)
                                tvUsPrice.visibility = View.GONE
                            } else {
                                // Only greyFlag 3 shows numbers here. Any other value shows the O4
                                // text and "--" price, but the colour block below still runs from
                                // gain.
                                if (item.greyFlag != 3) {
                                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                                    tvNewPrice.text = "--"
                                } else {
                                    tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                    // Same showField choice as the full bind: exactly "chg" gives
                                    // the signed price change, and anything else gives the
                                    // percent.
                                    if (item.showField == "chg") {
                                        tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                    } else {
                                        tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                    }
                                }
                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setBackgroundResource(R.drawable.F6)

                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setBackgroundResource(R.drawable.x4)
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setBackgroundResource(R.drawable.L5)
                                }
                                //美股竞价
                                val usSymbol = "US" == item.market
                                val isTradeBegin = item.marketStatus != 2
                                // Bid rule unchanged. When it fails, u0 and the bid price view are
                                // hidden.
                                if (usSymbol && isTradeBegin && (item.quote?.biddingInfo?.biddingPrice ?: 0.0) > 0) {
                                    if (item.marketStatus == 1) {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                    } else {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                    }
                                    tvUsPrice.text = FormatUtils.formatPrice(quote.biddingInfo?.biddingPrice ?: 0.0, quote.precision)
                                    helper.setText(
                                        R.id.t0,
                                        FormatUtils.getSign(quote.biddingInfo?.biddingGain ?: 0.0) +
                                                FormatUtils.formatPercent((quote.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                                    )
                                    helper.setGone(R.id.u0, false)
                                    tvUsPrice.visibility = View.VISIBLE
                                } else {
                                    helper.setGone(R.id.u0, true)
                                    tvUsPrice.visibility = View.GONE
                                }
                            }

                        }
                    }
                    // Price tick: flash r0, then rewrite price and range. The CN-closed test runs
                    // first and skips the flash.
                    R.id.Ne -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvRange = helper.getView<DinTextView>(R.id.R6)
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvRange.setText(FormatUtils.getString(context, R.string.X3))
                                tvNewPrice.text = "--"
                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvRange.setBackgroundResource(R.drawable.L5)
                            } else {
                                // Background from isUP (P6 or L6) and then the shared blink. The
                                // blink replays even when the new value equals the old one.
                                val view = helper.getView<View>(R.id.r0)
                                view.setBackgroundResource(
                                    if (item.isUP) {
                                        R.drawable.P6
                                    } else {
                                        R.drawable.L6
                                    }
                                )

                                OptionCustomAdapter.blink(view)

                                // Greyflag gate as in key 200. Colours still follow gain
                                // afterwards.
                                if (item.greyFlag != 3) {
                                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                                    tvNewPrice.text = "--"
                                } else {
                                    tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                    if (item.showField == "chg") {
                                        tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                    } else {
                                        tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                    }
                                }
                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setBackgroundResource(R.drawable.F6)

                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setBackgroundResource(R.drawable.x4)
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setBackgroundResource(R.drawable.L5)
                                }

                            }
                            //是否是美股
                            if ("US" == quote.market) {
                                // This US hide sits outside the CN test, so it runs on both
                                // branches and hides v0 and u0 for any quote whose market is US. A
                                // v0 payload placed later in the same list shows them again.
                                helper.setGone(R.id.v0, true)
                                helper.setGone(R.id.u0, true)
                            }
                        }
                    }
                    // Bid-only repaint. A non-US market always hides the group.
                    R.id.v0 -> {
                        val tvUsValue = helper.getView<TextView>(R.id.w0)
                        val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                        //是否为美股
                        if ("US" == item.market) {
                            // marketStatus 2 forces 0.0. Otherwise the bid price is used, with 0.0
                            // when the quote or biddingInfo is missing.
                            val biddingPrice = if (item.marketStatus != 2) item.quote?.biddingInfo?.biddingPrice ?: 0.0 else 0.0
                            // Only an exact 0.0 hides the group here, whereas the other bid checks
                            // need a value above zero.
                            if (biddingPrice == 0.0) {
                                helper.setGone(R.id.u0, true)
                                tvUsPrice.visibility = View.GONE
                            } else {
                                if (item.marketStatus == 1) {
                                    tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                } else {
                                    tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                }
                                // The already-derived bid price is formatted with the quote's
                                // precision, or 3 when there is no quote.
                                tvUsPrice.text = FormatUtils.formatPrice(biddingPrice, item.quote?.precision ?: 3)
                                helper.setText(
                                    R.id.t0,
                                    FormatUtils.getSign(item.quote?.biddingInfo?.biddingGain ?: 0.0) +
                                            FormatUtils.formatPercent((item.quote?.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                                )
                                helper.setGone(R.id.u0, false)
                                tvUsPrice.visibility = View.VISIBLE
                            }
                        } else {
                            helper.setGone(R.id.u0, true)
                            tvUsPrice.visibility = View.GONE
                        }
                    }
                    // Background-only repaint from putSort.
                    R.id.Bg -> {
                        //提供背景色
                        helper.setBackgroundResource(
                            R.id.Bg,
                            if (item.putSort == 0) R.color.j else R.color.f
                        )
                    }
                    // Chart-only repaint. It redraws the mini chart from the current cache without
                    // touching any text. A bean without a quote leaves the chart as it is.
                    R.id.P1 -> {
                        val quote = item.quote
                        if (quote != null) {
                            val miniDayLineView = helper.getView<MiniDayLineView>(R.id.P1)
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                miniDayLineView.visibility = View.GONE
                            } else {
                                // The same cache lookup as the full bind. Once data arrives for
                                // this instrument, sending R.id.P1 is enough to show the chart.
                                val timeKList = MiniTimelineCache.getTimeline(item.instrument)
                                if (timeKList?.list.isNullOrEmpty()) {
                                    miniDayLineView.visibility = View.GONE
                                } else {
                                    miniDayLineView.initConfig(
                                        item.market ?: "",
                                        quote.precision, item.greyFlag
                                            ?: 3, false
                                    )
                                    miniDayLineView.setKEntities(
                                        timeKList!!.list?.toMutableList(), quote.close, quote.latestPrice
                                    )
                                    miniDayLineView.visibility = View.VISIBLE
                                }
                            }

                        }
                    }
                    // Rewrites only the range cell's text with the precedence CN closed, then
                    // greyFlag 3, then showField. Its background colour is left as it was, so the
                    // sign colour reflects the last full, 200 or Ne update.
                    R.id.tv_change -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvRange = helper.getView<DinTextView>(R.id.R6)
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvRange.text = FormatUtils.getString(context, R.string.X3)
                            } else if (item.greyFlag != 3) {
                                tvRange.text = FormatUtils.getString(context, R.string.O4)
                            } else {
                                if (item.showField == "chg") {
                                    tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                } else {
                                    tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Provider for view type 4. Besides name and price it shows a horizontally scrollable strip of
     * columns: volume, amount, turnover and market value. All type-4 rows share one scroll offset
     * kept here, plus a list of every strip container bound so far.
     */
    class ScrollQuoteProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {
        /**
         * Horizontal offset applied to each row's w8 container when it is bound. Its only writer
         * is setScrollX.
         */
        private var scrollX = 0
        /**
         * Start margin for the ja view, 15 dp converted to pixels. It is computed once, on first
         * use during a bind, and reused for every row afterwards.
         */
        private val startMargin by lazy { FormatUtils.dp2px(context, 15f) }

        /**
         * Every w8 container this provider has bound, in bind order. A recycled holder is appended
         * again on each bind, so the same view can appear more than once.
         */
        private val views = arrayListOf<View>()

        /**
         * Returns the live list itself, not a copy, so changes made by the caller affect what
         * later code sees.
         */
        fun getViews(): ArrayList<View> = views
        /**
         * Only stores the value. Rows already on screen move only when the caller scrolls them,
         * for example through getViews(). Rows bound afterwards scroll to it in convert.
         */
        fun setScrollX(scrollX: Int) {
            this.scrollX = scrollX
        }

        /**
         * Full bind. The strip is first aligned to the shared offset, then the cells are filled
         * with the same three-state order as the other rows. The sign colours go on the text of
         * three cells instead of on a background.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {

            // Scrolling to the stored offset on every bind lets a recycled or newly created row
            // line up with the rows already scrolled. The container is then added to views so
            // later scrolls can reach it.
            helper.getView<LinearLayout>(R.id.w8).apply {
                scrollTo(this@ScrollQuoteProvider.scrollX, 0)
                //收集View
                views.add(this)
            }
            // The margin is applied only when ja sits in a RelativeLayout. Any other parent type
            // leaves ja's layout params untouched.
            helper.getView<LinearLayout>(R.id.ja).run {
                if (layoutParams is RelativeLayout.LayoutParams) {
                    (layoutParams as RelativeLayout.LayoutParams).let {
                        it.marginStart = startMargin
                        // Assigning the params back makes the view request a new layout. Changing
                        // the margin field alone would not be picked up until some later layout
                        // pass.
                        layoutParams = it
                    }
                }
            }
            // Same background rule as every row: putSort 0 gives colour j and anything else gives
            // colour f.
            helper.setBackgroundResource(R.id.Bg, if (item.putSort == 0) R.color.j else R.color.f)
            helper.setText(R.id.tc, if (item.quote != null && !item.quote?.name.isNullOrBlank()) {
                FormatUtils.formatName(context, item.quote?.name)
            } else {
                FormatUtils.formatName(context, item.name)
            })
            helper.setText(R.id.Jj, item.symbol ?: "")
            FormatUtils.tvMarket(helper.getView<TextView>(R.id.ab), item.market)

            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
            // In this layout the percent cell is S6 rather than R6, and it is coloured through its
            // text rather than a background drawable.
            val tvRange = helper.getView<DinTextView>(R.id.S6)
            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
            val tvShouPan = helper.getView<DinTextView>(R.id.io)
            val tvShouPanUnit = helper.getView<PingTextView>(R.id.ko)
            val tvAmount = helper.getView<DinTextView>(R.id.A)
            val tvAmountUnit = helper.getView<PingTextView>(R.id.B)
            val tvConversion = helper.getView<DinTextView>(R.id.Y7)
            val tvMarketValue = helper.getView<DinTextView>(R.id.Ar)
            val tvMarkUnit = helper.getView<PingTextView>(R.id.Dr)

            val tvUsValue = helper.getView<TextView>(R.id.w0)
            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
            val tvUsChg = helper.getView<DinTextView>(R.id.s0)
            val tvUsgain = helper.getView<DinTextView>(R.id.t0)

            when {
                // Not live by greyFlag, including null: every number shows "--" and every unit
                // shows empty text, so no unit is left beside a dash. The three priced cells go
                // neutral and the bid line is hidden.
                item.greyFlag != 3 && item.greyFlag != 2 && item.greyFlag != 4 -> {
                    tvNewPrice.text = "--"
                    tvRange.text = "--"
                    tvPrevClose.text = "--"
                    tvShouPan.text = "--"
                    tvShouPanUnit.text = ""
                    tvAmount.text = "--"
                    tvAmountUnit.text = ""
                    tvConversion.text = "--"
                    tvMarketValue.text = "--"
                    tvMarkUnit.text = ""

                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvUsPrice.visibility = View.GONE
                    tvUsChg.visibility = View.GONE
                    helper.setGone(R.id.u0, true)
                }
                "SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen() -> {
                    tvNewPrice.text = "--"
                    tvRange.text = "--"
                    tvPrevClose.text = "--"
                    tvShouPan.text = "--"
                    tvShouPanUnit.text = ""
                    tvAmount.text = "--"
                    tvAmountUnit.text = ""
                    tvConversion.text = "--"
                    tvMarketValue.text = "--"
                    tvMarkUnit.text = ""

                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvUsPrice.visibility = View.GONE
                    tvUsChg.visibility = View.GONE
                    helper.setGone(R.id.u0, true)
                }
                else -> {
                    val quote = item.quote
                    if (quote != null) {
                        // A latest price of exactly 0.0 shows "--". Gain and change on the next
                        // two lines are still written from the quote.
                        tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                        tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                        tvPrevClose.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)

                        //0 成交量
                        val volAes = if (quote.volume == 0.0) {
                            // A volume of 0.0 gives the pair ("--", ""). Otherwise
                            // formatVolumeSplit returns the number in slot 0 and its unit in slot
                            // 1, with the split chosen using item.market.
                            arrayOf("--", "")
                        } else {
                            FormatUtils.formatVolumeSplit(context, quote.volume, item.market)
                        }
                        // Number and unit go into separate views, io and ko, so the number can
                        // keep its own font while the unit uses PingTextView.
                        tvShouPan.text = volAes[0]
                        tvShouPanUnit.text = volAes[1]
                        //1 成交额
                        val amountAes = if (quote.amount == 0.0) {
                            // An amount of 0.0 gives ("--", ""). A non-zero amount goes through
                            // formatVolumeParts, which does not take the market.
                            arrayOf("--", "")
                        } else {
                            FormatUtils.formatVolumeParts(context, quote.amount)
                        }
                        // The amount number and unit go into A and B. The turnover cell below gets
                        // turnover times 100 plus "%", so 0.0123 is passed as 1.23 before "%" is
                        // appended, and exactly 0.0 shows "--".
                        tvAmount.text = amountAes[0]
                        tvAmountUnit.text = amountAes[1]
                        //2 换手率
                        tvConversion.text = if (quote.turnover == 0.0) "--" else FormatUtils.formatPercent(quote.turnover * 100) + "%"
                        //3 市值
                        val marketValue = if (quote.marketValue == 0.0) {
                            // Market value follows the amount rule: 0.0 gives ("--", ""), and any
                            // other value is split by formatVolumeParts into number and unit.
                            arrayOf("--", "")
                        } else {
                            FormatUtils.formatVolumeParts(context, quote.marketValue)
                        }
                        tvMarketValue.text = marketValue[0]
                        tvMarkUnit.text = marketValue[1]

                        // Latest price, percent and change text all take q9 when gain is above
                        // zero, R8 when below, and Z8 when exactly zero.
                        if (quote.gain > 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                            tvRange.setTextColor(FormatUtils.getColor(context, R.color.q9))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                        } else if (quote.gain < 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                            tvRange.setTextColor(FormatUtils.getColor(context, R.color.R8))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                        } else {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        }
                        //美股竞价
                        val usSymbol = "US" == item.market
                        // US bid rule: market US, marketStatus not 2, a non-null biddingInfo and a
                        // bid price above zero. Failing any one hides u0 and both bid views.
                        val isTradeBegin = item.marketStatus != 2
                        // Read once into a local so the null check above lets the fields below be
                        // used without safe calls.
                        val biddingInfo = quote.biddingInfo
                        if (usSymbol && isTradeBegin && biddingInfo != null && biddingInfo.biddingPrice > 0) {
                            tvUsPrice.text = if (biddingInfo.biddingPrice == 0.0) "--" else {
                                FormatUtils.formatPrice(biddingInfo.biddingPrice, quote.precision)
                            }
                            // A bid change of exactly 0.0 shows "--" instead of a signed zero. The
                            // bid gain on the next lines follows the same rule.
                            tvUsChg.text = if (biddingInfo.biddingChg == 0.0) "--" else {
                                FormatUtils.getSign(biddingInfo.biddingChg) + FormatUtils.formatPrice(biddingInfo.biddingChg, quote.precision)
                            }
                            // Bid gain is a fraction multiplied by 100, so 0.031 is passed as 3.1
                            // before "%" is appended.
                            tvUsgain.text = if (biddingInfo.biddingGain == 0.0) "--" else {
                                FormatUtils.getSign(biddingInfo.biddingGain) + FormatUtils.formatPercent(biddingInfo.biddingGain * 100) + "%"
                            }
                            // The bid label is Cf when marketStatus is 1 and yf otherwise.
                            if (item.marketStatus == 1) {
                                tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                            } else {
                                tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                            }
                            // Shows the bid group once all three bid texts and the label are
                            // written.
                            helper.setGone(R.id.u0, false)
                            tvUsPrice.visibility = View.VISIBLE
                            tvUsChg.visibility = View.VISIBLE
                        } else {
                            // Hides the group whenever the bid rule fails, so a recycled row never
                            // keeps another instrument's bid.
                            helper.setGone(R.id.u0, true)
                            tvUsPrice.visibility = View.GONE
                            tvUsChg.visibility = View.GONE
                        }
                    } else {
                        // No quote: the full placeholder set, the same as the two other non-live
                        // states.
                        tvNewPrice.text = "--"
                        tvRange.text = "--"
                        tvPrevClose.text = "--"
                        tvShouPan.text = "--"
                        tvShouPanUnit.text = ""
                        tvAmount.text = "--"
                        tvAmountUnit.text = ""
                        tvConversion.text = "--"
                        tvMarketValue.text = "--"
                        tvMarkUnit.text = ""

                        tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvUsPrice.visibility = View.GONE
                        tvUsChg.visibility = View.GONE
                        helper.setGone(R.id.u0, true)
                    }
                }
            }
            // Badges Rm, nh, Ug and Q7 follow isWarning, isSupportShort, isSupportFinance and
            // isDelay.
            helper.setGone(R.id.Rm, !item.isWarning)
                .setGone(R.id.nh, !item.isSupportShort)
                .setGone(R.id.Ug, !item.isSupportFinance)
                .setGone(R.id.Q7, !item.isDelay)
        }

        /**
         * Partial bind for the scrolling row, with the keys 200, R.id.Ne, R.id.v0 and R.id.Bg. It
         * neither re-applies scrollX nor adds to views, so the strip offset only changes through
         * the full bind or the caller.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>
        ) {
            for (payload in payloads) {
                when (payload) {
                    // Refreshes every number cell from the quote. There is no greyFlag check on
                    // this path, so live numbers are written whatever greyFlag holds. A bean
                    // without a quote is left unchanged.
                    200 -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvRange = helper.getView<DinTextView>(R.id.S6)
                            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
                            val tvShouPan = helper.getView<DinTextView>(R.id.io)
                            val tvShouPanUnit = helper.getView<PingTextView>(R.id.ko)
                            val tvAmount = helper.getView<DinTextView>(R.id.A)
                            val tvAmountUnit = helper.getView<PingTextView>(R.id.B)
                            val tvConversion = helper.getView<DinTextView>(R.id.Y7)
                            val tvMarketValue = helper.getView<DinTextView>(R.id.Ar)
                            val tvMarkUnit = helper.getView<PingTextView>(R.id.Dr)

                            val tvUsValue = helper.getView<TextView>(R.id.w0)
                            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                            val tvUsChg = helper.getView<DinTextView>(R.id.s0)
                            val tvUsgain = helper.getView<DinTextView>(R.id.t0)
                            // A null market becomes "--", which the CN substring test never
                            // matches.
                            val symbolStr = item.market ?: "--"
                            if ("SZSE,SSE,CN".contains(symbolStr) && !UserStore.isOpen()) {
                                tvNewPrice.text = "--"
                                tvRange.text = "--"
                                tvPrevClose.text = "--"
                                tvShouPan.text = "--"
                                tvShouPanUnit.text = ""
                                tvAmount.text = "--"
                                tvAmountUnit.text = ""
                                tvConversion.text = "--"
                                tvMarketValue.text = "--"
                                tvMarkUnit.text = ""

                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvUsPrice.visibility = View.GONE
                                tvUsChg.visibility = View.GONE
                                helper.setGone(R.id.u0, true)
                            } else {
                                // Same cell rules as the full bind: 0.0 latest price shows "--",
                                // and gain and change are always written.
                                tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                tvPrevClose.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)

                                //0 成交量
                                val volAes = if (quote.volume == 0.0) {
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeSplit(context, quote.volume, item.market)
                                }
                                tvShouPan.text = volAes[0]
                                tvShouPanUnit.text = volAes[1]
                                //1 成交额
                                val amountAes = if (quote.amount == 0.0) {
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeParts(context, quote.amount)
                                }
                                tvAmount.text = amountAes[0]
                                tvAmountUnit.text = amountAes[1]
                                //2 换手率
                                tvConversion.text = if (quote.turnover == 0.0) "--" else FormatUtils.formatPercent(quote.turnover * 100) + "%"
                                //3 市值
                                val marketValue = if (quote.marketValue == 0.0) {
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeParts(context, quote.marketValue)
                                }
                                tvMarketValue.text = marketValue[0]
                                tvMarkUnit.text = marketValue[1]

                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                }
                                //美股竞价
                                val usSymbol = "US" == item.market
                                val isTradeBegin = item.marketStatus != 2
                                val biddingInfo = quote.biddingInfo
                                // Bid rule as in the full bind. The hide branch clears a group
                                // left visible by an earlier update.
                                if (usSymbol && isTradeBegin && biddingInfo != null && biddingInfo.biddingPrice > 0) {
                                    tvUsPrice.text = if (biddingInfo.biddingPrice == 0.0) "--" else {
                                        FormatUtils.formatPrice(biddingInfo.biddingPrice, quote.precision)
                                    }
                                    tvUsChg.text = if (biddingInfo.biddingChg == 0.0) "--" else {
                                        FormatUtils.getSign(biddingInfo.biddingChg) + FormatUtils.formatPrice(biddingInfo.biddingChg, quote.precision)
                                    }
                                    tvUsgain.text = if (biddingInfo.biddingGain == 0.0) "--" else {
                                        FormatUtils.getSign(biddingInfo.biddingGain) + FormatUtils.formatPercent(biddingInfo.biddingGain * 100) + "%"
                                    }
                                    if (item.marketStatus == 1) {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                    } else {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                    }
                                    helper.setGone(R.id.u0, false)
                                    tvUsPrice.visibility = View.VISIBLE
                                    tvUsChg.visibility = View.VISIBLE
                                } else {
                                    helper.setGone(R.id.u0, true)
                                    tvUsPrice.visibility = View.GONE
                                    tvUsChg.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Price tick for the scrolling row: flash r0, then rewrite price, percent and
                    // change with their colours. No greyFlag check is made here.
                    R.id.Ne -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvRange = helper.getView<DinTextView>(R.id.S6)
                            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
                            // CN closed: dashes in the three cells, but only the price text colour
                            // is reset to neutral. The other two keep their previous colour.
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvNewPrice.text = "--"
                                tvRange.text = "--"
                                tvPrevClose.text = "--"
                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            } else {
                                val view = helper.getView<View>(R.id.r0)
                                view.setBackgroundResource(
                                    if (item.isUP) {
                                        R.drawable.P6
                                    } else {
                                        R.drawable.L6
                                    }
                                )

                                OptionCustomAdapter.blink(view)

                                tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                tvPrevClose.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                }
                            }
                            //是否是美股
                            if ("US" == quote.market) {
                                // For a US quote, read from quote.market, the tick hides both bid
                                // views and the group. Send R.id.v0 after R.id.Ne in the same list
                                // to bring them back.
                                helper.getView<DinTextView>(R.id.v0).visibility = View.GONE
                                helper.getView<DinTextView>(R.id.s0).visibility = View.GONE
                                helper.setGone(R.id.u0, true)
                            }
                        }
                    }
                    // Bid-only repaint with the same four-part rule as the full bind. Precision
                    // falls back to 3 if the quote is missing.
                    R.id.v0 -> {
                        val tvUsValue = helper.getView<TextView>(R.id.w0)
                        val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                        val tvUsChg = helper.getView<DinTextView>(R.id.s0)
                        val tvUsgain = helper.getView<DinTextView>(R.id.t0)
                        //是否为美股
                        val usSymbol = "US" == item.market
                        val isTradeBegin = item.marketStatus != 2
                        val biddingInfo = item.quote?.biddingInfo
                        // Failing the rule, for example marketStatus 2 or a bid price of 0.0,
                        // hides u0 and both bid views.
                        if (usSymbol && isTradeBegin && biddingInfo != null && biddingInfo.biddingPrice > 0) {
                            tvUsPrice.text = if (biddingInfo.biddingPrice == 0.0) "--" else {
                                FormatUtils.formatPrice(biddingInfo.biddingPrice, item.quote?.precision ?: 3)
                            }
                            tvUsChg.text = if (biddingInfo.biddingChg == 0.0) "--" else {
                                FormatUtils.getSign(biddingInfo.biddingChg) + FormatUtils.formatPrice(
                                    biddingInfo.biddingChg,
                                    item.quote?.precision ?: 3
                                )
                            }
                            tvUsgain.text = if (biddingInfo.biddingGain == 0.0) "--" else {
                                FormatUtils.getSign(biddingInfo.biddingGain) + FormatUtils.formatPercent(biddingInfo.biddingGain * 100) + "%"
                            }
                            if (item.marketStatus == 1) {
                                tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                            } else {
                                tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                            }
                            helper.setGone(R.id.u0, false)
                            tvUsPrice.visibility = View.VISIBLE
                            tvUsChg.visibility = View.VISIBLE
                        } else {
                            helper.setGone(R.id.u0, true)
                            tvUsPrice.visibility = View.GONE
                            tvUsChg.visibility = View.GONE
                        }
                    }
                    // Background-only repaint from putSort.
                    R.id.Bg -> {
                        //提供背景色
                        helper.setBackgroundResource(
                            R.id.Bg,
                            if (item.putSort == 0) R.color.j else R.color.f
                        )
                    }
                }
            }

        }
    }

    /**
     * Provider for view type 3. It shows the same columns as the scrolling row and keeps its own
     * shared scroll offset and collected containers, but it does not adjust the ja margin and its
     * price tick does not flash. Its payload convert adds the key R.id.io for the strip columns
     * alone.
     */
    class SimpleQuoteProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {
        /**
         * Horizontal offset applied to each w8 container on bind. It is separate from the
         * scrolling provider's offset.
         */
        private var scrollX = 0
        /**
         * Every w8 container bound by this provider, in bind order, with repeats when holders are
         * recycled.
         */
        private val views = arrayListOf<View>()
        fun getViews(): ArrayList<View> = views
        /**
         * Stores the offset for future binds only. Rows on screen must be scrolled by the caller.
         */
        fun setScrollX(scrollX: Int) {
            this.scrollX = scrollX
        }

        /**
         * Full bind: align the strip to scrollX, collect it, then fill the cells with the
         * greyFlag, CN-closed and live states in that order.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {
            // Binding a recycled holder applies the current offset and appends the container again
            // to views.
            helper.getView<LinearLayout>(R.id.w8).apply {
                scrollTo(this@SimpleQuoteProvider.scrollX, 0)
                //收集View
                views.add(this)
            }
            helper.setBackgroundResource(R.id.Bg, if (item.putSort == 0) R.color.j else R.color.f)
            helper.setText(R.id.tc, if (item.quote != null && !item.quote?.name.isNullOrBlank()) {
                FormatUtils.formatName(context, item.quote?.name)
            } else {
                FormatUtils.formatName(context, item.name)
            })
            helper.setText(R.id.Jj, item.symbol ?: "")
            FormatUtils.tvMarket(helper.getView<TextView>(R.id.ab), item.market)
            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
            val tvRange = helper.getView<DinTextView>(R.id.S6)
            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
            val tvShouPan = helper.getView<DinTextView>(R.id.io)
            val tvShouPanUnit = helper.getView<PingTextView>(R.id.ko)
            val tvAmount = helper.getView<DinTextView>(R.id.A)
            val tvAmountUnit = helper.getView<PingTextView>(R.id.B)
            val tvConversion = helper.getView<DinTextView>(R.id.Y7)
            val tvMarketValue = helper.getView<DinTextView>(R.id.Ar)
            val tvMarkUnit = helper.getView<PingTextView>(R.id.Dr)

            val tvUsValue = helper.getView<TextView>(R.id.w0)
            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
            val tvUsChg = helper.getView<DinTextView>(R.id.s0)
            val tvUsgain = helper.getView<DinTextView>(R.id.t0)
            when {
                // greyFlag outside 2, 3 and 4, or null: dashes, empty units, neutral colours and
                // the bid line hidden.
                item.greyFlag != 3 && item.greyFlag != 2 && item.greyFlag != 4 -> {
                    tvNewPrice.text = "--"
                    tvRange.text = "--"
                    tvPrevClose.text = "--"
                    tvShouPan.text = "--"
                    tvShouPanUnit.text = ""
                    tvAmount.text = "--"
                    tvAmountUnit.text = ""
                    tvConversion.text = "--"
                    tvMarketValue.text = "--"
                    tvMarkUnit.text = ""

                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvUsPrice.visibility = View.GONE
                    tvUsChg.visibility = View.GONE
                    helper.setGone(R.id.u0, true)
                }
                "SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen() -> {
                    tvNewPrice.text = "--"
                    tvRange.text = "--"
                    tvPrevClose.text = "--"
                    tvShouPan.text = "--"
                    tvShouPanUnit.text = ""
                    tvAmount.text = "--"
                    tvAmountUnit.text = ""
                    tvConversion.text = "--"
                    tvMarketValue.text = "--"
                    tvMarkUnit.text = ""

                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvUsPrice.visibility = View.GONE
                    tvUsChg.visibility = View.GONE
                    helper.setGone(R.id.u0, true)
                }
                else -> {
                    // With a quote, the numbers are filled. Without one, the else at the end shows
                    // placeholders.
                    val quote = item.quote
                    if (quote != null) {
                        tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                        tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                        tvPrevClose.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)

                        //0 成交量
                        val volAes = if (quote.volume == 0.0) {
                            // A volume of 0.0 gives ("--", ""). Otherwise formatVolumeSplit gives
                            // the number and unit, using item.market.
                            arrayOf("--", "")
                        } else {
                            FormatUtils.formatVolumeSplit(context, quote.volume, item.market)
                        }
                        tvShouPan.text = volAes[0]
                        tvShouPanUnit.text = volAes[1]
                        //1 成交额
                        val amountAes = if (quote.amount == 0.0) {
                            arrayOf("--", "")
                        } else {
                            FormatUtils.formatVolumeParts(context, quote.amount)
                        }
                        tvAmount.text = amountAes[0]
                        tvAmountUnit.text = amountAes[1]
                        //2 换手率
                        tvConversion.text = if (quote.turnover == 0.0) "--" else FormatUtils.formatPercent(quote.turnover * 100) + "%"
                        //3 市值
                        val marketValue = if (quote.marketValue == 0.0) {
                            arrayOf("--", "")
                        } else {
                            FormatUtils.formatVolumeParts(context, quote.marketValue)
                        }
                        tvMarketValue.text = marketValue[0]
                        tvMarkUnit.text = marketValue[1]
                        // The sign of gain colours the latest price, percent and change text: q9
                        // above zero, R8 below, Z8 at exactly zero.
                        if (quote.gain > 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                            tvRange.setTextColor(FormatUtils.getColor(context, R.color.q9))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                        } else if (quote.gain < 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                            tvRange.setTextColor(FormatUtils.getColor(context, R.color.R8))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                        } else {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        }
                        //美股竞价
                        when {
                            (item.market == "US" && item.marketStatus != 2) -> {
                                // The US bid is checked in nested steps: market US with
                                // marketStatus not 2, then a non-null biddingInfo, then a bid
                                // price above zero. Each failing step hides u0 and both bid views.
                                val biddingInfo = quote.biddingInfo
                                if (biddingInfo != null) {
                                    // The views are made visible before their texts are written.
                                    // Both happen within the same bind, so only the final state is
                                    // drawn.
                                    if (biddingInfo.biddingPrice > 0) {
                                        tvUsPrice.visibility = View.VISIBLE
                                        tvUsChg.visibility = View.VISIBLE
                                        helper.setGone(R.id.u0, false)

                                        // Each bid cell shows "--" when its value is exactly 0.0,
                                        // and otherwise a value formatted with the quote's
                                        // precision.
                                        tvUsPrice.text = if (quote.biddingInfo?.biddingPrice == 0.0) "--" else {
                                            FormatUtils.formatPrice(quote.biddingInfo?.biddingPrice ?: 0.0, quote.precision)
                                        }
                                        tvUsChg.text = if (quote.biddingInfo?.biddingChg == 0.0) "--" else {
                                            FormatUtils.getSign(quote.biddingInfo?.biddingChg ?: 0.0) +
                                                    FormatUtils.formatPrice(quote.biddingInfo?.biddingChg ?: 0.0, quote.precision)
                                        }
                                        tvUsgain.text = if (quote.biddingInfo?.biddingGain == 0.0) "--" else {
                                            FormatUtils.getSign(quote.biddingInfo?.biddingGain ?: 0.0) +
                                                    FormatUtils.formatPercent((quote.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                                        }
                                        // The label text Cf is used for marketStatus 1 and yf for
                                        // any other status that reached here.
                                        if (item.marketStatus == 1) {
                                            tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                        } else {
                                            tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                        }
                                    } else {
                                        // A biddingInfo with a bid price of zero or below hides
                                        // the group.
                                        tvUsPrice.visibility = View.GONE
                                        tvUsChg.visibility = View.GONE
                                        helper.setGone(R.id.u0, true)
                                    }
                                } else {
                                    // A missing biddingInfo also hides the group.
                                    tvUsPrice.visibility = View.GONE
                                    tvUsChg.visibility = View.GONE
                                    helper.setGone(R.id.u0, true)
                                }
                            }
                            else -> {
                                // A non-US market, or a US row with marketStatus 2, hides the
                                // group.
                                tvUsPrice.visibility = View.GONE
                                tvUsChg.visibility = View.GONE
                                helper.setGone(R.id.u0, true)
                            }
                        }
                    } else {
                        // No quote: full placeholder set, with the bid line hidden.
                        tvNewPrice.text = "--"
                        tvRange.text = "--"
                        tvPrevClose.text = "--"
                        tvShouPan.text = "--"
                        tvShouPanUnit.text = ""
                        tvAmount.text = "--"
                        tvAmountUnit.text = ""
                        tvConversion.text = "--"
                        tvMarketValue.text = "--"
                        tvMarkUnit.text = ""

                        tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvUsPrice.visibility = View.GONE
                        tvUsChg.visibility = View.GONE
                        helper.setGone(R.id.u0, true)
                    }
                }
            }
            // Badge visibility from the four boolean flags, the same as every other row.
            helper.setGone(R.id.Rm, !item.isWarning)
                .setGone(R.id.nh, !item.isSupportShort)
                .setGone(R.id.Ug, !item.isSupportFinance)
                .setGone(R.id.Q7, !item.isDelay)
        }

        /**
         * Partial bind with the keys 200, R.id.Ne, R.id.io, R.id.v0 and R.id.Bg. Unlike the other
         * rows, the Ne key here repaints numbers without any flash.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>
        ) {
            for (payload in payloads) {
                when (payload) {
                    // Full number refresh without a greyFlag check. A bean without a quote is left
                    // unchanged.
                    200 -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvRange = helper.getView<DinTextView>(R.id.S6)
                            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
                            val tvShouPan = helper.getView<DinTextView>(R.id.io)
                            val tvShouPanUnit = helper.getView<PingTextView>(R.id.ko)
                            val tvAmount = helper.getView<DinTextView>(R.id.A)
                            val tvAmountUnit = helper.getView<PingTextView>(R.id.B)
                            val tvConversion = helper.getView<DinTextView>(R.id.Y7)
                            val tvMarketValue = helper.getView<DinTextView>(R.id.Ar)
                            val tvMarkUnit = helper.getView<PingTextView>(R.id.Dr)

                            val tvUsValue = helper.getView<TextView>(R.id.w0)
                            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                            val tvUsChg = helper.getView<DinTextView>(R.id.s0)
                            val tvUsgain = helper.getView<DinTextView>(R.id.t0)
                            // A null market becomes "--", so it never matches the CN test.
                            val symbolStr = item.market ?: "--"
                            if ("SZSE,SSE,CN".contains(symbolStr) && !UserStore.isOpen()) {
                                tvNewPrice.text = "--"
                                tvRange.text = "--"
                                tvPrevClose.text = "--"
                                tvShouPan.text = "--"
                                tvShouPanUnit.text = ""
                                tvAmount.text = "--"
                                tvAmountUnit.text = ""
                                tvConversion.text = "--"
                                tvMarketValue.text = "--"
                                tvMarkUnit.text = ""

                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvUsPrice.visibility = View.GONE
                                tvUsChg.visibility = View.GONE
                                helper.setGone(R.id.u0, true)
                            } else {
                                // Latest price shows "--" only when exactly 0.0. Gain and change
                                // are always written.
                                tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                tvPrevClose.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)

                                //0 成交量
                                val volAes = if (quote.volume == 0.0) {
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeSplit(context, quote.volume, item.market)
                                }
                                tvShouPan.text = volAes[0]
                                tvShouPanUnit.text = volAes[1]
                                //1 成交额
                                val amountAes = if (quote.amount == 0.0) {
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeParts(context, quote.amount)
                                }
                                tvAmount.text = amountAes[0]
                                tvAmountUnit.text = amountAes[1]
                                //2 换手率
                                tvConversion.text = if (quote.turnover == 0.0) "--" else FormatUtils.formatPercent(quote.turnover * 100) + "%"
                                //3 市值
                                val marketValue = if (quote.marketValue == 0.0) {
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeParts(context, quote.marketValue)
                                }
                                tvMarketValue.text = marketValue[0]
                                tvMarkUnit.text = marketValue[1]

                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                }
                                when {
                                    (item.market == "US" && item.marketStatus != 2) -> {
                                        // Inside the US branch, a null biddingInfo changes
                                        // nothing, so the bid group keeps whatever visibility it
                                        // had, unlike the full bind, which hides it.
                                        val biddingInfo = quote.biddingInfo
                                        if (biddingInfo != null) {
                                            // A bid price above zero shows the group with fresh
                                            // texts, and any other value hides it.
                                            if (biddingInfo.biddingPrice > 0) {
                                                tvUsPrice.text = if (quote.biddingInfo?.biddingPrice == 0.0) "--" else {
                                                    FormatUtils.formatPrice(quote.biddingInfo?.biddingPrice ?: 0.0, quote.precision)
                                                }
                                                tvUsChg.text = if (quote.biddingInfo?.biddingChg == 0.0) "--" else {
                                                    FormatUtils.getSign(quote.biddingInfo?.biddingChg ?: 0.0) + FormatUtils.formatPrice(
                                                        quote.biddingInfo?.biddingChg ?: 0.0,
                                                        quote.precision
                                                    )
                                                }
                                                tvUsgain.text = if (quote.biddingInfo?.biddingGain == 0.0) "--" else {
                                                    FormatUtils.getSign(quote.biddingInfo?.biddingGain ?: 0.0) + FormatUtils.formatPercent(
                                                        (quote.biddingInfo?.biddingGain ?: 0.0) * 100
                                                    ) + "%"
                                                }
                                                if (item.marketStatus == 1) {
                                                    tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                                } else {
                                                    tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                                }
                                                tvUsPrice.visibility = View.VISIBLE
                                                tvUsChg.visibility = View.VISIBLE
                                                helper.setGone(R.id.u0, false)
                                            } else {
                                                // A bid price of zero or below hides u0 and both bid
                                                // views.
                                                tvUsPrice.visibility = View.GONE
                                                tvUsChg.visibility = View.GONE
                                                helper.setGone(R.id.u0, true)
                                            }
                                        }
                                    }
                                    else -> {
                                        // A non-US market, or marketStatus 2, hides the bid line.
                                        tvUsPrice.visibility = View.GONE
                                        tvUsChg.visibility = View.GONE
                                        helper.setGone(R.id.u0, true)
                                    }
                                }
                            }
                        }
                    }
                    // Price tick without a flash. It rewrites the price, percent and change with
                    // their colours, with no greyFlag check.
                    R.id.Ne -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvRange = helper.getView<DinTextView>(R.id.S6)
                            val tvPrevClose = helper.getView<DinTextView>(R.id.X1)
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvNewPrice.text = "--"
                                tvRange.text = "--"
                                tvPrevClose.text = "--"
                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            } else {
                                tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                tvPrevClose.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvPrevClose.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                }
                            }
                            //是否是美股
                            if ("US" == quote.market) {
                                // For a US quote, read from quote.market, the tick hides both bid
                                // views and u0. A later v0 payload in the same list can show them
                                // again.
                                helper.getView<DinTextView>(R.id.v0).visibility = View.GONE
                                helper.getView<DinTextView>(R.id.s0).visibility = View.GONE
                                helper.setGone(R.id.u0, true)
                            }

                        }
                    }
                    // Key R.id.io repaints only the four strip columns: volume, amount, turnover
                    // and market value. The price cells are left alone. A bean without a quote is
                    // left unchanged.
                    R.id.io -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvShouPan = helper.getView<DinTextView>(R.id.io)
                            val tvShouPanUnit = helper.getView<PingTextView>(R.id.ko)
                            val tvAmount = helper.getView<DinTextView>(R.id.A)
                            val tvAmountUnit = helper.getView<PingTextView>(R.id.B)
                            val tvConversion = helper.getView<DinTextView>(R.id.Y7)
                            val tvMarketValue = helper.getView<DinTextView>(R.id.Ar)
                            val tvMarkUnit = helper.getView<PingTextView>(R.id.Dr)
                            // CN closed: dashes with empty units in all four columns.
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvShouPan.text = "--"
                                tvShouPanUnit.text = ""
                                tvAmount.text = "--"
                                tvAmountUnit.text = ""
                                tvConversion.text = "--"
                                tvMarketValue.text = "--"
                                tvMarkUnit.text = ""
                            } else {
                                //0 成交量
                                val volAes = if (quote.volume == 0.0) {
                                    // Zero volume gives ("--", ""), and otherwise the number and
                                    // unit are split with item.market, matching the full bind.
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeSplit(context, quote.volume, item.market)
                                }
                                tvShouPan.text = volAes[0]
                                tvShouPanUnit.text = volAes[1]
                                //1 成交额
                                val amountAes = if (quote.amount == 0.0) {
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeParts(context, quote.amount)
                                }
                                tvAmount.text = amountAes[0]
                                tvAmountUnit.text = amountAes[1]
                                //2 换手率
                                tvConversion.text = if (quote.turnover == 0.0) "--" else FormatUtils.formatPercent(quote.turnover * 100) + "%"
                                //3 市值
                                val marketValue = if (quote.marketValue == 0.0) {
                                    arrayOf("--", "")
                                } else {
                                    FormatUtils.formatVolumeParts(context, quote.marketValue)
                                }
                                tvMarketValue.text = marketValue[0]
                                tvMarkUnit.text = marketValue[1]

                            }
                        }
                    }
                    // Bid-only repaint. It acts only for US markets and does not look at
                    // marketStatus, so a status-2 row with a positive bid is shown here. Non-US
                    // rows are left untouched.
                    R.id.v0 -> {
                        //是否为美股
                        if ("US" == item.market) {
                            // A missing quote or biddingInfo changes nothing.
                            val biddingInfo = item.quote?.biddingInfo
                            if (biddingInfo != null) {
                                val tvUsValue = helper.getView<TextView>(R.id.w0)
                                val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                                val tvUsChg = helper.getView<DinTextView>(R.id.s0)
                                val tvUsgain = helper.getView<DinTextView>(R.id.t0)

                                // Bid price above zero: texts are written and the group is shown.
                                // Otherwise the group is hidden.
                                if (biddingInfo.biddingPrice > 0) {
                                    tvUsPrice.text = if (biddingInfo.biddingPrice == 0.0) "--" else {
                                        FormatUtils.formatPrice(biddingInfo.biddingPrice, item.quote?.precision ?: 3)
                                    }
                                    tvUsChg.text = if (biddingInfo.biddingChg == 0.0) "--" else {
                                        FormatUtils.getSign(biddingInfo.biddingChg) + FormatUtils.formatPrice(
                                            biddingInfo.biddingChg,
                                            item.quote?.precision ?: 3
                                        )
                                    }
                                    tvUsgain.text = if (biddingInfo.biddingGain == 0.0) "--" else {
                                        FormatUtils.getSign(biddingInfo.biddingGain) + FormatUtils.formatPercent(biddingInfo.biddingGain * 100) + "%"
                                    }
                                    // Label Cf for marketStatus 1 and yf otherwise.
                                    if (item.marketStatus == 1) {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                    } else {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                    }
                                    tvUsPrice.visibility = View.VISIBLE
                                    tvUsChg.visibility = View.VISIBLE
                                    helper.setGone(R.id.u0, false)
                                } else {
                                    // A bid price of zero or below hides the bid line.
                                    tvUsPrice.visibility = View.GONE
                                    tvUsChg.visibility = View.GONE
                                    helper.setGone(R.id.u0, true)
                                }
                            }
                        }
                    }
                    // Background-only repaint from putSort.
                    R.id.Bg -> {
                        //提供背景色
                        helper.setBackgroundResource(
                            R.id.Bg,
                            if (item.putSort == 0) R.color.j else R.color.f
                        )
                    }
                }
            }

        }
    }

    /**
     * Provider for view type 0. It shows name, symbol, market tag, latest price, one range cell
     * and the bid line. The range cell shows a signed price change when showField is exactly
     * "chg", and a percent otherwise. Its payload convert handles 200, R.id.Ne, R.id.v0,
     * R.id.tv_change and R.id.Bg.
     */
    class ShowFieldQuoteProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {

        /**
         * Full bind: background, name, symbol and tag first, then the greyFlag, CN-closed and live
         * states in that order.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {

            helper.setBackgroundResource(R.id.Bg, if (item.putSort == 0) R.color.j else R.color.f)
            helper.setText(R.id.tc, if (item.quote != null && !item.quote?.name.isNullOrBlank()) {
                FormatUtils.formatName(context, item.quote?.name)
            } else {
                FormatUtils.formatName(context, item.name)
            })
            helper.setText(R.id.Jj, item.symbol ?: "")

            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
            val tvRange = helper.getView<DinTextView>(R.id.R6)

            val tvUsValue = helper.getView<TextView>(R.id.w0)
            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
            FormatUtils.tvMarket(helper.getView<TextView>(R.id.ab), item.market)
            when {
                // greyFlag outside 2, 3 and 4, or null: O4 text in the range cell, "--" price,
                // neutral colour and L5 background, with the bid line hidden.
                item.greyFlag != 3 && item.greyFlag != 2 && item.greyFlag != 4 -> {
                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                    tvNewPrice.text = "--"
                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setBackgroundResource(R.drawable.L5)
                    helper.setGone(R.id.u0, true)
                    tvUsPrice.visibility = View.GONE
                }
                "SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen() -> {
                    // CN-family market while UserStore.isOpen() is false: X3 text in the range
                    // cell and the same neutral styling.
                    tvRange.setText(FormatUtils.getString(context, R.string.X3))
                    tvNewPrice.text = "--"
                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                    tvRange.setBackgroundResource(R.drawable.L5)
                    helper.setGone(R.id.u0, true)
                    tvUsPrice.visibility = View.GONE
                }
                else -> {
                    // Live branch. If the bean has no quote, the else at the end shows
                    // placeholders.
                    val quote = item.quote
                    if (quote != null) {
                        tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                        // A showField of exactly "chg" gives, for example, getSign's prefix plus
                        // the change at the quote's precision. Anything else gives the gain times
                        // 100 plus "%".
                        if (item.showField == "chg") {
                            tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                        } else {
                            tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                        }
                        // The price text colour and the range background follow gain: q9 and F6
                        // above zero, R8 and x4 below, Z8 and L5 at exactly zero.
                        if (quote.gain > 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                            tvRange.setBackgroundResource(R.drawable.F6)

                        } else if (quote.gain < 0) {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                            tvRange.setBackgroundResource(R.drawable.x4)
                        } else {
                            tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                            tvRange.setBackgroundResource(R.drawable.L5)
                        }
                        //美股竞价
                        val usSymbol = "US" == item.market
                        // Bid rule: market US, marketStatus not 2, and a bid price above zero. A
                        // missing biddingInfo counts as 0.0.
                        val isTradeBegin = item.marketStatus != 2
                        if (usSymbol && isTradeBegin && (item.quote?.biddingInfo?.biddingPrice ?: 0.0) > 0) {
                            if (item.marketStatus == 1) {
                                tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                            } else {
                                tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                            }
                            tvUsPrice.text = FormatUtils.formatPrice(quote.biddingInfo?.biddingPrice ?: 0.0, quote.precision)
                            // The bid gain goes into t0 through the holder. This layout shows no
                            // bid change view.
                            helper.setText(
                                R.id.t0,
                                FormatUtils.getSign(quote.biddingInfo?.biddingGain ?: 0.0) +
                                        FormatUtils.formatPercent((quote.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                            )
                            helper.setGone(R.id.u0, false)
                            tvUsPrice.visibility = View.VISIBLE
                        } else {
                            // Hides the bid line whenever the rule fails, clearing state left in a
                            // recycled holder.
                            helper.setGone(R.id.u0, true)
                            tvUsPrice.visibility = View.GONE
                        }
                    } else {
                        // No quote: "--" in price and range, neutral styling, and the bid line
                        // hidden.
                        tvNewPrice.text = "--"
                        tvRange.text = "--"
                        tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                        tvRange.setBackgroundResource(R.drawable.L5)
                        helper.setGone(R.id.u0, true)
                        tvUsPrice.visibility = View.GONE
                    }
                }
            }
            // Badges Rm, nh, Ug and Q7 shown only when their flags are true.
            helper.setGone(R.id.Rm, !item.isWarning)
                .setGone(R.id.nh, !item.isSupportShort)
                .setGone(R.id.Ug, !item.isSupportFinance)
                .setGone(R.id.Q7, !item.isDelay)
        }

        /**
         * Partial bind applied in payload order. A key that matches no branch is ignored, and a
         * bean without a quote makes the quote-based keys do nothing.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>
        ) {
            for (payload in payloads) {
                when (payload) {
                    // Quote refresh. The CN-closed test runs before greyFlag here, the reverse of
                    // the full bind.
                    200 -> {
                        val quote = item.quote
                        if (quote != null) {
                            helper.setText(R.id.tc, if (item.quote != null && !item.quote?.name.isNullOrBlank()) {
                                FormatUtils.formatName(context, item.quote?.name)
                            } else {
                                FormatUtils.formatName(context, item.name)
                            })
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvRange = helper.getView<DinTextView>(R.id.R6)

                            val tvUsValue = helper.getView<TextView>(R.id.w0)
                            val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                            // CN closed: X3 in the range cell, "--" price, neutral styling, and
                            // the bid line hidden.
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvRange.setText(FormatUtils.getString(context, R.string.X3))
                                tvNewPrice.text = "--"
                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvRange.setBackgroundResource(R.drawable.L5)
                                helper.setGone(R.id.u0, true)
                                tvUsPrice.visibility = View.GONE
                            } else {
                                // Only greyFlag 3 writes numbers. Values 2 and 4 show O4 here even
                                // though the full bind treats them as live. The colours below
                                // still follow gain.
                                if (item.greyFlag != 3) {
                                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                                    tvNewPrice.text = "--"
                                } else {
                                    tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                    if (item.showField == "chg") {
                                        tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                    } else {
                                        tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                    }
                                }
                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setBackgroundResource(R.drawable.F6)

                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setBackgroundResource(R.drawable.x4)
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setBackgroundResource(R.drawable.L5)
                                }
                                //美股竞价
                                val usSymbol = "US" == item.market
                                val isTradeBegin = item.marketStatus != 2
                                // Bid rule unchanged. The price view is made visible twice in this
                                // branch, which has the same effect as once.
                                if (usSymbol && isTradeBegin && (item.quote?.biddingInfo?.biddingPrice ?: 0.0) > 0) {
                                    tvUsPrice.visibility = View.VISIBLE
                                    if (item.marketStatus == 1) {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                    } else {
                                        tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                    }
                                    tvUsPrice.text = FormatUtils.formatPrice(quote.biddingInfo?.biddingPrice ?: 0.0, quote.precision)
                                    helper.setText(
                                        R.id.t0,
                                        FormatUtils.getSign(quote.biddingInfo?.biddingGain ?: 0.0) +
                                                FormatUtils.formatPercent((quote.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                                    )
                                    helper.setGone(R.id.u0, false)
                                    tvUsPrice.visibility = View.VISIBLE
                                } else {
                                    helper.setGone(R.id.u0, true)
                                    tvUsPrice.visibility = View.GONE
                                }
                            }

                        }
                    }
                    // Price tick: flash r0 and rewrite the price and range. The CN-closed test
                    // runs first and skips the flash.
                    R.id.Ne -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvNewPrice = helper.getView<DinTextView>(R.id.Ne)
                            val tvRange = helper.getView<DinTextView>(R.id.R6)
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvRange.setText(FormatUtils.getString(context, R.string.X3))
                                tvNewPrice.text = "--"
                                tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                tvRange.setBackgroundResource(R.drawable.L5)
                            } else {
                                // The r0 background comes from isUP, P6 or L6, before the flash
                                // starts.
                                val view = helper.getView<View>(R.id.r0)
                                view.setBackgroundResource(
                                    if (item.isUP) {
                                        R.drawable.P6
                                    } else {
                                        R.drawable.L6
                                    }
                                )
                                // Replays the shared one-second alpha flash.
                                OptionCustomAdapter.blink(view)
                                if (item.greyFlag != 3) {
                                    tvRange.setText(FormatUtils.getString(context, R.string.O4))
                                    tvNewPrice.text = "--"
                                } else {
                                    tvNewPrice.text = if (quote.latestPrice == 0.0) "--" else FormatUtils.formatPrice(quote.latestPrice, quote.precision)
                                    if (item.showField == "chg") {
                                        tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                    } else {
                                        tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                    }
                                }
                                if (quote.gain > 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.q9))
                                    tvRange.setBackgroundResource(R.drawable.F6)

                                } else if (quote.gain < 0) {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.R8))
                                    tvRange.setBackgroundResource(R.drawable.x4)
                                } else {
                                    tvNewPrice.setTextColor(FormatUtils.getColor(context, R.color.Z8))
                                    tvRange.setBackgroundResource(R.drawable.L5)
                                }

                            }
                            //是否是美股
                            if ("US" == quote.market) {
                                // For a US quote, read from quote.market, this hides v0 and u0 on
                                // every tick. A v0 payload later in the same list shows them
                                // again.
                                helper.setGone(R.id.v0, true)
                                helper.setGone(R.id.u0, true)
                            }
                        }
                    }
                    // Bid-only repaint. A non-US market always hides it.
                    R.id.v0 -> {
                        val tvUsValue = helper.getView<TextView>(R.id.w0)
                        val tvUsPrice = helper.getView<DinTextView>(R.id.v0)
                        //是否为美股
                        if ("US" == item.market) {
                            //美股竞价
                            val isTradeBegin = item.marketStatus != 2
                            // marketStatus 2 forces 0.0. Otherwise the bid price is used, or 0.0
                            // when the quote or biddingInfo is missing.
                            val i = if (isTradeBegin) item.quote?.biddingInfo?.biddingPrice ?: 0.0 else 0.0
                            if (i > 0) {
                                if (item.marketStatus == 1) {
                                    tvUsValue.text = FormatUtils.getString(context, R.string.Cf)
                                } else {
                                    tvUsValue.text = FormatUtils.getString(context, R.string.yf)
                                }
                                // Formats the derived bid price with the quote's precision, or 3
                                // without a quote.
                                tvUsPrice.text = FormatUtils.formatPrice(i, item.quote?.precision ?: 3)
                                helper.setText(
                                    R.id.t0,
                                    FormatUtils.getSign(item.quote?.biddingInfo?.biddingGain ?: 0.0) +
                                            FormatUtils.formatPercent((item.quote?.biddingInfo?.biddingGain ?: 0.0) * 100) + "%"
                                )
                                helper.setGone(R.id.u0, false)
                                tvUsPrice.visibility = View.VISIBLE
                            } else {
                                helper.setGone(R.id.u0, true)
                                tvUsPrice.visibility = View.GONE
                            }
                        } else {
                            // A non-US market hides u0 and the bid price view.
                            helper.setGone(R.id.u0, true)
                            tvUsPrice.visibility = View.GONE
                        }
                    }
                    // Rewrites only the text of the range cell R6, with the order CN closed, then
                    // greyFlag 3, then showField. The background keeps the colour set by the last
                    // full, 200 or Ne update.
                    R.id.tv_change -> {
                        val quote = item.quote
                        if (quote != null) {
                            val tvRange = helper.getView<DinTextView>(R.id.R6)
                            if ("SZSE,SSE,CN".contains(item.market ?: "--") && !UserStore.isOpen()) {
                                tvRange.setText(FormatUtils.getString(context, R.string.X3))
                            } else if (item.greyFlag != 3) {
                                tvRange.setText(FormatUtils.getString(context, R.string.O4))
                            } else {
                                if (item.showField == "chg") {
                                    tvRange.text = FormatUtils.getSign(quote.chg) + FormatUtils.formatPrice(quote.chg, quote.precision)
                                } else {
                                    tvRange.text = FormatUtils.getSign(quote.gain) + FormatUtils.formatPercent(quote.gain * 100) + "%"
                                }
                            }
                        }
                    }
                    // Background-only repaint from putSort.
                    R.id.Bg -> {
                        //提供背景色
                        helper.setBackgroundResource(
                            R.id.Bg,
                            if (item.putSort == 0) R.color.j else R.color.f
                        )
                    }
                }
            }

        }
    }

}
