/*
 * Lets the user set a new password, which is sent together with the old password taken from the
 * launching intent. initView wires the two password fields with visibility toggles and clear
 * buttons. onClick checks the input in a fixed order and stops at the first failure with a toast.
 * submitNewPwd then runs the request on the IO dispatcher and handles its result on the main
 * thread.
 */
package activity

import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.ActivityReplacePwdBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.TextUtils2
import utils.ToastUtils
import utils.ToastUtils2

class ReplacePwdActivity(private val layoutRes: Int = R.layout.activity_replace_pwd) :
    BaseActivity<ActivityReplacePwdBinding>(), View.OnClickListener {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Filled from the "oldPwd" intent extra in initView and sent unchanged as the "oldPwd" request
     * parameter; it stays empty if the extra is absent.
     */
    internal var oldPwd: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        oldPwd = intentExtras.getString("oldPwd", "")
        ToastUtils.applyPasswordFilter(bindingView.newPassword)
        ToastUtils.applyPasswordFilter(bindingView.newPassword2)
        bindingView.submitButton.setOnClickListener(this)
        bindingView.showNewPwdCheck.setOnCheckedChangeListener { _, isChecked ->
            bindingView.newPassword.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // After the transformation method is swapped, the cursor goes to the end of the text,
            // so a six-character entry puts it at 6; an empty field puts it at 0.
            bindingView.newPassword.setSelection(if (ToastUtils.isEmptyInput(bindingView.newPassword)) 0 else bindingView.newPassword.text.toString().length)
        }
        bindingView.showConfirmPwdCheck.setOnCheckedChangeListener { _, isChecked ->
            bindingView.newPassword2.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            bindingView.newPassword2.setSelection(if (ToastUtils.isEmptyInput(bindingView.newPassword2)) 0 else bindingView.newPassword2.text.toString().length)
        }
        // Shows the clear button only while the new-password field holds text, and hides it again
        // once the field is emptied.
        bindingView.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    bindingView.clearNewButton.visibility = View.GONE
                } else {
                    bindingView.clearNewButton.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Applies the same rule to the confirmation field and its clear button.
        bindingView.newPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    bindingView.clearConfirmButton.visibility = View.GONE
                } else {
                    bindingView.clearConfirmButton.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Clearing the text fires the watcher above, which then hides this button.
        bindingView.clearNewButton.setOnClickListener { view: View? -> bindingView.newPassword.setText("") }
        bindingView.clearConfirmButton.setOnClickListener { view: View? -> bindingView.newPassword2.setText("") }
    }

    override fun initData() {

    }

    override fun network(flag: Int) {
        // A flag of 1 hides the network tip; any other value shows it.
        if (flag == 1)
            bindingView.networkTipView.hideTip()
        else
            bindingView.networkTipView.showTip()
    }

    override fun onClick(v: View) {
        // Only a click from the view with id R.id.yk is handled. Each check returns after its
        // toast, so a click shows at most one message.
        if (v.id == R.id.yk) {
            hideKeyboard()
            if (ToastUtils.isEmptyInput(bindingView.newPassword)) {
                ToastUtils2.showToast(ToastUtils.getStringRes(this, R.string.newPwdEmpty))
                return
            }
            if (ToastUtils.isEmptyInput(bindingView.newPassword2)) {
                ToastUtils2.showToast(ToastUtils.getStringRes(this, R.string.confirmPwdEmpty))
                return
            }
            // The format rule is checked on the new password only; the confirmation field is
            // covered by the equality check that follows.
            if (!TextUtils2.isValidPassword(bindingView.newPassword.text.toString())) {
                ToastUtils2.showToast(ToastUtils.getStringRes(this, R.string.pwdFormatInvalid))
                return
            }
            if (bindingView.newPassword.text.toString() != bindingView.newPassword2.text.toString()) {
                ToastUtils2.showToast(ToastUtils.getStringRes(this, R.string.pwdMismatch))
                return
            }
            submitNewPwd()
        }
    }

    private fun submitNewPwd() {
        showProgressDialog()
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            // The field text is read inside the coroutine, so the request sends the password as it
            // stands when the coroutine runs.
            params["newPwd"] = bindingView.newPassword.text.toString()
            params["oldPwd"] = oldPwd
            // The request runs off the main thread; its result is handled back on the main thread.
            val result = withContext(Dispatchers.IO, PwdResultFetcher(this@ReplacePwdActivity, this@ReplacePwdActivity, params))
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                // A code of 1 shows a success message and closes the screen; any other code only
                // dismisses the progress dialog, and the user stays on this screen.
                if (result.code == 1) {
                    ToastUtils.showMessage(ToastUtils.getStringRes(this@ReplacePwdActivity, R.string.pwdChangeSuccess))
                    finish()
                }
            }
        }
    }
}
