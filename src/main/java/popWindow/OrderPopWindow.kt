/*
 * Shows a full-width order summary popup anchored at the bottom, which slides up from the bottom
 * edge on show and back down on dismiss. The caller builds it, fills the inflated layout with
 * bindOrderData, and registers an OnClickCallback that a tap on textViewFourth forwards to.
 * bindOrderData sets the side colours and button text, decides whether the limit notice stays
 * visible, looks up the price type name in AppConfigStore's config for the current LanguageStore
 * language, and picks the price field content by orderType. Each bind overwrites the views it
 * touches, so a popup can be rebound before it is shown again.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.AppConfigStore
import app.LanguageStore
import com.dratebex.R
import com.dratebex.databinding.PingTextLayoutBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.ToastUtils

/**
 * Width matches the parent and height wraps the content, so with bottom gravity the sheet runs
 * along the screen's bottom edge.
 */
class OrderPopWindow(private val context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    
    /**
     * Inflated on first access with no parent; the first access is init's setContentView, and
     * every later use sees the same view tree.
     */
    private val binding by lazy { DataBindingUtil.inflate<PingTextLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.layout_id_order_popup, null, false) }

    /**
     * Stays null until setClickCallback is called, so the safe call ignores any tap before that.
     */
    private var clickCallback: OnClickCallback? = null
    
    interface OnClickCallback {
        fun onClick()
    }
    
    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        
        // textViewFourth acts as the action button; bindOrderData changes its look per side but
        // leaves this listener in place.
        binding.textViewFourth.setOnClickListener {
            clickCallback?.onClick()
        }
    }
    
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }
    
    /**
     * Reverses the show animation, moving from the resting position (IDLE) down past the bottom
     * edge.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
            .toDismiss()
    }
    
    fun getHostContext() = context

    /**
     * side 1 means buy and any other value means sell; orderType selects both the configured type
     * name and what the price field shows.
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
                      marketVal: Double,
                      side: Int,
                      status: Int,
                      orderType: Int,
                      valType: Int,
                      averagePrice: String?,
                      expireDate: String) {
        ToastUtils.setMarketTag(binding.pingTextView, pingMs)
        // A null symbol is formatted as an empty string before a space and symbolName are
        // appended.
        binding.dinTextFirst.text = ToastUtils.formatName(context, symbol ?: "")+" "+symbolName
        // Only validity 2 gives the GTC wording; null or any other value falls back to the
        // day-order text.
        binding.textViewSeventh.text = if (validity == 2) ToastUtils.getString(context,R.string.stringResIdGtcOrder) else ToastUtils.getString(context,R.string.stringResIdDayOrder)
        binding.dinTextSecond.text = ToastUtils.formatQuantity(quantityToString)
        binding.dinTextFourth.text = ToastUtils.formatAmount(priceToString) + " " + currency
        // Currency name put into the limit notice; a null or unlisted code such as EUR gets the
        // generic wording.
        val hkCcy: String
        if (currency == "HKD") {
            hkCcy = ToastUtils.getString(context,R.string.stringResIdHkd)
        } else if (currency == "USD") {
            hkCcy = ToastUtils.getString(context,R.string.stringResIdUsd)
        } else {
            hkCcy = ToastUtils.getString(context,R.string.stringResIdOtherCurrency)
        }
        // The limit notice is shown with the above-limit wording when the price exceeds marketVal,
        // and with the within-limit wording otherwise.
        if (priceToString > marketVal) {
            // Both branches make the notice visible again, which undoes a GONE left by an earlier
            // bind. For example 1200.0 against a marketVal of 1000.0 lands here, while an equal
            // 1000.0 takes the else branch.
            binding.textViewFirst.visibility = View.VISIBLE
            binding.textViewFirst.text = ToastUtils.formatString(context,R.string.stringResIdAmountAboveLimit, hkCcy)
        } else {
            binding.textViewFirst.visibility = View.VISIBLE
            binding.textViewFirst.text = ToastUtils.formatString(context,R.string.stringResIdAmountWithinLimit, hkCcy)
        }

        // The notice is hidden only for a buy with status 2 or a sell with status 1, so this check
        // has to come after the branch that makes it visible.
        if (side == 1) {
            if (status == 2){
                binding.textViewFirst.visibility = View.GONE
            }
            binding.textViewThird.text = ToastUtils.getString(context,R.string.stringResIdBuy)
            binding.textViewThird.setTextColor(ToastUtils.getColor(context,R.color.colorResIdBuy))
            binding.textViewFourth.background = ToastUtils.getDrawable(context,R.drawable.drawableResIdBuy)
            binding.textViewFourth.text = ToastUtils.getString(context,R.string.stringResIdBuy)
        } else {
            if (status == 1){
                binding.textViewFirst.visibility = View.GONE
            }
            binding.textViewThird.text = ToastUtils.getString(context,R.string.stringResIdSellSide)
            binding.textViewThird.setTextColor(ToastUtils.getColor(context,R.color.colorResIdSell))
            binding.textViewFourth.background = ToastUtils.getDrawable(context,R.drawable.drawableResIdSell)
            binding.textViewFourth.text = ToastUtils.getString(context,R.string.stringResIdSellSide)
        }

        // Localized name of the order's price type, taken from the app config
        val basicData = AppConfigStore.getBasicData()
        // Stays empty when there is no config, no price type entry whose value equals orderType,
        // or no translation for the current language on the matching entry.
        var typemk = ""
        if (basicData != null) {
            val priceType = basicData.order?.trade?.priceType
            if (priceType != null) {
                for (mkType in priceType) {
                    if (mkType.value == orderType) {
                        // tc and en take their own translation and any other language code uses
                        // zh_CN; a null translation breaks out of the loop and leaves typemk
                        // empty.
                        when (LanguageStore.getLanguage()) {
                            "tc" -> typemk = mkType.trans?.tc ?: break
                            "en" -> typemk = mkType.trans?.en ?: break
                            else -> typemk = mkType.trans?.zh_CN ?: break
                        }
                        // Stops at the first entry whose value matches, so any later entries with
                        // the same value are ignored.
                        break
                    }
                }
            }
        }

        binding.textViewSecond.text = typemk
        // Every branch sets the same label and only the value differs: types 2 and 5 show the
        // market price text, type 3 shows averagePrice with no '--' fallback, and types 1, 4 and
        // all others show '--' when averagePrice is null.
        when (orderType) {
            1 -> {
                binding.textViewFifth.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.dinTextThird.text = if (averagePrice == null) "--" else averagePrice
            }
            2 -> {
                binding.textViewFifth.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.dinTextThird.text = ToastUtils.getString(context,R.string.stringResIdMarketPrice)
            }
            3 -> {
                binding.textViewFifth.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.dinTextThird.text = averagePrice
            }
            4 -> {
                binding.textViewFifth.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.dinTextThird.text = if (averagePrice == null) "--" else averagePrice
            }
            5 -> {
                binding.textViewFifth.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.dinTextThird.text = ToastUtils.getString(context,R.string.stringResIdMarketPrice)
            }
            else -> {
                binding.textViewFifth.text = ToastUtils.getString(context,R.string.stringResIdPriceTypeLabel)
                binding.dinTextThird.text = if (averagePrice == null) "--" else averagePrice
            }
        }
        // The expiry text is built from valType and expireDate, separately from the validity
        // wording set earlier.
        binding.textViewSixth.text = ToastUtils.getExpireTypeName(context,valType, expireDate)
    }
    
    /**
     * Replaces any earlier callback, since only one is held at a time.
     */
    fun setClickCallback(onCallback: OnClickCallback) {
        this.clickCallback = onCallback
    }
}
