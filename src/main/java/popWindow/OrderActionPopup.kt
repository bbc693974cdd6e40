/*
 * Shows a bottom popup for one position entry, fills its labels from either a simulated or a real
 * position, drives a five-day chart, and forwards taps on its action views to a caller-supplied
 * callback. bindData stores the item, resets the chart to invisible, and sets the texts, colours
 * and enabled state of three action views. setTimeLine stores the time-line bean and, when it has
 * points, hands them to the chart and makes it visible again. Because bindData hides the chart and
 * setTimeLine reveals it, calling setTimeLine after bindData is what shows the chart for the new
 * item. A click dismisses the popup and then calls the matching callback method with the item
 * stored by the last bindData.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import bean.PositionBean
import bean.SimulatePositionBean
import bean.StockBaseBean
import bean.StockIdBean
import bean.TimeLineListBean
import com.dratebex.R
import com.dratebex.databinding.QuoteDetailBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.DateUtils
import utils.ToastUtils

/**
 * T is only read in bindData through runtime type checks; an item of any other type leaves the
 * labels unchanged but is still stored and passed to callbacks.
 */
class OrderActionPopup<T>(context: Context?, onCallback: OrderActionCallback<T>) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {

    /**
     * Lazy, but the init block reads it at once, so the layout is inflated during construction
     * with the constructor's context.
     */
    private val binding: Lazy<QuoteDetailBinding> = lazy { createBinding(context) }
    /**
     * Item from the last bindData call; while it is null, clicks only dismiss the popup.
     */
    private var current: T? = null
    /**
     * Last bean given to setTimeLine; its instrument key decides whether bindData must reconfigure
     * the chart.
     */
    private var timeLine: TimeLineListBean? = null
    private val callback: OrderActionCallback<T> = onCallback

    /**
     * Filled by setTimeLine from the bean's detail, falling back to empty, 0.0 and 3 when the bean
     * or its detail is null.
     */
    private var market: String = ""
    private var prevClose: Double = 0.0
    private var pricePrecision: Int = 3
    private var amountPrecision: Int = 3

    init {
        setContentView(binding.value.root)

        // Anchored at the bottom to match the show and dismiss animations, which slide from and to
        // the bottom edge.
        setPopupGravity(Gravity.BOTTOM)
        setOverlayMask(true)
        market = ""
        pricePrecision = 3
        amountPrecision = 3
    }

    private fun createBinding(context: Context?): QuoteDetailBinding {
        // Inflated with no parent and not attached, so the popup attaches the root itself through
        // setContentView.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quote_detail, null, false)
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides from its resting place down past the bottom over 300 ms, the reverse of the show
        // animation.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().duration(300L).from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss()
    }

    fun getCallback():OrderActionCallback<T>{
        return callback
    }

