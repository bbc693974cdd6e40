/*
 * Runs the sign-in screen, which offers login by password or by SMS code for one phone number,
 * with the two forms sliding sideways when the user switches between them. Most taps reach
 * onClick, which either toggles the mode or calls submitLogin. submitLogin checks the inputs and
 * the agreement checkbox, then starts a lifecycle-scoped coroutine that sends the request on the
 * IO dispatcher and passes the result to a handler object on the main thread. The mode field picks
 * both the visible form and the request that is sent. The code extra, read at creation and on each
 * new intent, decides what going back does.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import app.UserStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.ActivityLoginBinding
import com.orhanobut.hawk.Hawk
import com.umeng.message.PushAgent
import event.FindPasswordActivityEvent
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.IKnowPopWindow
import popWindow.LogoffLoginPopWindow
import popWindow.PrivatePopWindow
import utils.ActivityStack
import utils.CodeCountdownTimer
import utils.LogUtils
import utils.ToastUtils
import utils.ToastUtils2
import views.skinView.SkinCircleBigView

/**
 * The layout comes from the constructor default and is returned by getLayoutRes. The activity is
 * itself the click listener for the views wired in bindClicks.
 */
class LoginActivity(private val layoutId: Int = R.layout.b0) : BaseActivity<ActivityLoginBinding>(), View.OnClickListener {

    private var mode = 0 // 1 = password login, 0 = SMS code login

    /**
     * Comes from the "code" intent extra. Only 401 changes behaviour, in onBackPressed.
     */
    internal var code = 0
    override fun getLayoutRes(): Int = layoutId
    /**
     * Both login methods overwrite this, and their coroutines read it back to compute the minimum
     * loading time.
     */
    internal var startTime = 0L // when the current login request was started

    /**
     * Built on first access: 60000 ms in total with a 1000 ms tick, bound to submitText.
     */
    internal val countDownTimer by lazy { CodeCountdownTimer(60000L, 1000L, bindingView.submitText, 1) }
    internal val skinCircleView by lazy { SkinCircleBigView(this) }

    private val privatePopWindow by lazy {
        PrivatePopWindow(this).apply {
            // The confirm callback gets both the popup and this activity. The popup is shown when
            // a login is attempted without the agreement checked.
            setCallback(PopConfirmListener(this, this@LoginActivity))
        }
    }

