/*
 * Lets the user pick a dark or light app theme, either by tapping one of two options or by turning
 * on a switch that follows the system theme. Choices are stored through ThemeSettings, where mode
 * 0 is dark and 1 is light, and are then applied by setDark or setLight from the base class. The
 * title and right-hand labels are restyled in onResume and again when a ThemeSuccess event
 * arrives, which also updates the status bar font. The auto switch's frame is shown only on
 * Android 10 (API 29) and above, and a manual choice turns the auto switch off.
 */
package activity

import android.os.Build
import android.os.Bundle
import android.view.View
import app.ThemeSettings
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.SkinSettingBinding
import event.ThemeSuccess
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ToastUtils

/**
 * 夜间模式设置
 */
class ThemeActivity(private val layoutRes: Int = R.layout.skin_setting) :
    BaseActivity<SkinSettingBinding>(),
    View.OnClickListener {

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both layouts route to onClick, which picks the mode from the tapped view's id.
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.toolbarLayout.setOnClickListener(this)
        
        // 检查系统是否支持自动深色模式
        if (isSystemDarkModeSupported()) {
            bindingView.contentFrame.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the frame takes no space on older releases.
            bindingView.contentFrame.visibility = View.GONE
        }
        
        bindingView.skinSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Auto mode is saved before switching. The true flag stops the switch methods from
                // unchecking the switch that was just turned on. Example: with system mode 0 and
                // the app in light (1), switchToDarkMode(true) stores 0 and calls setDark. If the
                // app is already 0, nothing happens.
                ThemeSettings.setAutoTheme(true)
                if (ThemeSettings.getSystemThemeMode() == 0) {
                    switchToDarkMode(true)
                } else {
                    switchToLightMode(true)
                }
            } else {
                // Turning auto off keeps the current mode and only recolors the switch track to
                // match it.
                ThemeSettings.setAutoTheme(false)
                if (ThemeSettings.getThemeMode() == 0) {
                    bindingView.skinSwitch.setBackColor(getColorStateList(R.color.theme_switch_back_dark))
                } else {
                    bindingView.skinSwitch.setBackColor(getColorStateList(R.color.theme_switch_back_light))
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Status 1 hides the bar's tip; any other value shows it.
     */
    override fun network(status: Int) {
        if (status == 1) {
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }


    override fun onClick(v: View) {
        // Oc selects light and Mo selects dark; a tap on any other view does nothing. The false
        // flag marks the choice as manual.
        if (v.id == R.id.Oc) {
            switchToLightMode(false)
        } else if (v.id == R.id.Mo) {
            switchToDarkMode(false)
        }
    }

    override fun onResume() {
        super.onResume()
        
        // 检查系统是否支持自动深色模式
        if (isSystemDarkModeSupported()) {
            // The switch state is synced only where its frame is visible, so on older releases it
            // is left untouched.
            bindingView.skinSwitch.isChecked = ThemeSettings.isAutoTheme()
        }
        
        // Mode 0 takes the dark icons and colors; every other value falls to the light branch.
        if (ThemeSettings.getThemeMode() == 0) {
            bindingView.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ToastUtils.getDrawable(this, R.drawable.ic_theme_title_dark), null, null, null
            )
            bindingView.titleText.setTextColor(ToastUtils.getColorCompat(this, R.color.theme_title_text_dark))
            bindingView.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ToastUtils.getDrawable(this, R.drawable.ic_theme_right_dark), null, null, null
            )
            bindingView.rightText.setTextColor(ToastUtils.getColor(this, R.color.theme_right_text_dark))
        } else {
            bindingView.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_theme_right_light, 0, 0, 0
            )
            bindingView.rightText.setTextColor(ToastUtils.getColor(this, R.color.theme_right_text_light))
            bindingView.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_theme_title_light, 0, 0, 0
            )
            bindingView.titleText.setTextColor(ToastUtils.getColor(this, R.color.theme_title_text_light))
        }
    }

    /**
     * Delivered on the main thread, so views and the status bar can be changed directly. A null
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun themeSuccess(event: ThemeSuccess?) {
        if (event != null) {
            if (ThemeSettings.getThemeMode() == 1) {
                bindingView.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_theme_right_light, 0, 0, 0
                )
                bindingView.rightText.setTextColor(ToastUtils.getColor(this, R.color.theme_right_text_light))
                bindingView.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_theme_title_light, 0, 0, 0
                )
                bindingView.titleText.setTextColor(ToastUtils.getColor(this, R.color.theme_title_text_light))
                // Light mode sets dark status bar font and dark mode sets light font. init()
                // applies these settings after they are made.
                mImmersionBar.statusBarDarkFont(true)
                mImmersionBar.transparentStatusBar()
                mImmersionBar.init()
            } else {
                bindingView.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_theme_title_dark, 0, 0, 0
                )
                bindingView.titleText.setTextColor(ToastUtils.getColor(this, R.color.theme_title_text_dark))
                bindingView.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_theme_right_dark, 0, 0, 0
                )
                bindingView.rightText.setTextColor(ToastUtils.getColor(this, R.color.theme_right_text_dark))
                mImmersionBar.statusBarDarkFont(false)
                mImmersionBar.transparentStatusBar()
                mImmersionBar.init()
            }
        }
    }
    
    /**
     * 检查系统是否支持自动深色模式
     * @return true: 支持自动深色模式, false: 不支持自动深色模式
     */
    private fun isSystemDarkModeSupported(): Boolean {
        // Q is API 29, the first release with a system-wide dark theme setting.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
    
    /**
     * 切换到深色模式
     * @param auto 是否是自动切换
     */
    private fun switchToDarkMode(auto: Boolean) {
        // Acts only when the stored mode is light (1), so tapping dark while already dark does not
        // re-apply the theme.
        if (ThemeSettings.getThemeMode() != 1) return
        // A manual choice overrides auto mode: unchecking the switch fires its listener, which
        // stores auto theme as off.
        if (bindingView.skinSwitch.isChecked && !auto) {
            bindingView.skinSwitch.isChecked = false
        }
        ThemeSettings.setThemeMode(0)
        setDark()
    }
    
    /**
     * 切换到浅色模式
     * @param auto 是否是自动切换
     */
    private fun switchToLightMode(auto: Boolean) {
        // Mirror of switchToDarkMode: acts only from dark (0) and stores 1 before calling
        // setLight.
        if (ThemeSettings.getThemeMode() != 0) return
        if (bindingView.skinSwitch.isChecked && !auto) {
            bindingView.skinSwitch.isChecked = false
        }
        ThemeSettings.setThemeMode(1)
        setLight()
    }
}
