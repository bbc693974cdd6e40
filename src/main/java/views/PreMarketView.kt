/*
 * Shows a quote's pre-market bidding figures in a bound grid layout and colours them against the
 * latest price. setQuote fills in the text and colours from a QuoteBean and keeps the bean in
 * mQuoteBean, so applySkin can later recolour the same three price fields after a skin change.
 * Tapping the view flips isShowMore and expands or collapses frameLayout, while tapping imageView2
 * opens a web page in WebViewActivity. updateStatus works on its own and only sets the market
 * status label from a MarketStatusBean.
 */
package views

import activity.WebViewActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import bean.MarketStatusBean
import bean.QuoteBean
import com.dratebex.R
import com.dratebex.databinding.DinTextGridBinding
import http.ApiServiceFactory
import skin.support.widget.SkinCompatSupportable
import utils.DateUtils
import utils.ToastUtils
import utils.collapse
import utils.expand

class PreMarketView : LinearLayout, SkinCompatSupportable {
    /**
     * Assigned in init. It is inflated with attachToRoot true, so the layout becomes this view's
     * child.
     */
    private var bindView: DinTextGridBinding
    /**
     * Holds the context passed to the super constructor. It is used for strings, colours and
     * starting activities.
     */
    private val mContext: Context = context
    /**
     * The last quote given to setQuote, possibly null; applySkin reads it again.
     */
    private var mQuoteBean: QuoteBean? = null
    /**
     * Expansion state of frameLayout. setQuote also reads it to set imageView's rotation.
     */
    private var isShowMore = false


