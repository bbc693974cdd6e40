/*
 * Drives a phone-number registration screen. One click action runs the field checks in a fixed
 * order, and when all pass with the agreement ticked, submitRegister reads the views into a map
 * and runs LoginCoroutine on the IO dispatcher; result code 1 leads to openLoginSuccess. The other
 * action requests a verification code and hands the outcome to a timer task on the main
 * dispatcher. An EventBus event updates the area code.
 */
package activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.UserStore
import base.BaseActivity
import bean.HttpResult
import bean.LoginBean
import com.dratebex.R
import com.dratebex.databinding.LoginFormBinding2
import com.orhanobut.hawk.Hawk
import event.FindPasswordActivityEvent
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.PrivatePopWindow
import utils.CodeCountdownTimer
import utils.TextUtils2
import utils.ToastUtils

class RegisActivity(private val layoutRes: Int = R.layout.d0) : BaseActivity<LoginFormBinding2>(), View.OnClickListener {

    /**
     * Created on first use with 60000 ms in total and a 1000 ms interval, which gives 60 ticks,
     * and bound to hintText, the same view that has this activity as its click listener.
     */
    internal val countdownTimer by lazy { CodeCountdownTimer(60000L, 1000L, bindingView.hintText, 1) }

    /**
     * Lazy, so the popup is only built the first time the agreement box is found unticked; confirm
     * ticks the box and calls submitRegister directly, skipping onClick's field checks, while
     * cancel only closes it.
     */
    private val popWindow by lazy {
        val window = PrivatePopWindow(this)
        window.setCallback(object : PrivatePopWindow.ConfirmCallback {
            override fun onConfirm() {
                window.dismiss()
                // 自动勾选协议并继续注册
                bindingView.agreeCheck.isChecked = true
                submitRegister()
            }

            override fun cancel() {
                window.dismiss()
            }
        })
        window
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The span offsets below are computed from these four lengths in this order, so reordering
        // or changing the joined text moves the links.
        val prefix = ToastUtils.getString(this@RegisActivity, R.string.Kt)
        val part1 = ToastUtils.getString(this@RegisActivity, R.string.M5)
        val part2 = ToastUtils.getString(this@RegisActivity, R.string.C3)
        val part3 =  ToastUtils.getString(this@RegisActivity, R.string.nv)

        // 创建带点击效果的 SpannableString
        val spannableString = SpannableString(prefix + part1 + part2 + part3)

        // web地址颜色变化
        val colorSpan: ClickableSpan = object : ClickableSpan() {
            // Opens WebViewActivity with a "url" extra made of the API base URL plus a page path
            // with pageId=9; the second link differs only by pageId=10.
            override fun onClick(widget: View) {
                // 创建 Bundle 并传递数据
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=9")
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ToastUtils.getColor(this@RegisActivity, R.color.V3)
                ds.isUnderlineText = false // 取消下划线
            }
        }

        // web地址颜色变化
        val colorSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 创建 Bundle 并传递数据
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=10")
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ToastUtils.getColor(this@RegisActivity, R.color.V3)
                ds.isUnderlineText = false // 取消下划线
            }
        }

        // Spans are end-exclusive: with lengths prefix 3, part1 4, part2 2 and part3 5, the links
        // cover [3, 7) and [9, 14), leaving prefix and part2 as plain text.
        spannableString.setSpan(colorSpan, prefix.length, prefix.length + part1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(colorSpan2, prefix.length + part1.length + part2.length,
            prefix.length + part1.length + part2.length + part3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingView.agreeCheck.text = spannableString
        // 设置 TextView 以支持点击事件
        bindingView.agreeCheck.movementMethod = LinkMovementMethod.getInstance()
        // 去除点击后的背景色
        bindingView.agreeCheck.highlightColor = Color.TRANSPARENT

        bindingView.titleText.setOnClickListener(this)
        bindingView.hintText.setOnClickListener(this)
    }


    /**
     * A state of 1 hides the toolbar tip; any other value shows it.
     */
    override fun network(state: Int) {
        when(state) {
            1 -> {
                bindingView.toolbar.hideTip()
            }
            else -> {
                bindingView.toolbar.showTip()
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.N2 -> {
                // Checks stop at the first failure, so at most one toast appears per click: phone,
                // captcha, password, format, confirmation, match, then agreement.
                if (bindingView.phoneView.mobile.isBlank()) {
                    ToastUtils.showToast(ToastUtils.getString(this@RegisActivity, R.string.Mh))
                    return
                } else if (ToastUtils.isEmpty(bindingView.editYzm)) {
                    ToastUtils.showToast(ToastUtils.getString(this@RegisActivity, R.string.hi))
                    return
                } else if (bindingView.newPasswordView.text.isBlank()) {
                    ToastUtils.showToast(ToastUtils.getString(this@RegisActivity, R.string.nh))
                    return
                } else if (!TextUtils2.isValidPassword(bindingView.newPasswordView.text)) {
                    ToastUtils.showToast(ToastUtils.getString(this@RegisActivity, R.string.ih))
                    return
                } else if (bindingView.confirmPasswordView.text.isBlank()) {
                    ToastUtils.showToast(ToastUtils.getString(this@RegisActivity, R.string.oj))
                    return
                } else if (bindingView.newPasswordView.text != bindingView.confirmPasswordView.text) {
                    ToastUtils.showToast(ToastUtils.getString(this@RegisActivity, R.string.Fc))
                    return
                } else if (!bindingView.agreeCheck.isChecked) {
                    popWindow.showPopupWindow()
                    return
                }
                submitRegister()
            }

            R.id.T7 -> {
                if (bindingView.phoneView.mobile.isBlank()) {
                    ToastUtils.showToast(ToastUtils.getString(this@RegisActivity, R.string.Mh))
                    return
                }
                sendVerifyCode()
            }
        }
    }

    /**
     * Also reached from the popup's confirm callback. The progress dialog shown here is closed by
     * whichever branch follows the request.
     */
    internal fun submitRegister() {
        showProgressDialog()
        lifecycleScope.launch {
            // The map is filled before withContext, so the views are read on lifecycleScope's main
            // dispatcher rather than on the IO thread.
            val keyMaps = HashMap<String, Any>()
            keyMaps["mobile"] = bindingView.phoneView.mobile
            keyMaps["captcha"] = bindingView.editYzm.text.toString()
            keyMaps["countryCode"] = bindingView.phoneView.areaCode
            keyMaps["password"] = bindingView.newPasswordView.text
            keyMaps["rePassword"] = bindingView.confirmPasswordView.text
            keyMaps["inviteCode"] = bindingView.accountEdit.text.toString()
            keyMaps["platform"] = "Android"
            keyMaps["ssid"] = UserStore.getDeviceToken()

            // LoginCoroutine runs as the block on Dispatchers.IO and its HttpResult code picks the
            // branch; lifecycleScope cancels this work when the activity is destroyed.
            val resultData = withContext(Dispatchers.IO, LoginCoroutine(this@RegisActivity, this@RegisActivity, keyMaps))

            // Only code 1 counts as success; any other code only dismisses the dialog, and this
            // method shows no message for it.
            if (resultData.code == 1) {
                withContext(Dispatchers.Main) {
                    openLoginSuccess(resultData)
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * 打开首页
     */
    private suspend fun openLoginSuccess(result: HttpResult<LoginBean>) {
        // The phone number is saved under the Hawk key "loginMobile". If data or userinfo is null,
        // null is what setUserBean receives.
        dismissProgressDialog()
        Hawk.put("loginMobile", bindingView.phoneView.mobile)
        UserStore.setUserBean(result.data?.userinfo)
        ToastUtils.showToast(ToastUtils.getString(this, R.string.hw))
        //跳到主页
        val bundle = Bundle()
        bundle.putBoolean("isSkip", true)
        baseStartActivity(MainActivity::class.java, bundle, true)
    }

    /**
     * Sends mobile, countryCode and the event "register". The request runs on the IO dispatcher,
     * and code 1 selects StartTimerCoroutine on the main dispatcher, any other code
     * FinishTimerCoroutine. The dialog shown here is not dismissed in this method itself.
     */
    private fun sendVerifyCode() {
        showProgressDialog()
        lifecycleScope.launch {
            val keyMaps = HashMap<String, Any>()
            keyMaps["mobile"] = bindingView.phoneView.mobile
            keyMaps["event"] = "register"
            keyMaps["countryCode"] = bindingView.phoneView.areaCode
            val resultData = withContext(Dispatchers.IO, RegisRequestCoroutine(this@RegisActivity, this@RegisActivity, keyMaps))
            if (resultData.code == 1) {
                withContext(Dispatchers.Main, StartTimerCoroutine(this@RegisActivity))
            } else {
                withContext(Dispatchers.Main, FinishTimerCoroutine(this@RegisActivity))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val country = findPasswordActivityEvent.mCountry
        bindingView.phoneView.areaCode = "+${country.code}"
    }

}
