/*
 * Phone or account input row: reads styled attributes, inflates its layout, and wires a clear
 * button plus an optional expand arrow. The text watcher shows the clear button only while the
 * field has text, and clearing empties the field, which fires the watcher again to hide it. Expand
 * state lives in isExpand; the arrow click toggles it through expand() and collapse(), which
 * rotate the arrow and notify mOnExpandCallback.
 */
package views

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import com.dratebex.R
import skin.support.widget.SkinCompatLinearLayout
import utils.ToastUtils

/**
 * Account View
 */
class AccountView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var btnExpand: ImageButton
    private lateinit var rLine: FrameLayout
    private lateinit var etPhone: EditText
    private lateinit var btnClean: ImageButton
    /**
     * Set only by expand() and collapse(); the arrow click reads it to pick which one to run.
     */
    var isExpand = false
    var mOnExpandCallback: OnExpandCallback? = null

    init {
        // Defaults apply when attrs is null, so showClean is then false, while an attrs set
        // lacking the value gives true; hint 0 and inputType -1 mean leave the layout's values.
        var hint = 0
        var showClean = false
        var digits = ""
        var inputType = -1
        attrs?.run {
            val ta = context.obtainStyledAttributes(this, R.styleable.AccountView)
            try {
                hint = ta.getResourceId(R.styleable.AccountView_hint, 0)
                showClean = ta.getBoolean(R.styleable.AccountView_showClean, true)
                digits = ta.getString(R.styleable.AccountView_digits) ?: ""
                inputType = ta.getInt(R.styleable.AccountView_inputType, -1)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                ta.recycle()
            }
        }
        orientation = HORIZONTAL
        LayoutInflater.from(mContext).inflate(R.layout.view_account, this, true).apply {
            // With attachToRoot true inflate returns this view; each !! throws if the layout lacks
            // that id.
            btnExpand = findViewById(R.id.btn_expand)!!
            rLine = findViewById(R.id.r_line)!!
            etPhone = findViewById(R.id.et_phone)!!
            btnClean = findViewById(R.id.btn_clean)!!
        }
        // Arrow and divider stay hidden until showMore().
        btnExpand.visibility = View.GONE
        rLine.visibility = View.GONE
        if (inputType >= 0) etPhone.inputType = inputType
        if (digits.isNotBlank()) etPhone.keyListener = DigitsKeyListener.getInstance(digits)
        if (hint > 0) etPhone.hint = ToastUtils.getStringSafe(mContext, hint)
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // With showClean false the button's visibility is never changed here.
                if (showClean) if (TextUtils.isEmpty(s.toString())) {
                    btnClean.visibility = View.GONE
                } else {
                    btnClean.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        btnClean.setOnClickListener { etPhone.setText("") }
        btnExpand.setOnClickListener {
            if (isExpand) {
                collapse()
            } else {
                expand()
            }
        }
    }

    fun collapse() {
        isExpand = false
        // Rotation 0 versus 180 flips the arrow to show the state.
        btnExpand.rotation = 0f
        mOnExpandCallback?.collapse()
    }

    fun expand() {
        isExpand = true
        btnExpand.rotation = 180f
        mOnExpandCallback?.expand()
    }

    fun getMobile(): String = etPhone.text.toString().trim()

    fun setMobile(mobile: String) {
        etPhone.setText(mobile)
        // Places the cursor after the last character.
        etPhone.setSelection(mobile.length)
    }

    fun hideMore() {
        btnExpand.visibility = View.GONE
        rLine.visibility = View.GONE
    }

    fun showMore() {
        btnExpand.visibility = View.VISIBLE
        rLine.visibility = View.VISIBLE
    }

    fun setOnExpandCallback(onExpandCallback: OnExpandCallback) {
        mOnExpandCallback = onExpandCallback
    }

    interface OnExpandCallback {
        fun collapse()
        fun expand()
    }
}