    /**
     * Both branches follow the same steps and differ only in fields: the simulated one uses
     * latestPrice and ableNum, while the real one prefers the quote's price, uses enableNum and
     * also toggles the split marker. Listeners are set again on each call, replacing the previous
     * ones.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(item: T?) {
        this.current = item
        // Kept hidden, with its space reserved, until setTimeLine supplies points, so an old chart
        // is not shown under a new item.
        binding.value.orderFiveDayView.visibility = View.INVISIBLE

        // The casts to StockIdBean and StockBaseBean rely on SimulatePositionBean being a subtype
        // of both; a failed cast throws.
        if(item is SimulatePositionBean){
            // The chart key is "market|symbol", for example market HK and symbol 00700 give
            // "HK|00700". If the stored time line already has that instrument, the chart keeps its
            // config. Otherwise it is reset with the market, precision and greyFlag, the last two
            // defaulting to 3. With no time line yet, the comparison is against null and always
            // reconfigures.
            if(timeLine?.detail?.instrument != "${(item as StockIdBean).market}|${item.symbol}") {
                binding.value.orderFiveDayView.initConfig(
                    (item as StockIdBean).market ?: "",
                    item.quote?.precision ?: 3,
                    item.greyFlag ?: 3
                )
            }

            // The quote's name wins over the bean's own name; with neither, the name is empty.
            val name = (item as StockBaseBean).quote?.name ?: (item as SimulatePositionBean).name ?: ""
            val close: Double = (item as SimulatePositionBean).latestPrice ?: 0.0
            // Market value is latest price times total quantity, for example 12.5 × 200 = 2500.0;
            // any missing input makes it 0.0, which is shown as "--".
            val closeProfit = close * ((item as SimulatePositionBean).totalNum ?: 0.0)
            // The rate is a fraction and is multiplied by 100 before formatting, so 0.0345 is
            // passed as 3.45, followed by "%".
            val closePofitRate = (item as SimulatePositionBean).profitRate ?: 0.0
            // The colour follows the sign of the rate alone and is applied to both the profit
            // amount and the rate, so a positive profit with a zero rate still gets the zero
            // colour.
            val profitTextColor = when {
                closePofitRate > 0.0 -> R.color.profit_positive
                closePofitRate < 0.0 -> R.color.profit_negative
                else -> R.color.profit_zero
            }
            ToastUtils.setMarketTag(binding.value.pingTextView, (item as StockIdBean).market)
            binding.value.fifthTextView.text = ToastUtils.formatStockName(context, name)
            binding.value.sixthDinTextView.text = "(${(item as StockIdBean).symbol ?: "???"})"
            binding.value.fifthDinTextView.text = ToastUtils.formatQuantity((item as SimulatePositionBean).ableNum?.toDouble()?:0.0)
            // costPrice is a string; a null or blank value shows "--".
            binding.value.firstDinTextView.text = ((item as SimulatePositionBean).costPrice ?: "").ifBlank { "--" }
            binding.value.tenthDinTextView.text = ToastUtils.formatQuantity((item as SimulatePositionBean).totalNum?.toDouble()?:0.0)
            // A zero latest price, which is also the fallback for null, shows "--" instead of a
            // formatted zero.
            binding.value.eighthDinTextView.text = if (close != 0.0) ToastUtils.formatPrice(close, (item as StockBaseBean).quote?.precision ?: 3) else "--"
            binding.value.fourthDinTextView.text = ToastUtils.getSign((item as SimulatePositionBean).profit?.toDouble()?:0.0) + ToastUtils.formatAmount((item as SimulatePositionBean).profit?.toDouble()?:0.0)
            binding.value.seventhDinTextView.text = if(closeProfit == 0.0) "--" else ToastUtils.formatAmount(closeProfit)
            binding.value.fourthDinTextView.setTextColor(ToastUtils.getColorCompat(context, profitTextColor))
            binding.value.ninthDinTextView.text = ToastUtils.getSign(closePofitRate) + ToastUtils.formatRate(closePofitRate * 100) + "%"
            // Without a time, both the value and its label view are GONE, collapsing the row; the
            // text is still reset so an earlier item's time is not kept.
            if((item as SimulatePositionBean).time.isNullOrBlank()){
                binding.value.secondDinTextView.text = "--"
                binding.value.secondDinTextView.visibility = View.GONE
                binding.value.textView.visibility = View.GONE
            }else{
                binding.value.secondDinTextView.text = (item as SimulatePositionBean).time ?: "--"
                binding.value.secondDinTextView.visibility = View.VISIBLE
                binding.value.textView.visibility = View.VISIBLE
            }
            binding.value.ninthDinTextView.setTextColor(ToastUtils.getColorCompat(context, profitTextColor))

            // greyFlag 2, 3 or 4, or null (which defaults to 3), hides secondTextView and enables
            // the three action views at full opacity. Any other value shows secondTextView and
            // dims those views to 0.3 and disables them, so they dispatch no clicks and their
            // callbacks cannot fire.
            val greyFlag = (item as StockBaseBean).greyFlag ?: 3
            if(greyFlag == 2 || greyFlag == 3 || greyFlag == 4){
                binding.value.secondTextView.visibility = View.GONE
                binding.value.fourthTextView.alpha = 1f
                binding.value.thirdTextView.alpha = 1f
                binding.value.sixthTextView.alpha = 1f
                binding.value.fourthTextView.setEnabled(true)
                binding.value.thirdTextView.setEnabled(true)
                binding.value.sixthTextView.setEnabled(true)
            }else{
                binding.value.secondTextView.visibility = View.VISIBLE
                binding.value.fourthTextView.alpha = 0.3F
                binding.value.thirdTextView.alpha = 0.3F
                binding.value.sixthTextView.alpha = 0.3F
                binding.value.fourthTextView.setEnabled(false)
                binding.value.thirdTextView.setEnabled(false)
                binding.value.sixthTextView.setEnabled(false)
            }
        }else if(item is PositionBean){
            if(timeLine?.detail?.instrument != "${(item as StockIdBean).market}|${item.symbol}") {
                binding.value.orderFiveDayView.initConfig(
                    (item as StockIdBean).market ?: "",
                    item.quote?.precision ?: 3,
                    item.greyFlag ?: 3
                )
            }
            val name = (item as StockBaseBean).quote?.name ?: (item as PositionBean).name ?: ""
            // Unlike the simulated branch, the live quote price is preferred and the bean's own
            // latestPrice is only a fallback.
            val close: Double = (item as StockBaseBean).quote?.latestPrice ?: (item as PositionBean).latestPrice ?: 0.0
            val closeProfit = close * ((item as PositionBean).totalNum ?: 0.0)
            val closePofitRate = (item as PositionBean).profitRate ?: 0.0
            val profitTextColor = when {
                closePofitRate > 0.0 -> R.color.profit_positive
                closePofitRate < 0.0 -> R.color.profit_negative
                else -> R.color.profit_zero
            }
            ToastUtils.setMarketTag(binding.value.pingTextView, (item as StockIdBean).market)
            binding.value.fifthTextView.text = ToastUtils.formatStockName(context, name)
            binding.value.sixthDinTextView.text = "(${(item as StockIdBean).symbol ?: "???"})"
            // The available quantity comes from enableNum here, where the simulated branch reads
            // ableNum.
            binding.value.fifthDinTextView.text = ToastUtils.formatQuantity((item as PositionBean).enableNum?.toDouble()?:0.0)
            binding.value.firstDinTextView.text = ((item as PositionBean).costPrice ?: "").ifBlank { "--" }
            binding.value.tenthDinTextView.text = ToastUtils.formatQuantity((item as PositionBean).totalNum?.toDouble()?:0.0)
            binding.value.eighthDinTextView.text = if (close != 0.0) ToastUtils.formatPrice(close, (item as StockBaseBean).quote?.precision ?: 3) else "--"
            binding.value.fourthDinTextView.text = ToastUtils.getSign((item as PositionBean).profit?.toDouble()?:0.0) + ToastUtils.formatAmount((item as PositionBean).profit?.toDouble()?:0.0)
            binding.value.seventhDinTextView.text = if(closeProfit == 0.0) "--" else ToastUtils.formatAmount(closeProfit)
            binding.value.fourthDinTextView.setTextColor(ToastUtils.getColorCompat(context, profitTextColor))
            binding.value.ninthDinTextView.text = ToastUtils.getSign(closePofitRate) + ToastUtils.formatRate(closePofitRate * 100) + "%"
            if((item as PositionBean).time.isNullOrBlank()){
                binding.value.secondDinTextView.text = "--"
                binding.value.secondDinTextView.visibility = View.GONE
                binding.value.textView.visibility = View.GONE
            }else{
                binding.value.secondDinTextView.text = (item as PositionBean).time ?: "--"
                binding.value.secondDinTextView.visibility = View.VISIBLE
                binding.value.textView.visibility = View.VISIBLE
            }
            binding.value.ninthDinTextView.setTextColor(ToastUtils.getColorCompat(context, profitTextColor))

            val greyFlag = (item as StockBaseBean).greyFlag ?: 3
            if(greyFlag == 2 || greyFlag == 3 || greyFlag == 4){
                binding.value.secondTextView.visibility = View.GONE
                binding.value.fourthTextView.alpha = 1f
                binding.value.thirdTextView.alpha = 1f
                binding.value.sixthTextView.alpha = 1f
                binding.value.fourthTextView.setEnabled(true)
                binding.value.thirdTextView.setEnabled(true)
                binding.value.sixthTextView.setEnabled(true)
            }else{
                binding.value.secondTextView.visibility = View.VISIBLE
                binding.value.fourthTextView.alpha = 0.3F
                binding.value.thirdTextView.alpha = 0.3F
                binding.value.sixthTextView.alpha = 0.3F
                // In this position branch the three action views are dimmed to 0.3 and disabled,
                // as in the simulated branch.
                binding.value.fourthTextView.setEnabled(false)
                binding.value.thirdTextView.setEnabled(false)
                binding.value.sixthTextView.setEnabled(false)
            }

            // The split marker is shown only when splitsRecord equals 1; null or any other value
            // hides it.
            if((item as PositionBean).splitsRecord !=null && (item as PositionBean).splitsRecord == 1){
                binding.value.imageView.visibility = View.VISIBLE
            }else{
                binding.value.imageView.visibility = View.GONE
            }
        }
        // Label widths are zero until layout, so alignment waits 50 ms; if they are still
        // unmeasured, alignWidths returns and is not retried.
        binding.value.linearLayout.postDelayed({ alignWidths() }, 50)
        // Every action view and the image get the same listener; onClick acts only on its five ids
        // and ignores any other view.
        binding.value.firstTextView.setOnClickListener(this)
        binding.value.fourthTextView.setOnClickListener(this)
        binding.value.thirdTextView.setOnClickListener(this)
        binding.value.sixthTextView.setOnClickListener(this)
        binding.value.imageView.setOnClickListener(this)
    }

    /**
     * Reserves room at the chart's end for the column of action labels. For example, widths of
     * 120, 96, 140 and 88 px give a maximum of 140, so the chart's end margin becomes 140 plus J3
     * and linearLayout becomes 142 px wide.
     */
    private fun alignWidths() {
        // 1) 取四个标签中最大的宽度（px）
        val maxLeftWidth = maxOf(
            binding.value.firstTextView.width,
            binding.value.fourthTextView.width,
            binding.value.thirdTextView.width,
            binding.value.sixthTextView.width
        )

        if (maxLeftWidth <= 0) return  // 尚未测量

        // 2) 五日图的右边距 = 最大标签宽 + 尺寸 J3
        val chartParams = binding.value.orderFiveDayView.layoutParams as FrameLayout.LayoutParams
        // The cast requires the chart to sit in a FrameLayout; getDimension returns pixels as a
        // float, which toInt truncates.
        chartParams.marginEnd = maxLeftWidth + context.resources.getDimension(com.github.brivelio.R.dimen.J3).toInt()
        // Assigning the params back is what applies the new margin to the view.
        binding.value.orderFiveDayView.layoutParams = chartParams

        // 3) LinearLayout 的宽设为最大标签宽 + 2
        binding.value.linearLayout.layoutParams = binding.value.linearLayout.layoutParams.apply {
            width = maxLeftWidth + 2
        }
    }

