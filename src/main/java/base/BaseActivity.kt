/*
 * Wraps every subclass screen in a shared frame and handles theme, bar styling, locale, event
 * subscriptions and activity-stack bookkeeping around it. onCreate inflates the subclass layout
 * into the frame, styles the bars, registers with the stack and event bus, caches the token and
 * trade id, and calls initView last. onResume re-applies a theme changed while away and calls
 * initData until data counts as initiated. It then replays the current network status through
 * netConnect, which calls network only when the status changes. Bus events can open a login-type
 * popup that leads to the biometric or gesture flow, and onDestroy unregisters from the bus and
 * removes the screen from the stack.
 */
package base

import activity.GesturePasswordActivity
import activity.LauncherActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.biometric.BiometricPrompt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.LanguageStore
import app.MyApplication
import app.ThemeSettings
import app.UpDownSettings
import app.UserStore
import com.gyf.immersionbar.ImmersionBar
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent
import event.CounterLoginSuccessEvent
import event.NetWorkStatusEvent
import event.ThemeSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import popWindow.SwitchLoginTypePopWindow
import skin.support.SkinCompatManager
import utils.DeviceInfo
import utils.ActivityStack
import utils.EventBusHelper
import utils.LanguageType
import utils.LocaleWrapper
import utils.LogUtils
import utils.NetworkMonitor
import utils.ToastUtils
import utils.ToastUtils2

/**
 * SV is the data-binding class generated for the layout that getLayoutRes returns.
 */