    constructor(mContext: Context) : super(mContext)
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    init {
        bindView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.din_text_grid, this, true)
        // A tap anywhere on the view toggles expansion.
        setOnClickListener {
            toggleExpand()
        }
        bindView.imageView2.setOnClickListener {
            val bundle = Bundle()
            // The URL is a fixed page path with a pageId query appended to
            // ApiServiceFactory.getBaseUrl(), and it is passed to WebViewActivity under the "url"
            // key.
            bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=14")
            val intent = Intent(mContext, WebViewActivity::class.java).apply {
                putExtras(bundle)
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * Picks the text colour by comparing currentValue with previousValue: 10.5 against 10.2 gives
     * color_up, 10.0 against 10.2 gives color_down, and equal values give color_flat.
     */
    private fun setUpOrDownColor(currentValue: Double, previousValue: Double, textView: TextView) {
        if (currentValue > previousValue) {
            textView.setTextColor(ToastUtils.getColor(mContext, R.color.color_up))
        } else if (currentValue < previousValue) {
            textView.setTextColor(ToastUtils.getColor(mContext, R.color.color_down))
        } else {
            textView.setTextColor(ToastUtils.getColor(mContext, R.color.color_flat))
        }
    }

    /**
     * Flips the state first, then calls expand or collapse on frameLayout with imageView passed
     * in, so each tap alternates between the two calls.
     */
    private fun toggleExpand() {
        this.isShowMore = !isShowMore
        if (isShowMore) {
            bindView.frameLayout.expand(view = bindView.imageView)
        } else {
            bindView.frameLayout.collapse(view = bindView.imageView)
        }
    }

    /**
     * Recolours only the three price fields against the stored quote's latestPrice. It does
     * nothing until a quote with biddingInfo has been stored.
     */
    override fun applySkin() {
        mQuoteBean?.let { quoteBean ->
            val biddingInfo = quoteBean.biddingInfo
            if (biddingInfo != null) {
                // 竞价价格
                bindView.dinTextView6.let { textView ->
                    setUpOrDownColor(biddingInfo.biddingPrice, mQuoteBean?.latestPrice ?: 0.0, textView)
                }
                // 竞价最高
                bindView.dinTextView2.let { textView ->
                    setUpOrDownColor(biddingInfo.biddingHigh, mQuoteBean?.latestPrice ?: 0.0, textView)
                }
                // 竞价最低
                bindView.dinTextView3.let { textView ->
                    setUpOrDownColor(biddingInfo.biddingLow, mQuoteBean?.latestPrice ?: 0.0, textView)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setQuote(bean: QuoteBean?) {
        // Stored before the null check, so passing null clears the quote that applySkin uses but
        // leaves the displayed text unchanged.
        mQuoteBean = (bean)
        if (bean != null) {
            bean.biddingInfo?.let { biddingInfo ->
                val precision = bean.precision
                // A bidding volume of exactly 0.0 counts as no bidding. The price field shows the
                // no_bidding string in its own colour, the other figures show "--" and their unit
                // labels are cleared.
                if (biddingInfo.biddingVolume==0.0){
                    bindView.dinTextView6.text= ToastUtils.getString(mContext,R.string.no_bidding)
                    bindView.dinTextView6.setTextColor(ToastUtils.getColor(mContext,R.color.no_bidding_text_color))
                    bindView.dinTextView2.text= "--"
                    bindView.dinTextView3.text= "--"
                    bindView.dinTextView1.text= "--"
                    bindView.textView7.text= ""
                    bindView.dinTextView5.text= "--"
                    bindView.textView8.text= ""
                    // biddingTime is in seconds and is multiplied by 1000 before being formatted
                    // as HH:mm:ss in New York time. A value of 0 hides the time field instead.
                    if (biddingInfo.biddingTime==0L){
                        bindView.dinTextView4.visibility=View.GONE
                    }else{
                        bindView.dinTextView4.visibility=View.VISIBLE
                        bindView.dinTextView4.text = DateUtils.formatInNewYork(biddingInfo.biddingTime * 1000L, "HH:mm:ss")
                    }
                }else{
                    // Builds three parts separated by four spaces: the price, the signed change
                    // and the signed gain as a percentage. Gain is a fraction, so 0.0123 is passed
                    // to formatPercent as 1.23 before "%" is appended.
                    bindView.dinTextView6.let { textView ->
                        textView.text = ToastUtils.formatPrice(biddingInfo.biddingPrice, precision) +
                                "    " + ToastUtils.getSignPrefix(biddingInfo.biddingChg) + "" + ToastUtils.formatPrice(biddingInfo.biddingChg, precision)+
                                "    " + ToastUtils.getSignPrefix(biddingInfo.biddingGain) + "" + ToastUtils.formatPercent(biddingInfo.biddingGain * 100) + "%"
                    }
                    bindView.dinTextView2.let { textView ->
                        textView.text = ToastUtils.formatPrice(biddingInfo.biddingHigh, precision)
                    }
                    bindView.dinTextView3.let { textView ->
                        textView.text = ToastUtils.formatPrice(biddingInfo.biddingLow, precision)
                    }
                    // splitAmount's output is used by position: the first part goes into the
                    // number field and a second part, if there is one, into the unit label. With
                    // only one part, textView7 is not reassigned.
                    val amount = ToastUtils.splitAmount(mContext, biddingInfo.biddingAmount)
                    if (amount.isNotEmpty()) {
                        bindView.dinTextView1.text = amount[0]
                        if (amount.size > 1) {
                            bindView.textView7.text = amount[1]
                        }
                    }

                    // The same split as for the amount, written into dinTextView5 and textView8.
                    val volume = ToastUtils.splitAmount(mContext, biddingInfo.biddingVolume)
                    if (volume.isNotEmpty()) {
                        bindView.dinTextView5.text = volume[0]
                        if (volume.size > 1) {
                            bindView.textView8.text = volume[1]
                        }
                    }
                    if (biddingInfo.biddingTime==0L){
                        bindView.dinTextView4.visibility=View.GONE
                    }else{
                        bindView.dinTextView4.visibility=View.VISIBLE
                        bindView.dinTextView4.text = DateUtils.formatInNewYork(biddingInfo.biddingTime * 1000L, "HH:mm:ss")
                    }
                    // 竞价价格
                    bindView.dinTextView6.let { textView ->
                        setUpOrDownColor(biddingInfo.biddingPrice, bean.latestPrice, textView)
                    }
                    bindView.dinTextView2.let { textView ->
                        setUpOrDownColor(biddingInfo.biddingHigh, bean.latestPrice, textView)
                    }
                    bindView.dinTextView3.let { textView ->
                        setUpOrDownColor(biddingInfo.biddingLow, bean.latestPrice, textView)
                    }
                }

            }

        }
        // Runs even for a null quote, so after a rebind imageView is turned 180 degrees exactly
        // when the view is expanded.
        bindView.imageView.rotation = if (isShowMore) 180f else 0f
    }

    /**
     * Status 1 selects the active text and any other value selects the inactive text. A null bean
     * leaves the label unchanged.
     */
    fun updateStatus(bean: MarketStatusBean?) {
        if (bean != null) {
            if (bean.status == 1) {
                bindView.textView6.text = ToastUtils.getString(mContext,
                    R.string.market_status_active)
            } else {
                bindView.textView6.text = ToastUtils.getString(mContext,
                    R.string.market_status_inactive)
            }
        }
    }
}
