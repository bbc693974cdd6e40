/*
 * Shows a bottom sheet with the details of one order, either a simulated entrust or a trade
 * record, next to a five-day chart and action buttons. bindTimeLine fills the chart and its date
 * range. setItem fills the text fields, enables buttons by order status and schedules a width pass
 * that makes room for the buttons. A click on S7, Y6, F1 or rp dismisses the popup and forwards
 * the stored item to one OrderDetailCallback method.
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
import app.AppConfigStore
import app.LanguageStore
import bean.SimulateEntrustBean
import bean.StockBaseBean
import bean.StockIdBean
import bean.TimeLineListBean
import bean.TradeRecordBean
import com.github.brivelio.entities.KEntity
import com.dratebex.R
import com.dratebex.databinding.OrderChartLayoutBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.DateUtils
import utils.ToastUtils

class OrderDetailPopup<T>(
    context: Context?,
    val callback: OrderDetailCallback<T>
) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    /**
     * Each method receives the item last passed to setItem. None is called while that item is
     * null.
     */
    interface OrderDetailCallback<T> {
        fun onWithdraw(item: T)
        fun onCancelOrder(item: T)
        fun onStockDetail(item: T)
        fun onCopy(item: T)
    }

    /**
     * Uses the constructor's context, so a null context fails here when init first touches the
     * binding.
     */
    private val binding: OrderChartLayoutBinding by lazy { inflateBinding(context!!) }

    /**
     * Kept so setItem can compare its instrument with a trade record's market and symbol, and skip
     * reinitializing the chart when they match.
     */
    private var timeLine: TimeLineListBean? = null

    private var item: T? = null
    private var closePrice: Double = 0.0

    // 交易市場與精度
    private var market: String = ""
    private var chartPrecision: Int = 3

    // 報價精度（未提供 precision 時作為 fallback）
    private var fallbackPrecision: Int = 3

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayMask(true)
    }

    /**
     * The chart is made INVISIBLE after the popup is shown, so bindTimeLine must run after this
     * for the chart to appear. INVISIBLE keeps the chart's space in the layout.
     */
    override fun showPopupWindow() {
        super.showPopupWindow()
        // 隱藏五日圖表
        binding.orderFiveDayView.visibility = View.INVISIBLE
    }

    /**
     * Slides the popup down out of view over 300 ms; the show animation slides it up from the
     * bottom over the same time.
     */
    protected override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().duration(300)
                .from(Direction.IDLE)
                .to(Direction.BOTTOM)
        ).toDismiss()
    }

    @SuppressLint("SetTextI18n")
    fun setItem(item: T?) {
        this.item = item
        when (item) {
            is SimulateEntrustBean -> {
                // 初始化五日圖表的市場與精度
                binding.orderFiveDayView.initConfig(
                    (item as StockIdBean).market ?: "",
                    item.precision ?: 3,
                    (item as StockBaseBean).greyFlag ?: 3
                )
                val name = item.name ?: ""
                val latestPrice = item.latestPrice ?: 0.0
                val directionText: String
                val directionColor: Int
                // Direction 1 selects string Ce and color q9; any other value selects vd and R8.
                if (item.direction == 1) {
                    directionText = ToastUtils.getString(context, R.string.Ce)
                    directionColor = R.color.q9
                } else {
                    directionText = ToastUtils.getString(context, R.string.vd)
                    directionColor = R.color.R8
                }
                ToastUtils.showMarketTag(binding.pingTextView, (item as StockIdBean).market)
                binding.textViewFifth.text = ToastUtils.formatName(context, name)
                binding.dinTextSecond.text = "(${(item as StockIdBean).symbol ?: "???"})"
                // 交易價格
                binding.dinTextThird.text = item.tradePrice ?: "--"
                // 最新价格，使用报价精度
                val latest = if (latestPrice != 0.0) {
                    ToastUtils.formatPrice(latestPrice, item.precision ?: 3)
                } else "--"
                binding.dinTextFifth.text = latest
                binding.dinTextSixth.text = ToastUtils.formatNumber(item.dealNum)
                binding.dinTextSeventh.text = ToastUtils.formatNumber(item.tradeNum)
                binding.textViewSecond.text = directionText
                // 交易状态
                binding.textViewSeventh.text = ToastUtils.getStatusText(context, item.status)

                binding.textViewSecond.setTextColor(ToastUtils.getColor(context, directionColor))
                binding.dinTextFourth.text =
                    DateUtils.formatLocal(item.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss")
                // For simulated orders, textViewFirst is enabled only for status 1 or 5, and
                // textViewThird is hidden.
                if (item.status == 1|| item.status==5) {
                    binding.textViewFirst.alpha = 1f
                    binding.textViewFirst.isEnabled = true

                } else {
                    binding.textViewFirst.alpha = 0.3f
                    binding.textViewFirst.isEnabled = false
                }
                binding.textViewThird.visibility = View.GONE
            }

            is TradeRecordBean -> {
                // 使用 timeLine 的 instrument 判断是否需要更新五日图数据
                val needUpdate = timeLine?.detail?.instrument != "${(item as StockIdBean).market}|${(item as StockIdBean).symbol}"

                // needUpdate is always true when timeLine is null. If the bound instrument equals
                // market|symbol, for example "HK|00700" for market HK and symbol 00700, the chart
                // keeps its config.
                if (needUpdate) {
                    // 初始化五日圖表的市場與精度
                    // 优先使用 quote.precision，如果没有则使用 3
                    val chartPrecision = (item as StockBaseBean).quote?.precision?:3
                    // This local precision falls back to 3, not to fallbackPrecision, and shadows
                    // the chartPrecision field.
                    binding.orderFiveDayView.initConfig(
                        (item as StockIdBean).market ?: "",
                        chartPrecision,
                        (item as StockBaseBean).greyFlag ?: 3
                    )
                }

                // name 字段：优先从 quote 中获取，如果为空则使用 record.name
                val name = (item as StockBaseBean).quote?.name
                    ?: (item as TradeRecordBean).name
                    ?: ""
                val latestPrice = (item as StockBaseBean).quote?.latestPrice ?: 0.0
                val directionText: String
                val directionColor: Int
                if ((item as TradeRecordBean).direction == 1) {
                    directionText = ToastUtils.getString(context, R.string.Ce)
                    directionColor = R.color.q9
                } else {
                    directionText = ToastUtils.getString(context, R.string.vd)
                    directionColor = R.color.R8
                }
                ToastUtils.showMarketTag(binding.pingTextView, (item as StockIdBean).market)
                binding.textViewFifth.text = ToastUtils.formatName(context, name)
                binding.dinTextSecond.text = "(${(item as StockIdBean).symbol ?: "???"})"
                // 交易價格
                binding.dinTextThird.text = (item as TradeRecordBean).tradePrice ?: "--"
                // 最新价格，使用报价精度（优先使用 quote.precision，如果没有则使用 fallbackPrecision）
                val precision = (item as StockBaseBean).quote?.precision ?: fallbackPrecision
                // Precision comes from quote.precision, else from fallbackPrecision, which
                // bindTimeLine resets to 3. A missing quote also gives latestPrice 0.0 and
                // therefore "--".
                val latest = if (latestPrice != 0.0) {
                    ToastUtils.formatPrice(latestPrice, precision)
                } else "--"
                binding.dinTextFifth.text = latest
                binding.dinTextSixth.text = ToastUtils.formatNumber( (item as TradeRecordBean).dealNum)
                binding.dinTextSeventh.text = ToastUtils.formatNumber( (item as TradeRecordBean).tradeNum)
                binding.textViewSecond.text = directionText
                // 交易状态：从配置中获取对应的多语言文本
                // value 为 int 类型，需要根据当前语言获取对应的文本（tc/en/zh_CN）
                val tradeStatus = AppConfigStore.getBasicData()?.order?.trade?.status ?: arrayListOf()
                // The first config entry whose value equals the status wins. Languages tc and en
                // use their own translation, and any other language uses zh_CN. No match, or no
                // config, leaves the status text empty.
                var tradeStatusText = ""
                for (i in tradeStatus.indices) {
                    if ( (item as TradeRecordBean).status == tradeStatus[i].value) {
                        // 根据当前语言从 trans 中获取对应的多语言文本
                        val text = when (LanguageStore.getLanguage()) {
                            "tc" -> tradeStatus[i].trans?.tc ?: ""
                            "en" -> tradeStatus[i].trans?.en ?: ""
                            else -> tradeStatus[i].trans?.zh_CN ?: ""
                        }
                        tradeStatusText = text
                        break
                    }
                }
                binding.textViewSeventh.text = tradeStatusText
                binding.textViewSecond.setTextColor(ToastUtils.getColor(context, directionColor))
                binding.dinTextFourth.text =
                    DateUtils.formatLocal(( item as TradeRecordBean).tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss")
                // Trade records enable the buttons for status 0, 1, 5 or 9. For example, status 2
                // dims both textViewFirst and textViewThird to alpha 0.3 and disables them.
                if ( (item as TradeRecordBean).status == 1|| (item as TradeRecordBean).status==5 || (item as TradeRecordBean).status == 0 || (item as TradeRecordBean).status == 9) {
                    binding.textViewFirst.alpha = 1f
                    binding.textViewFirst.isEnabled = true

                } else {
                    binding.textViewFirst.alpha = 0.3f
                    binding.textViewFirst.isEnabled = false
                }
                // status为1、5、0、9时，按钮可用，其他状态禁用（alpha降低）
                if (( item as TradeRecordBean).status == 1 || ( item as TradeRecordBean).status == 5 || ( item as TradeRecordBean).status == 0 || ( item as TradeRecordBean).status == 9) {
                    binding.textViewThird.alpha = 1f
                    binding.textViewThird.isEnabled = true
                } else {
                    binding.textViewThird.alpha = 0.3f
                    binding.textViewThird.isEnabled = false
                }
                // status为1、5、0、9时，按钮可用，其他状态禁用（alpha降低）
                if (( item as TradeRecordBean).status == 1 || ( item as TradeRecordBean).status == 5 || ( item as TradeRecordBean).status == 0 || ( item as TradeRecordBean).status == 9) {
                    binding.textViewFirst.alpha = 1f
                    binding.textViewFirst.isEnabled = true
                } else {
                    binding.textViewFirst.alpha = 0.3f
                    binding.textViewFirst.isEnabled = false
                }

            }
        }
        // Widths are read 50 ms later so the buttons have been laid out. Before layout they are 0,
        // and updateChartWidth then changes nothing.
        binding.linearLayout.postDelayed({
            updateChartWidth(this@OrderDetailPopup)
        }, 50)
        // Set on every call; the same listener replaces itself, so each click fires once.
        binding.textViewFourth.setOnClickListener(this)
        binding.textViewThird.setOnClickListener(this)
        binding.textViewFirst.setOnClickListener(this)
        binding.textViewSixth.setOnClickListener(this)

    }

    protected override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(300).from(Direction.BOTTOM))
            .toShow()
    }

    @SuppressLint("SetTextI18n")
    fun bindTimeLine(data: TimeLineListBean?) {
        timeLine = data
        // 從 detail 帶下來的交易市場與精度
        market = data?.detail?.market ?: ""
        closePrice = data?.detail?.close ?: 0.0
        // 優先從 detail 取精度，否則預設 3
        chartPrecision = data?.detail?.precision ?: 3
        fallbackPrecision = 3
        data?.let { response ->
            val dataList = response.list

            if (dataList.isNullOrEmpty()) {
                return
            }

            // 原始實體列表，只有一筆時補上同一筆
            val fills = dataList as MutableList<KEntity>
            // The cast reuses the bean's own list, so a single entity is appended to that list
            // itself. Both ends of the date range then show the same day.
            if (fills.size == 1) fills += fills.first()
            // The range joins the first and last entity times, given in seconds, formatted as
            // month/day.
            binding.dinTextFirst.text =
                "${DateUtils.formatLocal(fills.first().time * 1000L, "MM/dd")}-${DateUtils.formatLocal(fills.last().time * 1000L, "MM/dd")}"

            // The chart gets a copy of the list, which now holds at least two entries.
            binding.orderFiveDayView.setKEntities(data.list?.toMutableList())
            binding.orderFiveDayView.visibility = View.VISIBLE
        }

    }

    /**
     * Each branch closes the popup first and then calls back. With no item set, the popup still
     * closes but no callback runs. Y6 calls onWithdraw, and F1 calls onCancelOrder.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // F1 and Y6 are the buttons setItem enables for pending orders only (F1 cancels, Y6
            // modifies, hidden for simulated orders, which cannot be modified); S7 opens the stock.
            R.id.S7 -> { // Detail 按钮
                dismiss(false)
                item?.let { callback.onStockDetail(it) }
            }
            R.id.Y6 -> { // Modify 按钮
                dismiss(false)
                item?.let { callback.onWithdraw(it) }
            }
            R.id.F1 -> { // Withdraw 按钮
                dismiss(false)
                item?.let { callback.onCancelOrder(it) }
            }
            R.id.rp -> { // Copy 按钮
                dismiss(false)
                item?.let { callback.onCopy(it) }
            }
        }

    }

    companion object {
        private fun inflateBinding(context: Context) =
            DataBindingUtil.inflate<OrderChartLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.s6,
                null,
                false
            )

        /**
         * Uses the widest of the four buttons. For example, widths 120, 96, 140 and 0 give 140:
         * linearLayout becomes 142 px wide and the chart's end margin is 140 plus the J3
         * dimension. The chart's layout params must be FrameLayout.LayoutParams, or the cast
         * throws.
         */
        private fun updateChartWidth(popup: OrderDetailPopup<*>) {
            val maxWidth = maxOf(
                popup.binding.textViewFourth.width,
                popup.binding.textViewThird.width,
                popup.binding.textViewFirst.width,
                popup.binding.textViewSixth.width
            )
            if (maxWidth > 0) {
                val marginEnd =
                    maxWidth + popup.context.resources.getDimension(com.github.brivelio.R.dimen.J3).toInt()
                (popup.binding.orderFiveDayView.layoutParams as FrameLayout.LayoutParams).let { params ->
                    params.marginEnd = marginEnd
                    popup.binding.orderFiveDayView.layoutParams = params
                }

                // 更新 linearLayout 的宽度：按钮最大宽度 + 2
                popup.binding.linearLayout.let { params ->
                    params.layoutParams?.width = maxWidth + 2
                    popup.binding.linearLayout.layoutParams = params.layoutParams
                }
            }
        }
    }
}