    /**
     * Stores the bean and its detail values, then shows the chart only when the list has points; a
     * null or empty list leaves the chart as bindData left it, invisible.
     */
    @SuppressLint("SetTextI18n")
    fun setTimeLine(bean: TimeLineListBean?) {
        this.timeLine = bean
        this.market = bean?.detail?.market ?: ""
        this.prevClose = bean?.detail?.close ?: 0.0
        this.pricePrecision = bean?.detail?.precision ?: 3
        this.amountPrecision = 3

        // Copied into a new mutable list, so the padding below does not change the bean's own
        // list.
        val data = bean?.list?.toMutableList()
        if(!data.isNullOrEmpty()) {
            // A single point is repeated so the chart gets two entries, and the range label then
            // shows the same day at both ends.
            if (data!=null && !data.isEmpty() && data.size == 1) {
                data.add(data.first())
            }
            // Times are in seconds and are scaled to milliseconds; the label spans the first to
            // the last entry as "MM/dd-MM/dd".
            binding.value.thirdDinTextView.text = "${DateUtils.formatDate(data.first().time * 1000L, "MM/dd")}-${DateUtils.formatDate(data.last().time * 1000L, "MM/dd")}"
            binding.value.orderFiveDayView.setKEntities(data)
            binding.value.orderFiveDayView.visibility = View.VISIBLE
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from the bottom over 300 ms.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().duration(300L).from(Direction.BOTTOM)).toShow()
    }

    /**
     * Each matched id dismisses first and then calls the callback with current; when current is
     * null the popup still closes but no callback runs.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id != null && id == R.id.action_detail -> {
                dismiss(false)
                current?.let { callback.onDetail(it) }
            }
            id != null && id == R.id.action_buy -> {
                dismiss(false)
                current?.let { callback.onBuy(it) }
            }
            id != null && id == R.id.action_modify -> {
                dismiss(false)
                current?.let { callback.onModify(it) }
            }
            id != null && id == R.id.action_sell -> {
                dismiss(false)
                current?.let { callback.onSell(it) }
            }
            id != null && id == R.id.action_cancel -> {
                dismiss(false)
                current?.let { callback.onCancel(it) }
            }
        }
    }

    /**
     * Implemented by the caller; each method receives the non-null item from the last bindData
     * call.
     */
    interface OrderActionCallback<T> {
        fun onDetail(item: T)
        fun onBuy(item: T)
        fun onCancel(item: T)
        fun onSell(item: T)
        fun onModify(item: T)
    }
}
