/*
 * Builds a password field from an inflated layout holding an edit box, a show/hide checkbox and a
 * clear button, and wires them together once in init. XML attributes pick the hint and whether the
 * eye and clear controls appear. Typing drives the clear button's visibility, the checkbox swaps
 * masking, and the text property reads and writes the edit box.
 */
package views

import android.content.Context
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import androidx.core.widget.doAfterTextChanged
import com.dratebex.R
import skin.support.widget.SkinCompatLinearLayout
import utils.ToastUtils

class PasswordView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SkinCompatLinearLayout(mContext, attrs, defStyleAttr) {
    lateinit var etPassword: DinEditText
    private lateinit var btnClean: ImageButton
    private lateinit var cbShow: CheckBox
    /**
     * Reads always come from the edit box, trimmed of characters at or below a space, so " ab "
     * reads as "ab"; the setter writes the box, which is what later reads see.
     */
    var text: String = ""
        get() = etPassword.text.toString().trim { it <= ' ' }

        set(str) {
            field = str
            etPassword.setText(str)
        }

    init {
        val view: View
        var hintId = 0
        // Both flags stay false with no attributes at all, but default to true when attributes
        // exist and simply omit them.
        var showEye = false
        var showClose = false
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView)
            try {
                hintId = typedArray.getResourceId(R.styleable.InputView_hint, 0)
                showEye = typedArray.getBoolean(R.styleable.InputView_showEye, true)
                showClose = typedArray.getBoolean(R.styleable.InputView_showClean, true)
            } finally {
                // The styled array is recycled in finally so it is released even if a read throws.
                typedArray.recycle()
            }
        }
        orientation = HORIZONTAL
        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        view = LayoutInflater.from(mContext).inflate(R.layout.view_password, this, true)

        // The non-null assertions throw at construction if the layout lacks one of these ids.
        etPassword = view.findViewById(R.id.et_password)!!
        btnClean = view.findViewById(R.id.btn_clean)!!
        cbShow = view.findViewById(R.id.cb_show)!!

        // A result of 0 means the hint attribute was absent, so the layout's own hint is kept.
        if (hintId > 0) {
            etPassword.hint = ToastUtils.getString(mContext, hintId)
        }

        if (showEye) {
            cbShow.visibility = VISIBLE
        } else {
            cbShow.visibility = GONE
        }

        ToastUtils.initEditText(etPassword)

        etPassword.doAfterTextChanged {
            // When showClose is false the listener never touches the clear button, leaving
            // whatever visibility the layout gave it.
            if (showClose) {
                if (TextUtils.isEmpty("$it")) {
                    btnClean.visibility = GONE
                } else {
                    btnClean.visibility = VISIBLE
                }
            }
        }

        cbShow.setOnCheckedChangeListener { compoundButton, b ->
            etPassword.transformationMethod = if (b) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            val content = etPassword.text
            // Puts the cursor after the last character after the mode switch, e.g. "abc" gives
            // position 3; blank content gives 0.
            etPassword.setSelection(if (content.isNullOrBlank()) 0 else etPassword.text.toString().length)
        }

        btnClean.setOnClickListener {
            etPassword.setText("")
        }
    }
}
