/*
 * Key/value row whose value text is colored by the sign of a gain, following the user's up/down
 * color mode. Construction reads the key, value and gain from XML attributes, inflates the layout,
 * chooses a stacked or side-by-side arrangement by language, then colors the value. Later,
 * gain(Double) only recolors, while gain(Double, KeyValueBean) replaces both texts, the id and the
 * color together.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.LanguageStore
import app.UpDownSettings
import bean.KeyValueBean
import com.dratebex.R
import utils.ToastUtils

class KeyValueView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, i: Int = 0) : LinearLayout(context, set, i) {

    var tvValue: TextView
    private var tvKey: TextView
    private var vid = 0
    /**
     * Lazy but first read during init, so the language is fixed when the view is created. A
     * language change needs a new view.
     */
    private val isVertical by lazy { "en" == LanguageStore.getLanguage() }

    init {
        var key = ""
        var value = ""
        var gain = 0.0
        // With no attributes, key and value stay empty and gain stays 0, which gives the flat
        // color.
        if (set != null) {
            val styleable = context.obtainStyledAttributes(set, R.styleable.keyValueStyleable)
            gain = styleable.getFloat(R.styleable.keyValueStyleable_attrGain, 0F).toDouble()
            key = styleable.getString(R.styleable.keyValueStyleable_attrKey) ?: ""
            value = styleable.getString(R.styleable.keyValueStyleable_attrValue) ?: ""
            // The TypedArray is released only after all three values have been copied into locals.
            styleable.recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_key_value, this, true)
        tvKey = findViewById(R.id.keyTextView)!!
        tvValue = findViewById(R.id.valueTextView)!!
        tvKey.text = key
        tvValue.text = value
        val outerLayout = findViewById<LinearLayout>(R.id.outerLayout)
        val innerLayout = findViewById<LinearLayout>(R.id.innerLayout)
        // English stacks the key above the value, aligned to the start. Other languages put them
        // side by side, aligned to the end.
        if (isVertical) {
            innerLayout!!.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            outerLayout!!.orientation = VERTICAL
        } else {
            innerLayout!!.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            outerLayout!!.orientation = HORIZONTAL
        }
        gain(gain)
    }

    fun gain(gain: Double) {
        // Mode 0 colors positive gains colorUp and negative ones colorDown; any other mode swaps
        // the two. For example, gain 1.2 in mode 1 gives colorDown. Zero uses colorFlat through
        // getColor instead of resolveColor.
        if (gain > 0) {
            if (UpDownSettings.getUpDownMode() == 0) {
                tvValue.setTextColor(ToastUtils.resolveColor(context, R.color.colorUp))
            } else {
                tvValue.setTextColor(ToastUtils.resolveColor(context, R.color.colorDown))
            }
        } else if (gain < 0) {
            if (UpDownSettings.getUpDownMode() == 0) {
                tvValue.setTextColor(ToastUtils.resolveColor(context, R.color.colorDown))
            } else {
                tvValue.setTextColor(ToastUtils.resolveColor(context, R.color.colorUp))
            }
        } else {
            tvValue.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
        }
    }

    /**
     * Sets the texts and stores the bean's id before coloring. The color rules are the same as in
     * the single-argument version.
     */
    fun gain(gain: Double, keyValueBean: KeyValueBean) {
        this.tvKey.text = keyValueBean.key
        this.tvValue.text = keyValueBean.value
        this.vid = keyValueBean.id
        if (gain > 0) {
            if (UpDownSettings.getUpDownMode() == 0) {
                tvValue.setTextColor(ToastUtils.resolveColor(context, R.color.colorUp))
            } else {
                tvValue.setTextColor(ToastUtils.resolveColor(context, R.color.colorDown))
            }
        } else if (gain < 0) {
            if (UpDownSettings.getUpDownMode() == 0) {
                tvValue.setTextColor(ToastUtils.resolveColor(context, R.color.colorDown))
            } else {
                tvValue.setTextColor(ToastUtils.resolveColor(context, R.color.colorUp))
            }
        } else {
            tvValue.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
        }
    }

}
