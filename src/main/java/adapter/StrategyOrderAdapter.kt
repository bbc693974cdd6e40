/*
 * Binds StrategyStockBean rows into order cells with volume and price inputs. Each edit goes to an
 * outside OnTextChangeListener with the view id, the holder's position and the new text. A full
 * bind rebuilds the cell and replaces both watchers. Each watcher is stored in its view's tag
 * under that view's own id, so the next bind can find it and remove it. The payload overload
 * redraws only part of a cell. Payload 200 refreshes from the quote, the two input ids re-set
 * their field, and selectBgId redraws the selection background.
 */
package adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import bean.StrategyStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DecimalTextWatcher
import utils.SimpleTextWatcher
import utils.ToastUtils
import views.DinEditText

/**
 * @Description: 策略订单-适配器
 */
class StrategyOrderAdapter(list: MutableList<StrategyStockBean>? = null) : BaseQuickAdapter<StrategyStockBean, BaseViewHolder>(R.layout.item_strategy_order, list) {
    /**
     * Holds one listener, null until it is set. Edits made before then reach no listener.
     */
    private var textChangeListener: OnTextChangeListener? = null

    interface OnTextChangeListener { fun onTextChanged(viewId: Int, position: Int, text: String) }

    fun setOnTextChangeListener(listener: OnTextChangeListener) { textChangeListener = listener }

    /**
     * When securityInfo is null the name shows "--" and both inputs are emptied, but the
     * visibility of the market-price and price views stays as it was.
     */
    override fun convert(holder: BaseViewHolder, item: StrategyStockBean) {
        val volumeView: TextView = holder.getView<DinEditText>(R.id.inputVolumeId)
        val priceView = holder.getView<DinEditText>(R.id.inputPriceId)
        val marketPriceView = holder.getView<TextView>(R.id.marketPriceId)
        holder.setBackgroundResource(
            R.id.selectBgId,
            if (item.isSelect) R.drawable.selectedBackground else R.drawable.unselectedBackground
        )
        holder.setText(R.id.symbolId, item.symbol)
            .setText(R.id.proportionId, ToastUtils.formatNumber((item.proportion ?: 0.0) * 100) + "%")
        item.securityInfo?.let { info ->
            holder.setText(R.id.stockNameId, ToastUtils.formatName(context, info.name ?: ""))
            // A volume the user typed wins over the lot size. With lotSize 100 the field shows
            // "100" until the user types a value.
            volumeView.text = item.inputVolume ?: info.lotSize.toString()
            if (item.isMarketPrice) {
                marketPriceView.visibility = View.VISIBLE
                priceView.visibility = View.GONE
            } else {
                marketPriceView.visibility = View.GONE
                priceView.visibility = View.VISIBLE
                // A typed price wins over the latest price, which is formatted with
                // info.precision.
                priceView.setText(item.inputPrice ?: ToastUtils.formatPrice(info.latestPrice, info.precision))
            }
        } ?: run {
            holder.setText(R.id.stockNameId, "--")
            volumeView.text = ""
            priceView.setText("")
        }
        // A watcher from an earlier bind is removed before a new one is added, so one edit fires
        // the listener once.
        (volumeView.getTag(R.id.inputVolumeId) as? TextWatcher)?.let { volumeView.removeTextChangedListener(it) }
        volumeView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                // layoutPosition is read when the edit happens, not at bind time, so a row that
                // has moved reports its current position.
                textChangeListener?.onTextChanged(R.id.inputVolumeId, holder.layoutPosition, editable?.toString() ?: "") }
        }.also { volumeView.setTag(R.id.inputVolumeId, it) })
        // A new price watcher is built on every bind. It gets the quote's precision, or 3 when
        // there is no quote.
        val watcher = DecimalTextWatcher(priceView, item.quote?.precision ?: 3, object : DecimalTextWatcher.DecimalInputCallback {
            override fun afterTextChanged(editable: Editable) { textChangeListener?.onTextChanged(R.id.inputPriceId, holder.layoutPosition, editable.toString()) }
        })
        (priceView.getTag(R.id.inputPriceId) as? TextWatcher)?.let { priceView.removeTextChangedListener(it) }
        priceView.addTextChangedListener(watcher)
        // Storing the watcher under inputPriceId lets the next bind remove it before it adds its
        // own.
        priceView.setTag(R.id.inputPriceId, watcher)
    }

    /**
     * Handles each payload in turn. Any payload that matches none of the branches is ignored.
     */
    override fun convert(holder: BaseViewHolder, item: StrategyStockBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                200 -> {
                    val volumeView: TextView = holder.getView<DinEditText>(R.id.inputVolumeId)
                    val priceView: TextView = holder.getView<DinEditText>(R.id.inputPriceId)
                    item.quote?.let { quote ->
                        holder.setText(R.id.stockNameId, ToastUtils.formatName(context, (quote.name ?: "").ifBlank { item.securityInfo?.name ?: "" }))
                        // setText here notifies the volume watcher added in convert, so the
                        // listener receives this value as an edit too.
                        volumeView.text = item.inputVolume ?: quote.lotSize.toString()
                        // A price the user typed wins over the quote price.
                        priceView.text = item.inputPrice ?: ToastUtils.formatPrice(quote.latestPrice, quote.precision)
                    }
                }
                // A null inputVolume empties the field.
                R.id.inputVolumeId -> holder.getView<DinEditText>(R.id.inputVolumeId).setText(item.inputVolume ?: "")
                R.id.inputPriceId -> {
                    // Without securityInfo this payload changes nothing in the cell.
                    item.securityInfo?.let { info ->
                        val marketPriceView = holder.getView<TextView>(R.id.marketPriceId)
                        val priceView = holder.getView<DinEditText>(R.id.inputPriceId)
                        if (item.isMarketPrice) {
                            marketPriceView.visibility = View.VISIBLE
                            priceView.visibility = View.GONE
                        } else {
                            marketPriceView.visibility = View.GONE
                            priceView.visibility = View.VISIBLE
                            priceView.setText(item.inputPrice ?: ToastUtils.formatPrice(info.latestPrice, info.precision))
                        }
                    }
                }
                // Only the background is redrawn, so the inputs keep their text and focus.
                R.id.selectBgId -> holder.setBackgroundResource(R.id.selectBgId, if (item.isSelect) R.drawable.selectedBackground else R.drawable.unselectedBackground)
            }
        }
    }
}
