package popWindow

import adapter.StrategyResultAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bean.StrategyResultBean
import com.dratebex.R
import com.dratebex.databinding.RecyclerListBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

/**
 * The -2 arguments equal ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to its content in
 * both directions.
 */
class StrategyOrderResultPopWindow(context: Context) : BasePopupWindow(context, -2, -2), View.OnClickListener {
    val hostContext = context
    /**
     * Lazy, so the layout is inflated on first use in init, after hostContext has been assigned
     * above it.
     */
    private val binding by lazy { createBinding() }
    private val adapter by lazy { createAdapter() }

    init {
        this.setContentView(this.binding.root)
        this.setOverlayMask(true)
        this.setPopupGravity(17)
        this.binding.recyclerList.layoutManager = LinearLayoutManager(context)
        this.binding.recyclerList.adapter = this.adapter
        this.binding.titleText.setOnClickListener(this)
    }
    
    private fun createBinding(): RecyclerListBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(this.hostContext),
            R.layout.pop_strategy_order_result,
            null,
            false
        )
    }
    
    private fun createAdapter(): StrategyResultAdapter {
        return StrategyResultAdapter()
    }
    
    /**
     * Rebuilds the whole list on each call; an empty list still shows the header row, because it
     * is added before the loop.
     */
    fun showResults(results: List<StrategyResultBean>) {
        val items = ArrayList<String>()
        // The first row is the header
        items.add(ToastUtils.getString(this.hostContext, R.string.strategy_result_header))
        for (result in results) {
            val symbolText = result.symbol + "." + result.market
            // Any direction other than 1, including 0 or unknown codes, is shown as sell.
            val directionText = if (result.direction == 1) {
                ToastUtils.getString(this.hostContext, R.string.direction_buy)
            } else {
                ToastUtils.getString(this.hostContext, R.string.direction_sell)
            }
            val quantityText = ToastUtils.formatNumber(result.tradeNum.toDouble())
            // Price types 2 and 5 show a label instead of a price
            val priceText = if (result.priceType == 2 || result.priceType == 5) {
                ToastUtils.getString(this.hostContext, R.string.market_price)
            } else {
                // A null price is shown as "-" so the formatted row never contains the text
                // "null".
                result.tradePrice ?: "-"
            }
            val messageText = result.msg ?: "-"
            val item = ToastUtils.getFormattedString(
                this.hostContext,
                R.string.strategy_result_item,
                symbolText,
                directionText,
                quantityText,
                priceText,
                messageText
            )
            items.add(item)
        }
        
        // Replaces the adapter contents, so rows from an earlier call do not remain.
        this.adapter.setList(items)
    }
    
    /**
     * A null view is ignored; only the confirm id dismisses the popup.
     */
    override fun onClick(view: View?) {
        val id = view?.id ?: return
        if (id == R.id.confirm_button) {
            this.dismiss()
        }
    }
}
