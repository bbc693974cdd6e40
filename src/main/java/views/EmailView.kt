/*
 * An email input row that inflates an edit text and a clear button. It reads the optional hint,
 * showClean and digits attributes. A text watcher shows the clear button only while the field has
 * content, and the email property trims on read and moves the cursor to the end on write.
 */
package views

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageButton
import com.dratebex.R
import skin.support.widget.SkinCompatLinearLayout
import utils.ToastUtils

class EmailView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(mContext, attrs, defStyleAttr) {

    var email: String
        get() = etEmail.text.toString().trim()
        set(value) {
            etEmail.setText(value)
            etEmail.setSelection(value.length)
        }
    private val etEmail: EditText
    private val btnClean: ImageButton

    init {
        // These defaults apply only when no attributes are given. If attributes are present but
        // showClean is missing, it reads as true instead.
        var showClean = false
        var allow = ""
        var hintResId = 0
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.EmailView)
            try {
                hintResId = ta.getResourceId(R.styleable.EmailView_hint, 0)
                showClean = ta.getBoolean(R.styleable.EmailView_showClean, true)
                allow = ta.getString(R.styleable.EmailView_digits) ?: ""
            } finally {
                ta.recycle()
            }
        }
        orientation = HORIZONTAL
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_email, this, true)
        btnClean = view.findViewById(R.id.btn_clean)!!
        // The !! throws if the inflated layout lacks either id.
        etEmail = view.findViewById(R.id.et_email)!!
        // Restrict input to the allowed characters if given
        if (allow.isNotBlank()) {
            // Only characters in allow can then be typed. A blank value keeps the field's default
            // key listener.
            etEmail.keyListener = DigitsKeyListener.getInstance(allow)
        }
        // A resource id of 0 means the hint attribute was absent, so the layout's own hint is
        // kept.
        if (hintResId > 0) {
            etEmail.hint = ToastUtils.getString(mContext, hintResId)
        }
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Visibility only changes after the text changes, so until the first edit the
                // button keeps whatever visibility the layout gives it. When showClean is false it
                // is never toggled.
                if (showClean) {
                    if (TextUtils.isEmpty(s.toString())) {
                        btnClean.visibility = GONE
                    } else {
                        btnClean.visibility = VISIBLE
                    }
                }
            }

        })

        // Clearing the text fires onTextChanged, which hides the button when showClean is on.
        btnClean.setOnClickListener { etEmail.setText("") }
    }

}
