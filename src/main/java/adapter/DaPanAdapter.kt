/*
 * Renders index or stock rows with name, latest price, absolute and percent change coloured by
 * direction, and a mini intraday chart read from MiniTimelineCache. A full bind draws everything,
 * or "--" placeholders when the quote is absent. The payload overload redraws only part of a row:
 * the price block, the name with the price block, or the chart. Callers pick the part by calling
 * notifyItemChanged with R.id.priceView, 200 or R.id.miniChartView. The chart is drawn only when
 * the cache already holds a non-empty timeline for the instrument, so a later cache fill needs a
 * separate refresh with the R.id.miniChartView payload.
 */
package adapter

import android.view.View
import bean.StockBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView
import views.chart.MiniDayLineView
import app.MiniTimelineCache

class DaPanAdapter(list: MutableList<StockBaseBean>?) : BaseQuickAdapter<StockBaseBean, BaseViewHolder>(
    R.layout.item_da_pan, list) {

    /**
     * Full bind: every view is written on each call, including colours on both branches, so a
     * recycled holder keeps nothing from its previous row.
     */
    override fun convert(holder: BaseViewHolder, item: StockBaseBean) {
        val priceView = holder.getView<DinTextView>(R.id.priceView)
        val quote = item.quote
        if (quote != null) {
            holder.setText(R.id.nameView, ToastUtils.getDisplayName(context, quote.name))
            priceView.text = ToastUtils.formatPrice(quote.latestPrice, quote.precision)

            val miniChartView = holder.getView<MiniDayLineView>(R.id.miniChartView)

            // Change is measured against quote.close. For example, close 10.0 and latest 10.5 give
            // change 0.5 and changeRate 0.05, so formatPercent receives 5.0. A close of 0.0 forces
            // the rate to 0.0 instead of dividing by zero.
            val change = quote.latestPrice - quote.close
            val changeRate = if (quote.close == 0.0) 0.0 else change / quote.close
            val changePercent = ToastUtils.formatPercent(changeRate * 100)

            holder.setText(R.id.changePercentView, ToastUtils.formatChange(change) + changePercent + "%")
                  .setText(R.id.changeView, ToastUtils.formatChange(change) + ToastUtils.formatPrice(change, quote.precision))
            // The sign of the absolute change picks one colour for the change, percent and price
            // views together; a change of exactly 0.0 uses colorFlat.
            when {
                change > 0 -> {
                    holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorUp))
                    holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorUp))
                    priceView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
                }
                change < 0 -> {
                    holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorDown))
                    holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorDown))
                    priceView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
                }
                else -> {
                    holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorFlat))
                    holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorFlat))
                    priceView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
                }
            }


            // The chart uses only cached timeline data; this adapter never loads it. A null entry
            // or an empty list hides the chart with INVISIBLE, which keeps its space in the row so
            // the layout does not shift.
            val miniTimelineBean = MiniTimelineCache.getTimeline(item.instrument)
            if (miniTimelineBean != null && !miniTimelineBean.list.isNullOrEmpty()) {
                // An empty market string stands in for a null market, and 3 is used when greyFlag
                // is null. The chart receives close and latest price so it can draw against the
                // previous close.
                miniChartView.initConfig(item.market ?: "", quote.precision, item.greyFlag ?: 3, false)
                miniChartView.setKEntities(miniTimelineBean.list?.toMutableList(), quote.close, quote.latestPrice)
                miniChartView.visibility = View.VISIBLE
                miniChartView.visibility = View.VISIBLE
            } else {
                miniChartView.visibility = View.INVISIBLE
            }
        } else {
            // Without a quote, every text shows "--" in the flat colour, and the chart view's
            // visibility is left as it was.
            holder.setText(R.id.nameView, "--")
            priceView.text = "--"
            holder.setText(R.id.changePercentView, "--")
                .setText(R.id.changeView, "--")
            holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorFlat))
            holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorFlat))
            priceView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
        }
    }

    /**
     * Each payload is handled in turn, so a refresh carrying several payloads runs several of the
     * branches below on the same holder.
     */
    override fun convert(holder: BaseViewHolder, item: StockBaseBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                // Price-only refresh: recomputes change and rate from the current quote in the
                // same way as the full bind, rewrites the three price views and recolours them by
                // the sign of change.
                R.id.priceView -> {
                    val quote = item.quote
                    if (quote != null) {
                        val change = quote.latestPrice - quote.close
                        val changeRate = if (quote.close == 0.0) 0.0 else change / quote.close

                        val priceView = holder.getView<DinTextView>(R.id.priceView)
                        priceView.text = ToastUtils.formatPrice(quote.latestPrice, quote.precision)
                        holder.setText(R.id.changePercentView,
                            ToastUtils.formatChange(change) + ToastUtils.formatPercent(changeRate * 100) + "%")
                            .setText(R.id.changeView,
                                ToastUtils.formatChange(change) + ToastUtils.formatPrice(change, quote.precision))
                        when {
                            change > 0 -> {
                                holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorUp))
                                holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorUp))
                                priceView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
                            }
                            change < 0 -> {
                                holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorDown))
                                holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorDown))
                                priceView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
                            }
                            else -> {
                                holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorFlat))
                                holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorFlat))
                                priceView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
                            }
                        }
                    }
                }

                // Payload 200 also rewrites the name view. Here the sign prefix and the colour
                // follow changeRate instead of change. With close 10.0 and latest 9.0, changeRate
                // is -0.1, so the colour is colorDown, and a zero close gives rate 0.0 and the
                // flat colour.
                200 -> {
                    val quote = item.quote
                    if (quote != null) {
                        holder.setText(R.id.nameView, ToastUtils.getDisplayName(context, quote.name))
                        val change = quote.latestPrice - quote.close
                        val changeRate = if (quote.close == 0.0) 0.0 else change / quote.close
                        val priceView = holder.getView<DinTextView>(R.id.priceView)
                        priceView.text = ToastUtils.formatPrice(quote.latestPrice, quote.precision)
                        holder.setText(R.id.changePercentView,
                            ToastUtils.formatChange(changeRate) + ToastUtils.formatPercent(changeRate * 100) + "%")
                            .setText(R.id.changeView,
                                ToastUtils.formatChange(changeRate) + ToastUtils.formatPrice(change, quote.precision))
                        when {
                            changeRate > 0 -> {
                                holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorUp))
                                holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorUp))
                                priceView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
                            }
                            changeRate < 0 -> {
                                holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorDown))
                                holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorDown))
                                priceView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
                            }
                            else -> {
                                holder.setTextColor(R.id.changeView, ToastUtils.getColor(context, R.color.colorFlat))
                                holder.setTextColor(R.id.changePercentView, ToastUtils.getColor(context, R.color.colorFlat))
                                priceView.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
                            }
                        }
                    }
                }

                // Chart-only refresh: reads the cache again and shows or hides the chart with the
                // same rule as the full bind. Nothing happens when the quote is null.
                R.id.miniChartView -> {
                    val quote = item.quote
                    if (quote != null) {
                        val miniChartView = holder.getView<MiniDayLineView>(R.id.miniChartView)
                        val miniTimelineBean = MiniTimelineCache.getTimeline(item.instrument)
                        if (miniTimelineBean != null && !miniTimelineBean.list.isNullOrEmpty()) {
                            miniChartView.initConfig(item.market ?: "", quote.precision, item.greyFlag ?: 3, false)
                            miniChartView.setKEntities(miniTimelineBean.list?.toMutableList(), quote.close, quote.latestPrice)
                            miniChartView.visibility = View.VISIBLE
                        } else {
                            miniChartView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }

    }
}
