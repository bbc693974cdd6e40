package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.DetailTextBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.ToastUtils

/**
 * Bottom-anchored popup, full width and wrapping its content height, that shows a simulated order
 * summary and reports taps on its caption button.
 */
class OrderSimulatePopWindow(private val context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT) {
    
    private val binding by lazy { DataBindingUtil.inflate<DetailTextBinding>(
        LayoutInflater.from(context),
        R.layout.layout_id_order_simulate_popup, null, false) }

    private var clickCallback: OnClickCallback? = null
    
    interface OnClickCallback {
        fun onClick()
    }
    
    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        
        // The callback is looked up at tap time, so it can be set later; a tap does nothing while
        // it is null.
        binding.captionText.setOnClickListener {
            clickCallback?.onClick()
        }
    }
    
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }
    
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
            .toDismiss()
    }
    
    fun getHostContext() = context

    /**
     * All fields except fifthDinText are overwritten on each call, so reusing an instance is safe
     * only for order types 1 to 5.
     */
    @SuppressLint("SetTextI18n")
    fun bindOrderData(
                      pingMs: String?,
                      symbol: String?,
                      symbolName: String?,
                      validity: Int?,
                      quantityToString: String?,
                      priceToString: Double,
                      currency: String?,
                      side: Int,
                      status: Int,
                      orderType: Int,
                      averagePrice: String?,
                      expireDt: String?) {
        ToastUtils.setMarketTag(binding.pingText, pingMs)
        // Unlike OrderPopWindow, a null symbol is passed through to formatSymbol unchanged. A null
        // symbolName is appended as the text "null".
        binding.boldText.text = ToastUtils.formatName(context,symbol)+" "+symbolName
        binding.footerText.text = if (validity == 2) ToastUtils.getString(context,R.string.stringResIdGtcOrder) else ToastUtils.getString(context,R.string.stringResIdDayOrder)
        binding.thirdDinText.text = ToastUtils.formatQuantity(quantityToString)
        // A null currency is appended as the literal text "null".
        binding.sixthDinText.text = ToastUtils.formatAmount(priceToString) + " " + currency

        // Side 1 means buy; every other value, including unexpected ones, is shown as sell.
        if (side == 1) {
            binding.secondDinText.text = ToastUtils.getString(context,R.string.stringResIdBuy)
            binding.secondDinText.setTextColor(ToastUtils.getColor(context,R.color.colorResIdBuy))
            binding.captionText.background = ToastUtils.getDrawable(context,R.drawable.drawableResIdBuy)
            binding.captionText.text = ToastUtils.getString(context,R.string.stringResIdBuyAction)
        } else {
            binding.secondDinText.text = ToastUtils.getString(context,R.string.stringResIdSellSide)
            binding.secondDinText.setTextColor(ToastUtils.getColor(context,R.color.colorResIdSell))
            binding.captionText.background = ToastUtils.getDrawable(context,R.drawable.drawableResIdSell)
            binding.captionText.text = ToastUtils.getString(context,R.string.stringResIdSell)
        }

        // Here the status value selects both the status label and the price cell. Statuses 2 and 5
        // show the market-price label, status 3 assigns averagePrice directly so null clears the
        // field, and the others show "--" for null.
        when (status) {
            1 -> {
                binding.statusText.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.fourthDinText.text = if (averagePrice == null) "--" else averagePrice
                binding.firstDinText.text = ToastUtils.getString(context,R.string.stringResIdStatusOne)
            }
            2 -> {
                binding.statusText.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.firstDinText.text = ToastUtils.getString(context,R.string.stringResIdStatusTwo)
                binding.fourthDinText.text = ToastUtils.getString(context,R.string.stringResIdMarketPrice)
            }
            3 -> {
                binding.statusText.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.fourthDinText.text = averagePrice
                binding.firstDinText.text = ToastUtils.getString(context,R.string.stringResIdStatusThree)
            }
            4 -> {
                binding.statusText.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.fourthDinText.text = if (averagePrice == null) "--" else averagePrice
                binding.firstDinText.text = ToastUtils.getString(context,R.string.stringResIdStatusFour)
            }
            5 -> {
                binding.statusText.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.firstDinText.text = ToastUtils.getString(context,R.string.stringResIdStatusFive)
                binding.fourthDinText.text = ToastUtils.getString(context,R.string.stringResIdMarketPrice)
            }
            else -> {
                binding.statusText.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.fourthDinText.text = if (averagePrice == null) "--" else averagePrice
                binding.firstDinText.text = ToastUtils.getString(context,R.string.stringResIdStatusDefault)
            }
        }

        // No else branch: an orderType outside 1 to 5 leaves fifthDinText with whatever an earlier
        // bind put there.
        when (orderType) {
            1 -> {
                binding.fifthDinText.text = ToastUtils.getString(context,R.string.stringResIdValidityOne)
            }
            2 -> {
                binding.fifthDinText.text = ToastUtils.getString(context,R.string.stringResIdValidityTwo)
            }
            3 -> {
                // A null expireDt shows as "--" followed by the suffix, for example "-- " plus the
                // suffix text.
                binding.fifthDinText.text = (if (expireDt == null) "--" else expireDt) + " " + ToastUtils.getString(context,R.string.stringResIdValidityThreeSuffix)
            }
            4 -> {
                binding.fifthDinText.text = ToastUtils.getString(context,R.string.stringResIdValidityFour)
            }
            5 -> {
                binding.fifthDinText.text = ToastUtils.getString(context,R.string.stringResIdValidityFive)
            }
        }
    }
    
    fun setClickCallback(onCallback: OnClickCallback) {
        this.clickCallback = onCallback
    }
}
