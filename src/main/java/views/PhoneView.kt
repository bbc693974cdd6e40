/*
 * Builds a phone number field from an inflated layout with an area code label, an edit box, a
 * clear button and a "more" button. Init reads XML attributes once to set the hint, the accepted
 * characters, the input type and which controls are visible, then attaches listeners. Typing
 * toggles the clear button, the clear button empties the box and tapping the area code opens a
 * picker screen. The areaCode and mobile properties read and write the label and edit box
 * directly.
 */
package views

import activity.PickActivity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.dratebex.R
import skin.support.widget.SkinCompatLinearLayout
import utils.ToastUtils

class PhoneView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SkinCompatLinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var tvAreaCode: TextView
    lateinit var etPhone: EditText
    private lateinit var btnClean: ImageButton
    private lateinit var btnMore: ImageButton

    /**
     * Returns the label's text trimmed of surrounding whitespace; the setter writes it untrimmed.
     */
    var areaCode: String
        get() = tvAreaCode.text.toString().trim { it <= ' ' }

        set(str) {
            tvAreaCode.text = str
        }

    var mobile: String
        get() = etPhone.text.toString().trim()

        set(str) {
            etPhone.setText(str)
            // Keeps the cursor at the end, e.g. setting "138" places it at 3.
            etPhone.setSelection(str.length)
        }

    init {
        val view: View
        var hintId = 0
        var showArea = false
        var showClose = false
        var showMore = false
        // Without attributes the digit filter and input type stay unset, and every optional
        // control ends up hidden.
        var keyStr = ""
        var inputT = 0
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView)
            try {
                hintId = typedArray.getResourceId(R.styleable.InputView_hint, 0)
                showArea = typedArray.getBoolean(R.styleable.InputView_showArea, true)
                showClose = typedArray.getBoolean(R.styleable.InputView_showClean, true)
                showMore = typedArray.getBoolean(R.styleable.InputView_showMore, false)
                keyStr = typedArray.getString(R.styleable.InputView_digits) ?: ""
                // A default of -1 marks the attribute as absent so the check below leaves the
                // layout's input type alone.
                inputT = typedArray.getInt(R.styleable.InputView_inputType, -1)
            } finally {
                typedArray.recycle()
            }
        }
        orientation = HORIZONTAL
        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        view = LayoutInflater.from(mContext).inflate(R.layout.view_phone, this, true)

        tvAreaCode = view.findViewById(R.id.tv_area_code)!!
        etPhone = view.findViewById(R.id.et_phone)!!
        btnClean = view.findViewById(R.id.btn_clean)!!
        btnMore = view.findViewById(R.id.btn_more)!!
        // The input type is applied first and the digit filter second, so when both attributes are
        // given the digit filter is the last one set.
        if (inputT >= 0) {
            etPhone.inputType = inputT
        }
        if (keyStr.isNotBlank()) {
            // Limits accepted characters to those in the digits attribute, e.g. "0123456789"
            // allows digits only.
            etPhone.keyListener = DigitsKeyListener.getInstance(keyStr)
        }

        if (hintId > 0) {
            etPhone.hint = ToastUtils.getString(mContext, hintId)
        }

        if (showArea) {
            tvAreaCode.visibility = VISIBLE
        } else {
            tvAreaCode.visibility = GONE
        }

        if (showMore) {
            btnMore.visibility = VISIBLE
        } else {
            btnMore.visibility = GONE
        }

        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: android.text.Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Visibility is updated on each change only when showClose is set; otherwise the
                // clear button is left as the layout defines it.
                if (showClose) {
                    if (TextUtils.isEmpty(s.toString())) {
                        btnClean.visibility = GONE
                    } else {
                        btnClean.visibility = VISIBLE
                    }
                }
            }
        })

        btnClean.setOnClickListener {
            etPhone.setText("")
        }
        tvAreaCode.setOnClickListener {
            // Only starts the picker; nothing here reads a result back into the area code label.
            mContext.startActivity(Intent(mContext, PickActivity::class.java))
        }
    }
}
