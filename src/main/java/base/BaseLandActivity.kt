/*
 * An abstract activity base that builds the screen from a data-binding layout, applies the stored
 * language and status-bar styling, and calls subclass hooks in a fixed order. attachBaseContext
 * wraps the context in the lazily resolved language. onCreate inflates the binding through
 * setContentView(getLayoutRes()), records the activity in ActivityStack, registers for events and
 * then calls initView. onResume calls initData until isDataInitiated is set, and a connected
 * network event can also set that flag. On Android 10 and later, with auto theme on,
 * onConfigurationChanged keeps the stored theme in step with the system and switches skins.
 */
package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import app.UpDownSettings
import app.ThemeSettings
import app.UserStore
import app.LanguageStore

import com.gyf.immersionbar.ImmersionBar
import com.dratebex.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent

import event.NetWorkStatusEvent
import event.ThemeSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popWindow.ProgressPopWindow

import skin.support.SkinCompatManager

import utils.DeviceInfo
import utils.EventBusHelper
import utils.ActivityStack
import utils.LanguageType
import utils.LocaleWrapper
import utils.NetworkMonitor

import kotlin.jvm.JvmField

abstract class BaseLandActivity<SV : ViewDataBinding> : RxFragmentActivity() {

    /**
     * Assigned only in setContentView(Int), so reading it before onCreate has called that method
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var bindingView: SV

    /** The screen's binding, read by the coroutine and listener classes beside each activity. */
    val binding: SV get() = bindingView