    internal val knowPopWindow by lazy { IKnowPopWindow(this) }
    internal val mLogoffLoginPopWindow by lazy {
        LogoffLoginPopWindow(this).apply {
            setListener(object : LogoffLoginPopWindow.LogoffLoginListener {
                override fun onLogin() {
                    // Retries the login of the current mode with ignoreDestroy set to 1, which
                    // goes into the request params. The normal submit passes 0. Validation runs
                    // again before the retry.
                    submitLogin(1)
                }

                override fun cancel() {}
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        code = intentExtras.getInt("code", 0)
        val t1 = ToastUtils.getString(this, R.string.Kt)
        val t2 = ToastUtils.getString(this, R.string.M5)
        val t3 = ToastUtils.getString(this, R.string.C3)
        val t4 = ToastUtils.getString(this, R.string.nv)

        // The four strings are joined, and each clickable span covers one piece by offset. With
        // lengths 5, 8, 3 and 6, the first span covers 5 to 13 (t2) and the second covers 16 to 22
        // (t4), so t1 and t3 stay plain text.
        val ss = SpannableString(t1 + t2 + t3 + t4)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                // Both spans open WebViewActivity on the same base URL and differ only in pageId,
                // 9 here and 10 below.
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=9")
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Uses a fixed colour with no underline, so the links don't take the default link
                // styling.
                ds.color = ToastUtils.getColor(this@LoginActivity, R.color.V3)
                ds.isUnderlineText = false
            }
        }, t1.length, t1.length + t2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=10")
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ToastUtils.getColor(this@LoginActivity, R.color.V3)
                ds.isUnderlineText = false
            }
        }, t1.length + t2.length + t3.length, t1.length + t2.length + t3.length + t4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingView.agreeCheck.text = ss
        bindingView.agreeCheck.movementMethod = LinkMovementMethod.getInstance()// makes the spans clickable
        bindingView.agreeCheck.highlightColor = 0x00000000// no highlight when a span is tapped
        // The SMS form shows first; the password form waits off to the right, where a switch slides it in from.
        bindingView.passwordContainer.doOnLayout { if (mode == 0) it.translationX = it.width.toFloat() }
        bindClicks()
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val mCountry = findPasswordActivityEvent.mCountry
        // Replaces the area code with the received country's code plus a leading "+", and sends it
        // with the next request.
        bindingView.phoneInput.areaCode = "+" + mCountry.code
    }

    override fun initData() {
        // Pre-fills the last stored mobile number. The default is an empty string when none is
        // stored.
        bindingView.phoneInput.mobile = Hawk.get("loginMobile", "")
    }

    override fun network(state: Int) {
        // State 1 hides the title bar tip. Any other value shows it.
        if (state == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    // When opened with code 401, going back leads to MainActivity instead of closing
    override fun onBackPressed() {
        if (code == 401) {
            // Returns without calling super, so this screen is closed by finishAllExcept and not
            // by the normal back handling.
            ActivityStack.finishAllExcept(MainActivity::class.java)
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both forms use the width of passwordContainer. For a 1080-pixel width, password mode
            // puts the password form at 0 and the SMS form at -1080, and SMS mode puts them at
            // 1080 and 0. The label text and the visibility of forgotText follow the mode.
            R.id.pf -> {
                // toggle between password login and SMS code login
                if (mode == 1) {
                    mode = 0
                    // The password form slides out by its own full width; it uses passwordContainer's width so
                    // both forms move the same distance.
                    slideView(bindingView.passwordContainer, bindingView.passwordContainer.width.toFloat()) // password form slides out to the right
                    slideView(bindingView.phoneContainer, 0f) // SMS form slides in
                    bindingView.loginText.text = ToastUtils.getString(this, R.string.Wd)
                    bindingView.forgotText.visibility = View.GONE
                } else {
                    mode = 1
                    slideView(bindingView.passwordContainer, 0f) // password form slides in
                    slideView(bindingView.phoneContainer, -bindingView.passwordContainer.width.toFloat()) // SMS form slides out to the left
                    bindingView.loginText.text = ToastUtils.getString(this, R.string.Rv)
                    bindingView.forgotText.visibility = View.VISIBLE
                }
            }

            R.id.Oo -> {
                val bundle = Bundle()
                // Passes the number as typed so the next screen can pre-fill it. The field may be
                // blank here.
                bundle.putString("phone", bindingView.phoneInput.mobile)
                baseStartActivity(FindPasswordActivity::class.java, bundle, false)
            }

            R.id.T7 -> {
                // sendSmsCode has no check of its own, so the blank-number guard must stay here.
                if (bindingView.phoneInput.mobile.isBlank()) {
                    ToastUtils2.showToast(ToastUtils.getString(this, R.string.Mh))
                    return
                }
                sendSmsCode()
            }

            R.id.Ja -> {
                submitLogin(0)
            }

        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // When the new intent has no extras, code keeps its earlier value.
        intent.extras?.let { extras ->
            code = extras.getInt("code", 0)
        }
    }

    override fun onStart() {
        super.onStart()
        val u = UserStore.getDeviceToken()
        // The alias string is built from the device token and user id before clearUserCache runs,
        // so it uses the values that were cached until now. The callback only logs.
        PushAgent.getInstance(this).deleteAlias(u + "_" + UserStore.getUserId(), "APP") { _, _ -> LogUtils.log("----" + u + "\u89e3\u9664\u522b\u540d\u7ed1\u5b9a\u5df2\u53d1\u9001\u81f3\u53cb\u76df\u670d\u52a1\u5668") }
        // Runs on every start, so the cached user is cleared each time this screen becomes
        // visible.
        UserStore.clearUserCache()
    }

    private fun slideView(view: View, translationX: Float) {
        // Animates to an absolute offset from the layout position and not by a delta, so asking
        // for the same target twice doesn't move the view again.
        view.animate().setDuration(200L).setInterpolator(LinearInterpolator()).translationX(translationX)
    }

    private fun bindClicks() {
        bindingView.tipText.setOnClickListener { view ->
            openRegister(view)
        }
        bindingView.loginText.setOnClickListener(this)
        bindingView.forgotText.setOnClickListener(this)
        bindingView.submitText.setOnClickListener(this)
        bindingView.loadingView.setOnClickListener(this)
        bindingView.titleBar.back.setBackClickRun {
            goBack()
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun openRegister(view: View) {
        baseStartActivity(RegisActivity::class.java, false)
    }

    // Validates the input and starts the login of the current mode
    internal fun submitLogin(ignoreDestroy: Int) {
        // Checks run in a fixed order: number, then the password or code of the current mode, then
        // the agreement. The first one that fails shows a toast or popup and returns before any
        // request starts.
        if (bindingView.phoneInput.mobile.isBlank()) {
            ToastUtils2.showToast(ToastUtils.getString(this, R.string.Mh))
            return
        }

        if (mode == 1) {
            val password = bindingView.passwordInput.text
            // isBlank also rejects a password made only of spaces. A password that passes is sent
            // as typed, without trimming.
            if (password.isBlank()) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.Ch))
                return
            }
        } else {
            if (ToastUtils.isEmpty(bindingView.codeInput)) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.hi))
                return
            }
        }

        // the agreement must be accepted first
        if (!bindingView.agreeCheck.isChecked) {
            privatePopWindow.showPopupWindow()
            return
        }

        if (mode == 1) {
            loginWithPassword(ignoreDestroy)
        } else {
            loginWithCaptcha(ignoreDestroy)
        }
        // This runs only after a request has been launched. An early return above leaves the
        // loading view enabled.
        bindingView.loadingView.setEnabled(false)
    }

    private fun loginWithPassword(ignoreDestroy: Int) {
        startTime = System.currentTimeMillis()
        bindingView.loadingView.setLoading(true)
        this.lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["account"] = bindingView.phoneInput.mobile
            params["password"] = bindingView.passwordInput.text
            params["countryCode"] = bindingView.phoneInput.areaCode
            params["platform"] = "Android"
            params["ignoreDestroy"] = ignoreDestroy
            // Runs the request on the IO dispatcher. A result code of 1 counts as success, and any
            // other code goes to the error handler straight away.
            val a1 = withContext(Dispatchers.IO, LoginRequestCoroutine(this@LoginActivity, this@LoginActivity, params))
            if (a1.code == 1) {
                // keep the loading animation running for at least 1.5 s
                val duration = System.currentTimeMillis() - startTime
                // Worked example: a reply after 400 ms waits another 1100 ms, while a reply after
                // 2000 ms goes on at once. Errors skip this wait.
                if (duration < 1500) {
                    delay(1500 - duration)
                }
                withContext(Dispatchers.Main, LoginSuccessCoroutine(a1, this@LoginActivity, ignoreDestroy))
            } else {
                withContext(Dispatchers.Main, LoginErrorCoroutine(this@LoginActivity, a1))
            }
        }
    }

    private fun loginWithCaptcha(ignoreDestroy: Int) {
        startTime = System.currentTimeMillis()
        bindingView.loadingView.setLoading(true)
        this.lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["mobile"] = bindingView.phoneInput.mobile
            // Trims leading and trailing characters whose code is at or below a space, which
            // includes control characters.
            params["captcha"] = bindingView.codeInput.text.toString().trim { it <= ' ' }
            params["countryCode"] = bindingView.phoneInput.areaCode
            params["platform"] = "Android"
            params["ignoreDestroy"] = ignoreDestroy

            val a1 = withContext(Dispatchers.IO, MobileLoginRequestCoroutine(this@LoginActivity, this@LoginActivity, params))
            if (a1.code == 1) {
                // keep the loading animation running for at least 1.5 s
                val duration = System.currentTimeMillis() - startTime
                if (duration < 1500) {
                    delay(1500 - duration)
                }
                withContext(Dispatchers.Main, LoginSuccessHandler(a1, this@LoginActivity, ignoreDestroy))
            } else {
                withContext(Dispatchers.Main, LoginResultUpdateAction(this@LoginActivity, a1))
            }
        }
    }

    private fun sendSmsCode() {
        // The progress dialog is shown before launch. The result goes to LoginResultHandler on the
        // main thread whatever its code.
        showProgressDialog()
        this.lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["mobile"] = bindingView.phoneInput.mobile
            // The "mobileLogin" event is sent with the number and area code to request an SMS code
            // for login.
            params["event"] = "mobileLogin"
            params["countryCode"] = bindingView.phoneInput.areaCode
            val a1 = withContext(Dispatchers.IO, SendMobileSmsRequestCoroutine(this@LoginActivity, this@LoginActivity, params))
            withContext(Dispatchers.Main, LoginResultHandler(a1, this@LoginActivity))
        }
    }

}
