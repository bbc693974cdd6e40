/*
 * Settings screen that shows the current language, cache size and up/down mode, and sends row taps
 * to other screens. initView fills the labels once and registers the activity as click listener
 * for every row. onResume refreshes the up/down label and the login-dependent rows each time the
 * screen returns. Logout goes through a confirmation pop-up that is built lazily on first use.
 * logout() runs LoadDataCoroutine on the IO dispatcher and, when the code is 1, clears the user
 * cache and starts MainActivity.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import app.LanguageStore
import app.UpDownSettings
import app.UserStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.RowGridBinding
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.ConfirmPopWindow
import utils.CacheUtils
import utils.LanguageType
import utils.ToastUtils
import views.AllDialog

/**
 * The layout comes from the constructor argument, and row_grid is the default when none is passed.
 */
class SettingActivity(
    @LayoutRes private val layoutRes: Int = R.layout.row_grid,
) : BaseActivity<RowGridBinding>(), View.OnClickListener, AllDialog.ViewClickListener {

    // 退出登录确认弹窗
    private val confirmPopWindow by lazy { createConfirmPopWindow(this) }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(bundle: Bundle?) {
        // The logout row's visibility is set only here, once per creation, unlike the rows updated
        // in onResume.
        if (!isLogin()) {
            bindingView.itemLogout.visibility = View.GONE
        }
        // Auto language takes precedence; otherwise the stored code is matched against three
        // LanguageType codes, and any other code leaves tvLanguage with the layout's text.
        if (LanguageStore.isAutoLanguage()) {
            bindingView.tvLanguage.text = ToastUtils.getString(this, R.string.language_auto)
        } else {
            val language = LanguageStore.getLanguage()
            if (language == LanguageType.CHINESE.code) {
                bindingView.tvLanguage.text = ToastUtils.getString(this, R.string.language_chinese)
            } else if (language == LanguageType.ENGLISH.code) {
                bindingView.tvLanguage.text = ToastUtils.getString(this, R.string.language_english)
            } else if (language == LanguageType.TC.code) {
                bindingView.tvLanguage.text = ToastUtils.getString(this, R.string.language_traditional_chinese)
            }
        }
        // The cache size is read once here and read again only after a clear.
        val cacheSize = CacheUtils.getCacheSize(this)
        bindingView.tvCacheSize.text = cacheSize
        // All ten rows share this activity as listener, and onClick tells them apart by view id.
        bindingView.itemAboutUs.setOnClickListener(this)
        bindingView.itemLanguage.setOnClickListener(this)
        bindingView.itemUpDown.setOnClickListener(this)
        bindingView.itemNode.setOnClickListener(this)
        bindingView.itemPushSetting.setOnClickListener(this)
        bindingView.itemAccountSecurity.setOnClickListener(this)
        bindingView.itemMineDevice.setOnClickListener(this)
        bindingView.itemClearCache.setOnClickListener(this)
        bindingView.itemLogoff.setOnClickListener(this)
        bindingView.itemLogout.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun network(state:Int) {
        // State 1 hides the network tip; every other value, including 0, shows it.
        if (state == 1) {
            bindingView.networkTip.hideTip()
        } else {
            bindingView.networkTip.showTip()
        }
    }

    /**
     * 处理点击
     *
     * @param view 视图
     */
    override fun onClick(view: View) {
        // Most rows only open another screen through baseStartActivity with false; clear-cache and
        // logout act in place.
        when (view.id) {
            R.id.item_about_us -> {
                baseStartActivity(AboutUsActivity::class.java, false)
            }

            R.id.item_language -> {
                baseStartActivity(LanguageActivity::class.java, false)
            }

            R.id.item_up_down -> { //设置上下标
               baseStartActivity(SetUpDownActivity::class.java, false)
            }

            R.id.item_node -> {
                baseStartActivity(SetNodeActivity::class.java, false)
            }

            R.id.item_push_setting -> { // NOTIFICATION
                baseStartActivity(PushSettingActivity::class.java, false)
            }

            R.id.item_account_security -> { // ACCOUNT SECURITY(AAS)
                baseStartActivity(AccountAndSecurityActivity::class.java, false)
            }

            R.id.item_mine_device -> {
                baseStartActivity(
                    MineDeviceActivity::class.java,
                    false
                )
            }

            R.id.item_clear_cache -> {
                // Clearing comes first and the size is read afterwards, so the label shows the
                // size after the clear; the Hawk entry "timeLineList" is deleted as well.
                CacheUtils.clearCache(this)
                Hawk.delete("timeLineList")
                bindingView.tvCacheSize.text = CacheUtils.getCacheSize(this)
            }

            R.id.item_logoff -> {
                baseStartActivity(LogoffActivity::class.java, false)
            }

            R.id.item_logout -> {
                // The first tap builds the pop-up through lazy, and later taps reuse the same
                // instance.
                confirmPopWindow.showPopupWindow()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Mode 0 shows the default label and any other value shows the alternate one; reading it
        // on each resume picks up a change made in SetUpDownActivity.
        if (UpDownSettings.getUpDownMode() == 0) {
            (bindingView.tvUpDown.setText(ToastUtils.getString(this, R.string.up_down_default)))
        } else {
            (bindingView.tvUpDown.setText(ToastUtils.getString(this, R.string.up_down_alternate)))
        }
        // These four rows are re-checked on every resume, so a login or logoff done on another
        // screen shows here on return.
        if (isLogin()) {
            bindingView.itemMineDevice.visibility=View.VISIBLE
            bindingView.itemLogoff.visibility=View.VISIBLE
            bindingView.itemAccountSecurity.visibility=View.VISIBLE
            bindingView.itemPushSetting.visibility=View.VISIBLE
        } else {
            bindingView.itemMineDevice.visibility=View.GONE
            bindingView.itemLogoff.visibility=View.GONE
            bindingView.itemAccountSecurity.visibility=View.GONE
            bindingView.itemPushSetting.visibility=View.GONE
        }
    }

    /**
     * The confirmation text goes in as the second message argument, and the SettingConfirmListener
     * callback holds both the pop-up and this activity.
     */
    private fun createConfirmPopWindow(activity: SettingActivity): ConfirmPopWindow {
        val confirmPopWindow = ConfirmPopWindow(activity)
        confirmPopWindow.setMessage("", ToastUtils.getString(activity, R.string.confirm_logout))
        confirmPopWindow.callback = SettingConfirmListener(confirmPopWindow, activity)
        return confirmPopWindow
    }

    /*协程：登出*/
    internal fun logout() {
        // The progress dialog is shown before the launch and dismissed on both the success and the
        // failure branch.
        showProgressDialog()
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch { // 启动一个协程
            // LoadDataCoroutine is the block itself, run on the IO dispatcher; its result carries
            // the code checked below.
            val result = withContext(Dispatchers.IO, LoadDataCoroutine(this@SettingActivity, this@SettingActivity)) // 获取新的值
            // Only code 1 counts as success; every other code takes the else branch.
            if (result.code == 1) {
                // 在协程内部更新 UI
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    // The user cache is cleared before MainActivity starts with isSkip set to
                    // true.
                    UserStore.clearUserCache()
                    val bundle = Bundle()
                    bundle.putBoolean("isSkip", true)
                    baseStartActivity(MainActivity::class.java, bundle, true)
                }

            } else {
                // Handle error
                withContext(Dispatchers.Main) {
                    // On failure this branch only dismisses the dialog, and no message is shown
                    // here.
                    dismissProgressDialog()
                }
            }
        }
    }

}