    /**
     * Created on first use by showProgressDialog and then reused; onPause and
     * dismissProgressDialog close it.
     */
    var mDialogView: ProgressPopWindow? = null
    /**
     * Gates initData in onResume; it is set once the network is connected after initData, or when
     * a status-1 event arrives.
     */
    @JvmField
    protected var isDataInitiated: Boolean = false
    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }
    /**
     * Stays -1 until the first setContentView, then holds the theme mode last applied to the
     * status bar so onResume restyles only on a change.
     */
    private var mThemeInt = -1
    private fun setDark() {
        // UpDownSettings mode 0 restores the default skin and any other mode loads "lzhd";
        // ThemeSuccess is posted afterwards so listeners can refresh.
        if (UpDownSettings.getUpDownMode() == 0) {
            SkinCompatManager.getInstance().restoreDefaultTheme()
        } else {
            SkinCompatManager.getInstance().loadSkin("lzhd", 1)
        }
        EventBus.getDefault().post(ThemeSuccess())
    }

    private fun setLight() {
        if (UpDownSettings.getUpDownMode() == 0) {
            SkinCompatManager.getInstance().loadSkin("white", 1)
        } else {
            SkinCompatManager.getInstance().loadSkin("whitelzhd", 1)
        }
        EventBus.getDefault().post(ThemeSuccess())
    }

    /**
     * 语言
     */
    private val mLanguage: String by lazy {
        // Being lazy, this resolves once per instance on first use in attachBaseContext, so a
        // later language change affects only activities created after it.
        if (LanguageStore.isAutoLanguage())
            LanguageType.DEFAULT.resolveLanguage()
        else
            LanguageStore.getLanguage()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrapContext(newBase, mLanguage))
    }

    protected fun baseGetIntentExtra(): Bundle? {
        return intent?.extras
    }


    override fun setContentView(layoutResID: Int) {
        // This inflates the binding and passes its root to the View overload, so the call does not
        // recurse; theme mode 1 gives dark status-bar font and mode 0 gives light font.
        bindingView = DataBindingUtil.inflate<SV>(layoutInflater, layoutResID, null, false)
        setContentView(bindingView.root)
        mThemeInt = ThemeSettings.getThemeMode()
        mImmersionBar.statusBarDarkFont(mThemeInt == 1)
        mImmersionBar
            .transparentStatusBar()
            .init()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // If the stored mode differs from the system mode it is saved and the skin switched (0 to
        // setDark, otherwise setLight); the status bar is restyled even when nothing changed.
        if (DeviceInfo.isAndroid10OrLater() && ThemeSettings.isAutoTheme()) {
            val whatNightMode = ThemeSettings.getSystemThemeMode()
            if (ThemeSettings.getThemeMode() != whatNightMode) {
                ThemeSettings.setThemeMode(whatNightMode)
                if (whatNightMode == 0) {
                    setDark()
                } else {
                    setLight()
                }
            }
            mImmersionBar.statusBarDarkFont(whatNightMode == 1)
            mImmersionBar
                .transparentStatusBar()
                .init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView runs, since subclasses read it there.
        setContentView(getLayoutRes())
        ActivityStack.push(this)
        // The matching unregister happens in onDestroy.
        EventBusHelper.getInstance().register(this)
        PushAgent.getInstance(this).onAppStart()
        initView(savedInstanceState)
    }

    protected abstract fun getLayoutRes(): Int

    protected abstract fun initView(savedInstanceState: Bundle?)
    protected abstract fun initData()
    protected abstract fun network(networkStatus: Int)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) {
        if (event == null) return
        runOnUiThread {
            network(event.status)
            // Only status 1 sets the flag, so a later onResume skips initData; other statuses
            // leave it as it is.
            if (event.status == 1) {
                isDataInitiated = true
            }
        }
    }

    fun showProgressDialog() {
        if (mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }
        if (mDialogView != null) {
            // Already showing means nothing to do, and the isFinishing check keeps the popup off
            // an activity that is closing.
            if (mDialogView!!.isShowing()) return
        }
        if (!isFinishing) {
            mDialogView?.setBackgroundColor(getColor(R.color.p9))
            mDialogView?.showPopupWindow()
        }
    }

    fun dismissProgressDialog() {
        // Waits 500 ms before closing; because it runs in lifecycleScope, the job is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                if (mDialogView != null) {
                    if (mDialogView!!.isShowing()) {
                        mDialogView?.dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        EventBusHelper.getInstance().unregister(this)
        // Cancels pending delayed dismiss jobs before the base class tears down.
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        val newMode = ThemeSettings.getThemeMode()
        if (mThemeInt != newMode) {
            mThemeInt = newMode
            mImmersionBar.statusBarDarkFont(mThemeInt == 1)
            mImmersionBar
                .transparentStatusBar()
                .init()
        }
        // When offline the flag stays false, so the next resume calls initData again.
        if (!isDataInitiated) {
            initData()
            if (NetworkMonitor.isNetworkConnected()) {
                isDataInitiated = true
            }
        }
    }

    protected fun isLogin(): Boolean {
        // A null or empty token counts as logged out.
        return !TextUtils.isEmpty(UserStore.getToken())
    }

    override fun onPause() {
        super.onPause()
        // Closes the progress popup whenever the activity leaves the foreground.
        if (mDialogView != null) {
            if (mDialogView!!.isShowing()) {
                mDialogView?.dismiss()
            }
        }
    }

    protected val intentExtras: Bundle
        /**
         * Never null: returns an empty Bundle when the intent has no extras.
         */
        protected get() = intent?.extras ?: Bundle()

    protected fun startActivity(classzz: Class<out Activity>?, close: Boolean) {
        startActivity(classzz, null, close)
    }

    protected fun startActivityForResult(classzz: Class<*>?, request: Int) {
        startActivityForResult(classzz, null, request)
    }

    protected fun startActivity(classzz: Class<*>?, bundle: Bundle?, close: Boolean) {
        val intent = Intent(this, classzz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        // With close set to true, this activity finishes right after starting the next one, so it
        // leaves the back stack.
        if (close) {
            finish()
        }
    }

    protected fun startActivityForResult(classzz: Class<*>?, bundle: Bundle?, request: Int) {
        val intent = Intent(this, classzz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // The request code comes back with the result in onActivityResult.
        startActivityForResult(intent, request)
    }
}