abstract class BaseActivity<SV : ViewDataBinding> : RxFragmentActivity() {
    /**
     * Assigned in onCreate, so reading it or binding before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var bindingView: SV

    /** The screen's binding, read by the coroutine and listener classes beside each activity. */
    val binding: SV get() = bindingView
    /**
     * Last status passed to network. It starts at 0, so the first status of 1 or -1 always counts
     * as a change.
     */
    var mNetworkStatus: Int = 0
    /**
     * Built on first use in onCreate and reused by onResume and onConfigurationChanged, so every
     * restyle goes through one ImmersionBar instance.
     */
    protected val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }
    /**
     * Stays -1 until onCreate reads the theme mode; onResume compares against it to catch a theme
     * changed while this screen was hidden.
     */
    private var mThemeInt = -1
    /**
     * Set by baseStartActivity; when true, finish skips the close transition.
     */
    private var isFinishAble = false
    /**
     * Cached so that isSwiftAccount and isSwiftSecurityAccount can detect a later change in
     * UserStore.
     */
    private var mToken = ""
    private var mTradeId = ""

    /**
     * True only between onResume and onPause.
     */
    var isShow: Boolean = false

    /**
     * Created on first showProgressDialog and dismissed in onPause if showing.
     */
    internal var mDialogView: ProgressPopWindow? = null

    /**
     * Keeps onResume from calling initData again. netConnect clears it when the network drops and
     * sets it once connected.
     */
    @JvmField
    protected var isDataInitiated = false

    /**
     * First read in attachBaseContext, before onCreate, and fixed for the life of this instance.
     * In auto mode it stores and returns the DEFAULT code; otherwise it returns the stored
     * language.
     */
    private val mLanguage: String by lazy {
        if (LanguageStore.isAutoLanguage()) {
            val language = LanguageType.DEFAULT
            LanguageStore.setLanguage(language.code)
            return@lazy language.code
        } else {
            return@lazy LanguageStore.getLanguage()
        }
    }

    /**
     * Built on first use by counterLogin. Confirm type 1 starts the biometric check, and type 2
     * opens GesturePasswordActivity with type=1 while keeping this screen. Any other type only
     * dismisses the popup.
     */
    private val mSwitchLoginTypePopWindow: SwitchLoginTypePopWindow by lazy {
        SwitchLoginTypePopWindow(this).apply {
            callback = object : SwitchLoginTypePopWindow.LoginTypeCallback {
                override fun cancel() {
                    dismiss()
                }

                override fun confirm(type: Int) {
                    dismiss()
                    when (type) {
                        1 -> {
                            setFaceOrTouch()
                        }

                        2 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 1)
                            baseStartActivity(GesturePasswordActivity::class.java, bundle, false)
                        }
                    }
                }
            }
        }
    }


    /**
     * Layout inflated into the R.id.U2 container; its binding class must match SV.
     */
    protected abstract fun getLayoutRes(): Int

    /**
     * Called once at the end of onCreate, after binding and registrations. It gets the original
     * bundle, even when super received null.
     */
    protected abstract fun initView(savedInstanceState: Bundle?)
    /**
     * Called from onResume on every resume while isDataInitiated is false, so offline screens
     * reload each time they return.
     */
    protected abstract fun initData()
    /**
     * Called only on a status change. isDataInitiated is already false when a non-1 status
     * arrives, and becomes true only after a status of 1 is handled.
     */
    protected abstract fun network(status: Int)


    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null savedInstanceState means the system is restoring this activity, unless something
        // was kept across a configuration change: then the screen is being built again (for a new
        // theme), in place and as new, so initView adds its fragments once more and none is restored.
        val rebuilt = savedInstanceState != null && lastNonConfigurationInstance != null
        // A restore by the system relaunches LauncherActivity in a cleared task, but this onCreate
        // still runs to the end.
        savedInstanceState?.takeIf { !rebuilt }?.let {
            LogUtils.d("----------说明被系统重置清理了")
            startClearLastTask()
        }
        // Passing null keeps the fragment manager from restoring saved fragments that initView
        // would otherwise add a second time.
        super.onCreate(if (rebuilt) null else savedInstanceState)
        setContentView(R.layout.l)

        // Container inside R.layout.l; !! throws if that layout lacks it.
        val root: FrameLayout = findViewById(R.id.U2)!!
        // attachToRoot=true adds the subclass layout straight into the container.
        bindingView = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), root, true)
        // Needed for LiveData used in the layout to update the views.
        bindingView.setLifecycleOwner(this)

        // 初始化主题相关
        mThemeInt = ThemeSettings.getThemeMode()
        // Theme mode 1 gets dark status-bar text and dark navigation icons; any other mode gets
        // light ones.
        mImmersionBar
            .statusBarDarkFont(mThemeInt == 1)
            .navigationBarDarkIcon(mThemeInt == 1)
            .transparentStatusBar()
            .run { init() }


        // Pads the root above the navigation bar; the top stays under the transparent status bar.
        applySystemInsets(root)
        // 启动每个Activity时，都将自己的activity的应用栈里面
        ActivityStack.push(this)
        // 注册event
        EventBusHelper.getInstance().register(this)
        // 统计应用启动数据
        PushAgent.getInstance(this).onAppStart()
        // 缓存账号
        mToken = UserStore.getToken()
        mTradeId = UserStore.getTradeId()

        // Runs last, so the subclass sees a ready binding and registrations already in place.
        initView(savedInstanceState)
    }


    /**
     * Logged in means only that a non-empty token is stored.
     */
    protected fun isLogin(): Boolean {
        val token: String = UserStore.getToken()
        return !TextUtils.isEmpty(token)
    }

    /**
     * 判断是否在是在交易账号
     *
     * @return true 已经是交易账号
     */
    protected fun isLoginTrade(): Boolean {
        return UserStore.isLoginTradeAccount()
    }


    // 判断当前所属账户是否被切换成另一个账号
    protected fun isSwiftAccount(): Boolean {
        // Reports each change once, because it updates the cache. Token "a" cached, then "b"
        // stored: the first call returns true and the next returns false.
        if (mToken != UserStore.getToken()) {
            mToken = UserStore.getToken()
            return true
        }
        return false
    }

    // 判断当前是否被切换账户ID
    protected fun isSwiftSecurityAccount(): Boolean {
        // Same one-shot check as isSwiftAccount, applied to the trade id.
        if (mTradeId != UserStore.getTradeId()) {
            mTradeId = UserStore.getTradeId()
            return true
        }
        return false
    }

    // 判断是否能打开系统的Touch
    internal fun setFaceOrTouch() {
        // 判断是否打开了指纹
        if (DeviceInfo.checkBiometricAvailability(this)) {
            // An error shows a toast and logs the code. A rejected attempt is only logged and
            // leaves the prompt open for another try.
            DeviceInfo.showBiometricPrompt(
                this,
                ToastUtils.getString(this, R.string.zi),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        ToastUtils2.showToast(
                            ToastUtils.getString(
                                this@BaseActivity,
                                R.string.W2
                            )
                        )
                        LogUtils.e(
                            "BiometricPrompt====>",
                            "生物认证错误 「${errorCode} ${errString}」"
                        )
                    }

                    override fun onAuthenticationFailed() {
                        LogUtils.e("BiometricPrompt====>", "生物认证失败")
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        LogUtils.i("BiometricPrompt====>", "生物认证成功")
                        // On success, stores login counter type 1, a finger wrong count of 5 and
                        // an empty finger password, then shows a toast with an icon.
                        UserStore.setLoginCounterType(1)
                        UserStore.setFingerWrongCount(5)
                        UserStore.setFingerPassword("")

                        ToastUtils2.showToastWithIconRes(
                            ToastUtils.getString(this@BaseActivity, R.string.ac),
                            true,
                            R.mipmap.A3
                        )
                    }
                })
        } else {
            // Biometrics unavailable: shows a toast and nothing else.
            ToastUtils2.showToast(
                ToastUtils.getString(
                    this,
                    R.string.Ee
                )
            )
        }
    }

    private fun applySystemInsets(view: View) {
        // Runs on each inset dispatch and returns the insets unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 为根视图设置底部内边距
            view.setPadding(0, 0, 0, systemBars.bottom)
            // 返回插图以允许进一步处理
            insets
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun counterLogin(event: CounterLoginSuccessEvent?) {
        LogUtils.d("=====>收到柜台登录成功提示")
        if (event != null) {
            if (UserStore.getLoginCounterType() != 0) {
                return
            }
            if (UserStore.getFastLoginCounter() == 2) {
                return
            }
            val loginCounterTime: Long = Hawk.get("loginCounterTime", 0L)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - loginCounterTime < 2000L) {
                Hawk.put("loginCounterTime", 0L)
                // 如果正在显示，则本次提示就不打开了
                if (!mSwitchLoginTypePopWindow.isShowing) {
                    mSwitchLoginTypePopWindow.refreshTip()
                    mSwitchLoginTypePopWindow.showPopupWindow()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) {
        if (event != null) {
            // A repeated status is ignored, so the replay from onResume does not call network
            // twice for the same state.
            if (mNetworkStatus != event.status) {
                mNetworkStatus = event.status
                if (event.status != 1) {
                    isDataInitiated = false
                }
                network(event.status)
                if (event.status == 1) {
                    isDataInitiated = true
                }
            }
        }
    }


    /**
     * NEW_TASK together with CLEAR_TASK drops every activity in this task before the launcher
     * starts.
     */
    open fun startClearLastTask() {
        val launcher = Intent(this, LauncherActivity::class.java)
        launcher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(launcher)
    }

    override fun onResume() {
        super.onResume()
        // 记录当前activity是否在前台
        isShow = true
        // Catches a theme changed on another screen and restyles the bars only when the mode
        // differs.
        val themeMode = ThemeSettings.getThemeMode()
        if (mThemeInt != themeMode) {
            mThemeInt = themeMode
            mImmersionBar
                .statusBarDarkFont(mThemeInt == 1)
                .navigationBarDarkIcon(mThemeInt == 1)
                .transparentStatusBar()
                .run { init() }
        }

        if (!isDataInitiated) {
            initData()
            if (NetworkMonitor.isNetworkConnected()) {
                // The flag is set only when connected, so initData runs again on the next resume
                // after an offline start.
                isDataInitiated = true
            }
        }

        // Replays the live state: the first resume turns 0 into 1 or -1 and calls network. Later
        // resumes call it only if connectivity changed while the screen was hidden.
        val status =
            if (NetworkMonitor.isNetworkConnected()) 1 else -1
        netConnect(NetWorkStatusEvent(status))
    }

    override fun onPause() {
        super.onPause()
        isShow = false
        // A showing progress popup is closed when the screen leaves the foreground.
        if (this.mDialogView != null && this.mDialogView!!.isShowing) {
            this.mDialogView?.dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only on Android 10+ with auto theme does this follow the system mode. Mode 0 calls
        // setDark, anything else calls setLight, and the bars are restyled even when the mode is
        // unchanged.
        if (DeviceInfo.isAndroid10OrLater() && ThemeSettings.isAutoTheme()) {
            val nightMode = ThemeSettings.getSystemThemeMode()
            if (ThemeSettings.getThemeMode() != nightMode) {
                ThemeSettings.setThemeMode(nightMode)
                if (nightMode == 0) {
                    setDark()
                } else {
                    setLight()
                }
            }
            mImmersionBar
                .statusBarDarkFont(nightMode == 1)
                .navigationBarDarkIcon(nightMode == 1)
                .transparentStatusBar()
                .run { init() }

        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a touch that goes down outside the focused EditText hides the keyboard; the event
        // is still dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN && isShouldHideInput(currentFocus, ev)) {
            hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Compares the touch point with the view's bounds in the window using strict inequalities, so
     * a touch exactly on an edge counts as outside. Focus on anything other than an EditText
     * returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop: IntArray = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)
        }
        return false
    }

    protected fun baseStartActivity(c: Class<out Activity?>?, closeAble: Boolean) {
        baseStartActivity(c, null, closeAble)
    }

    protected fun baseStartActivity(c: Class<*>?, bundle: Bundle? = null, closeAble: Boolean) {
        // Set before finish runs, so closeAble=true finishes without the close transition.
        this.isFinishAble = closeAble
        val intent = Intent(this, c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (closeAble) {
            finish()
        }
    }

    protected open fun baseStartActivity(
        c: Class<out Activity?>?,
        bundle: Bundle?,
        launchMode: Int,
        closeAble: Boolean
    ) {
        this.isFinishAble = closeAble
        val intent = Intent(this, c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // setFlags replaces all flags with launchMode rather than adding to them.
        intent.setFlags(launchMode)
        startActivity(intent)
        if (closeAble) {
            finish()
        }
    }

    protected fun baseStartActivityForResult(c: Class<*>?, requestCode: Int) {
        baseStartActivityForResult(c, null, requestCode)
    }

    /**
     * The open transition comes from the startActivityForResult override below.
     */
    protected fun baseStartActivityForResult(c: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Never null: a new empty Bundle is returned when the intent has no extras, and edits to it
     * are not kept.
     */
    protected val intentExtras: Bundle get() {
        val intent = getIntent()
        if (intent != null) {
            val extras = intent.getExtras()
            if (extras != null) {
                return extras
            }
        }
        return Bundle()
    }

    open fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view has focus or the focused view is not attached to a window.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus()!!.getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus()!!.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun getResources(): Resources {
        // With auto-sizing enabled, density is recalculated for a 750-wide design on every
        // resources lookup.
        if (MyApplication.configureAutoSize()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 750f, true)
        }
        return super.getResources()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context with mLanguage before any resources load, so the chosen locale applies
        // to this whole screen.
        super.attachBaseContext(LocaleWrapper.wrapContext(newBase,mLanguage))
    }

    override fun onDestroy() {
        // 从事件注册中反注册
        EventBusHelper.getInstance().unregister(this)
        // Cancelling the scope also drops a pending dismissProgressDialog delay.
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        // 从应用栈中移除当前activity
        ActivityStack.remove(this)
        super.onDestroy()
    }


    override fun finish() {
        super.finish()
        // Plays the o/p close transition unless baseStartActivity asked to finish. API 34+ uses
        // overrideActivityTransition and older versions use overridePendingTransition.
        if (!this.isFinishAble) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.o,
                    R.anim.p
                )
            } else {
                overridePendingTransition(
                    R.anim.o,
                    R.anim.p
                )
            }
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Activity.startActivity also routes through this method with requestCode -1, so plain
        // starts get the v/w open transition too.
        super.startActivityForResult(intent, requestCode, options)
        overridePendingTransition(R.anim.v, R.anim.w)
    }


    /**
     * Upside-down mode 0 restores the default skin, and any other mode loads a named skin with
     * strategy 1. Both branches post ThemeSuccess.
     */
    fun setDark() {
        val upDownMode = UpDownSettings.getUpDownMode()
        if (upDownMode == 0) {
            SkinCompatManager.getInstance().restoreDefaultTheme()
        } else {
            SkinCompatManager.getInstance().loadSkin("lzhd", 1)
        }
        EventBus.getDefault().post(ThemeSuccess())
    }

    /**
     * Picks one of two named light skins by upside-down mode, then posts ThemeSuccess like
     * setDark.
     */
    fun setLight() {
        val upDownMode = UpDownSettings.getUpDownMode()
        if (upDownMode == 0) {
            SkinCompatManager.getInstance().loadSkin("white", 1)
        } else {
            SkinCompatManager.getInstance().loadSkin("whitelzhd", 1)
        }
        EventBus.getDefault().post(ThemeSuccess())


    }

    //  显示处理动画
    fun showProgressDialog() {
        // Reuses one popup per activity. It is not shown again while already showing or once the
        // activity is finishing.
        if (this.mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }

        val window = this.mDialogView
        val b = window != null && !window.isShowing && !this.isFinishing
        if (!b) {
            return
        }
        this.mDialogView?.setBackgroundColor(getColor(R.color.p9))
        this.mDialogView?.showPopupWindow()
    }

    //  隐藏处理动画
    fun dismissProgressDialog() {
        // Dismisses after 500 ms on the main thread, so a call right after showProgressDialog
        // still lets the popup appear briefly. The dismissal is skipped if the popup is already
        // hidden.
        lifecycleScope.launch {
            delay(500L)
            withContext(Dispatchers.Main) {
                val window = mDialogView
                if (window == null || !window.isShowing) {
                    return@withContext
                }
                val window2 = mDialogView
                window2?.dismiss()
            }
        }
    }


}
