/*
 * Shows a hidden overlay with the details of one selected chart point, in either a candlestick
 * layout or a time-line layout. Each layout is inflated on first use by its update method, and its
 * text views are then found once and cached. updateKLineModel and updateTimeLineModel each show
 * their own layout and hide the other, so only one is ever visible. Change values are colored and
 * signed against a previous close, and shown as "--" when no positive previous close is given.
 * cancel hides the whole overlay.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.github.brivelio.entities.KEntity
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils

class StockMajorIndex @JvmOverloads constructor(
  val mContext: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0, ) : FrameLayout(mContext, attrs, defStyle) {

  /**
   * Created by the first updateKLineModel call; stays null until then.
   */
  private var kLineView: View? = null

  /**
   * Created by the first updateTimeLineModel call; stays null until then.
   */
  private var timeView: View? = null

  /**
   * Read once from the XML attribute in init and used to pick the landscape or portrait layout at
   * inflation.
   */
  private var isLand = false

  /**
   * Each lazy lookup caches its first result, so it must first be read after its parent view is
   * inflated. The update methods inflate before touching any field, so these lookups find real
   * views.
   */
  private val date: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.dateText) }

  private val tvKp: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.kpText) }

  private val tvSp: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.spText) }

  private val tvZg: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.zgText) }

  private val tvZd: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.zdText) }

  private val tvZde: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.zdeText) }

  private val tvZdf: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.zdfText) }

  private val tvCje: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.cjeText) }

  private val tvCjl: DinTextView? by lazy { kLineView?.findViewById<DinTextView>(R.id.cjlText) }


  private val time: DinTextView? by lazy { timeView?.findViewById<DinTextView>(R.id.timeText) }

  private val timeJg: DinTextView? by lazy { timeView?.findViewById<DinTextView>(R.id.timeJgText) }

  private val timePjj: DinTextView? by lazy { timeView?.findViewById<DinTextView>(R.id.timePjjText) }


  private val timeZde: DinTextView? by lazy { timeView?.findViewById<DinTextView>(R.id.timeZdeText) }

  private val timeZdf: DinTextView? by lazy { timeView?.findViewById<DinTextView>(R.id.timeZdfText) }

  private val timeCje: DinTextView? by lazy { timeView?.findViewById<DinTextView>(R.id.timeCjeText) }

  private val timeCjl: DinTextView? by lazy { timeView?.findViewById<DinTextView>(R.id.timeCjlText) }

  /**
   * Without attrs, as when created from code, isLand stays false and the portrait layouts are
   * used.
   */
  init {
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockMajorIndex)
      try {
        isLand = typedArray.getBoolean(R.styleable.StockMajorIndex_isLand, false)
      } finally {
        typedArray.recycle()
      }
    }
    // Hidden until data arrives, so an empty panel is never shown.
    visibility = GONE
  }


  /**
   * Above other gives the up color, below gives the down color, and equal gives the flat color.
   * Passing the same value twice therefore forces the flat color.
   */
  private fun setUpOrDownColor(value: Double, other: Double, textView: TextView?) {
    when {
      value > other -> textView?.setTextColor(ToastUtils.getThemeColor(mContext,R.color.colorUp))
      value < other -> textView?.setTextColor(ToastUtils.getThemeColor(mContext,R.color.colorDown))
      else -> textView?.setTextColor(ToastUtils.getThemeColor(mContext,R.color.colorFlat))
    }
  }

  /**
   * Only hides the container; the child layouts and their text stay, and the next update shows it
   * again.
   */
  fun cancel() {
    visibility = GONE
  }

  /**
   * update Model
   */
  @SuppressLint("SetTextI18n")
  fun updateKLineModel( item: KEntity, preKLine: KEntity?, type: String,market:String,digits: Int = 2) {
    // Inflated with attachToRoot false and then added with addView, so it happens once per
    // instance.
    if (kLineView == null) {
      kLineView = LayoutInflater.from(mContext).inflate(
        if (isLand) R.layout.k_line_index_land else R.layout.k_line_index,
        this,
        false
      )
      addView(kLineView)
    }
    // Hide the time layout before showing this one, since both can be children of the same frame.
    timeView?.visibility = View.GONE
    kLineView?.visibility = View.VISIBLE
    visibility = View.VISIBLE
    // A type containing "min", such as "5min", includes the time of day; other types show only the
    // date.
    val pattern = if (type.contains("min")) "MM/dd HH:mm" else "yyyy/MM/dd"
    if("US" == market){
      // dotTime is in seconds, so it is multiplied by 1000 to get milliseconds; US markets use New
      // York time and all others use Shanghai time.
      date?.text = "${DateUtils.formatInNewYork(item.dotTime * 1000L, pattern)} ${DateUtils.getWeekdayName(item.dotTime * 1000L, zone = DateUtils.NEW_YORK)}"
    }else{
      date?.text = "${DateUtils.formatInShanghai(item.dotTime * 1000L, pattern)} ${DateUtils.getWeekdayName(item.dotTime * 1000L, zone = DateUtils.SHANGHAI)}"
    }

    // A missing previous close becomes 0.0, which takes the "--" branch below.
    val preClose = preKLine?.close?:0.0
    if(preClose>0) {
      setUpOrDownColor(item.open?:0.0,  preClose, tvKp)
      setUpOrDownColor(item.high?:0.0, preClose, tvZg)
      setUpOrDownColor(item.low?:0.0,  preClose, tvZd)
      setUpOrDownColor(item.close?:0.0,  preClose, tvSp)

      setUpOrDownColor(item.close?:0.0,  preClose, tvZde)
      setUpOrDownColor(item.close?:0.0, preClose, tvZdf)

      // Example: preClose 100.0 and close 103.0 give zde 3.0, shown with its sign prefix, and 3.0
      // / 100.0 * 100 = 3.0 for the percent.
      val zde = (item.close ?: 0.0) - preClose
      tvZde?.text = "${ToastUtils.getSignPrefix(zde)}${ToastUtils.formatPrice(zde,digits)}"
      tvZdf?.text = "${ToastUtils.getSignPrefix(zde)}${ToastUtils.formatPercent(zde / preClose * 100.0)}%"
    }else{
      // Each value is compared with itself, so every field gets the flat color when there is no
      // baseline.
      setUpOrDownColor(item.open?:0.0,  item.open?:0.0, tvKp)
      setUpOrDownColor(item.high?:0.0, item.high?:0.0, tvZg)
      setUpOrDownColor(item.low?:0.0,  item.low?:0.0, tvZd)
      setUpOrDownColor(item.close?:0.0,  item.close?:0.0, tvSp)

      setUpOrDownColor(item.close?:0.0,  item.close?:0.0, tvZde)
      setUpOrDownColor(item.close?:0.0, item.close?:0.0, tvZdf)
      tvZde?.text = "--"
      tvZdf?.text = "--"
    }

    tvKp?.text =  ToastUtils.formatPrice(item.open?:0.0,digits)
    tvZg?.text = ToastUtils.formatPrice(item.high?:0.0,digits)
    tvZd?.text = ToastUtils.formatPrice(item.low?:0.0,digits)
    tvSp?.text = ToastUtils.formatPrice(item.close?:0.0,digits)

    // A zero amount or volume shows "--" instead of a formatted zero.
    tvCje?.text = if(item.dotAmount!=0f) ToastUtils.formatAmount(mContext,item.dotAmount.toString().toDouble()) else "--"
    tvCjl?.text = if(item.dotVolume!=0f) ToastUtils.formatVolume(mContext,item.dotVolume.toString().toDouble(),market) else "--"


  }

  /**
   * Mirrors updateKLineModel for the time-line layout, but takes the previous close as a number
   * instead of a previous entity.
   */
  @SuppressLint("SetTextI18n")
  fun updateTimeLineModel(item: KEntity, preClose: Double,market:String,digits: Int = 2) {
    if (timeView == null) {
      timeView = LayoutInflater.from(mContext).inflate(
        if (isLand) R.layout.time_index_land else R.layout.time_index,
        this,
        false
      )
      addView(timeView)
    }
    timeView?.visibility = View.VISIBLE
    kLineView?.visibility = View.GONE
    visibility = View.VISIBLE

    if("US" == market) {
      // The time layout always shows month, day and time of day, whatever the chart period is.
      time?.text = DateUtils.formatInNewYork(item.dotTime * 1000L,"MM/dd HH:mm")
    }else{
      time?.text = DateUtils.formatInShanghai(item.dotTime * 1000L,"MM/dd HH:mm")
    }

    // The percent below is only computed when preClose is positive, which avoids dividing by zero.
    if(preClose>0) {
      setUpOrDownColor(item.price?:0.0, preClose, timeJg)
      setUpOrDownColor(item.avgPrice?:0.0, preClose, timePjj)

      val zde = (item.price ?: 0.0) - preClose
      // The change is compared with zero, so a positive change gets the up color and a negative
      // change gets the down color.
      setUpOrDownColor(zde, 0.0, timeZde)
      setUpOrDownColor(zde / preClose, 0.0, timeZdf)

      timeZde?.text = "${ToastUtils.getSignPrefix(zde)}${ToastUtils.formatPrice(zde,digits)}"
      timeZdf?.text = "${ToastUtils.getSignPrefix(zde)}${ToastUtils.formatPercent(zde / preClose * 100.0)}%"
    }else{
      setUpOrDownColor(item.price?:0.0, item.price?:0.0, timeJg)
      setUpOrDownColor(item.avgPrice?:0.0, item.avgPrice?:0.0, timePjj)

      setUpOrDownColor(0.0, 0.0, timeZde)
      setUpOrDownColor(0.0, 0.0, timeZdf)

      timeZde?.text = "--"
      timeZdf?.text = "--"
    }

    timeJg?.text = ToastUtils.formatPrice(item.price?:0.0,digits)
    timePjj?.text = ToastUtils.formatPrice(item.avgPrice?:0.0,digits)
    // Same zero check as in the K-line layout: a zero amount or volume shows "--".
    timeCje?.text = if(item.dotAmount!=0f) ToastUtils.formatAmount(mContext,item.dotAmount.toDouble()) else "--"
    timeCjl?.text = if(item.dotVolume!=0f) ToastUtils.formatVolume(mContext,item.dotVolume.toDouble(),market) else "--"
  }
}
