/*
 * A skinnable row that shows a quote's name, latest price, change and percentage gain through the
 * binding of view_warrant_bd. setData stores the type and the quote that the click listener reads
 * later. Type 2 closes the top activity in ActivityStack. Any other type opens
 * StockDetailsActivity for the stored quote, unless CommonUtils reports its market as unopened.
 * The text colour follows the sign of gain.
 */
package views

import activity.StockDetailsActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bean.QuoteBean
import com.dratebex.R
import com.dratebex.databinding.DinTextBinding
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatLinearLayout
import utils.ActivityStack
import utils.CommonUtils
import utils.LogUtils

class WarrantBdView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) :
    SkinCompatLinearLayout(mContext,attrs) {

    /**
     * Created once in init from the layout attached to this view; every text update goes through
     * it.
     */
    private var bindView:DinTextBinding
    private var mQuoteBean: QuoteBean? = null
    /**
     * Set by setData; 2 makes a click close the top activity instead of opening details.
     */
    private var mType: Int = 0

    init {
        //填充布局
        val inflater = LayoutInflater.from(context)
        //创建绑定
        val viewDataBinding: ViewDataBinding =
            DataBindingUtil.inflate(inflater,R.layout.view_warrant_bd,this, true)
        bindView = viewDataBinding as DinTextBinding

        //设置点击事件
        setOnClickListener {

            if (mType==2){
               ActivityStack.finishTop()
            }else{
                // Before setData, or after a null quote, a click in this branch does nothing.
                mQuoteBean?.let {
                    if (!CommonUtils.isUnopenedForMarket(mContext,it.market)){
                        val bundle = Bundle()
                        bundle.putString("symbol",it.symbol)
                        bundle.putString("market",it.market)
                        // A missing securityType is sent as "1".
                        bundle.putString("securityType",it.securityType?:"1")
                        Intent(mContext,StockDetailsActivity::class.java).run {
                            putExtras(bundle)
                            mContext.startActivity(this)
                        }
                    }else LogUtils.info("未开户不可以查看中华通数据")
                }
            }
        }
    }

    private fun setUpOrDownColor(chg: Double, runTV: TextView) {
        if (chg > 0) {
            runTV.setTextColor(CommonUtils.getColor(mContext, R.color.colorUp))
        } else if (chg < 0) {
            runTV.setTextColor(CommonUtils.getColor(mContext, R.color.colorDown))
        } else {
            runTV.setTextColor(CommonUtils.getColor(mContext, R.color.colorFlat))
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(mType: Int, mQuoteBean: QuoteBean?) {
        this.mType=mType
        this.mQuoteBean =mQuoteBean
        // A null quote only updates the stored fields, so the previous texts stay on screen.
        mQuoteBean?.let {
            //设置名称
            bindView.textView.text =(it.name?:"").ifBlank { "--" }

            //设置最新价和涨跌额涨跌幅
            bindView.dinTextView.text =("${CommonUtils.formatPrice(it.latestPrice, it.precision)}   " +
                    "${CommonUtils.formatChange(it.chg)}${CommonUtils.formatPrice(it.chg, it.precision)}   " +
                    "${CommonUtils.formatChange(it.gain)}${CommonUtils.formatPercent(it.gain * 100)}%")

            // Colour follows gain rather than chg: positive uses colorUp, negative colorDown and
            // zero colorFlat.
            setUpOrDownColor(it.gain, bindView.dinTextView)
        }
    }
}
