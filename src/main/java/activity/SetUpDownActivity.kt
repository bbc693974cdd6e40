/*
 * Lets the user pick one of two up/down modes with a radio group. The choice is saved in
 * UpDownSettings, a skin is applied based on both that mode and the theme mode, and a
 * SwitchSuccess event is posted on the default EventBus. The screen also shows or hides a tip on
 * the bar as the network state changes.
 */
package activity

import android.os.Bundle
import app.ThemeSettings
import app.UpDownSettings
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.RadioTabBinding
import event.SwitchSuccess
import org.greenrobot.eventbus.EventBus
import skin.support.SkinCompatManager

class SetUpDownActivity(
    private val layoutRid: Int = R.layout.l1
) : BaseActivity<RadioTabBinding>() {

    override fun getLayoutRes(): Int {
        return layoutRid
    }

    override fun initView(bundle: Bundle?) {
        // The saved mode is checked before the listener is attached, so restoring it does not
        // reload a skin or post an event.
        if (UpDownSettings.getUpDownMode() == 1) {
            bindingView.secondRadio.setChecked(true)
        } else {
            bindingView.firstRadio.setChecked(true)
        }

        bindingView.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.Ra) {
                if (ThemeSettings.getThemeMode() == 0) {
                    SkinCompatManager.getInstance().loadSkin("lzhd", 1)
                } else {
                    SkinCompatManager.getInstance().loadSkin("whitelzhd", 1)
                }
                UpDownSettings.setUpDownMode(1)
                EventBus.getDefault().post(SwitchSuccess())
            } else {
                UpDownSettings.setUpDownMode(0)
                if (ThemeSettings.getThemeMode() == 0) {
                    SkinCompatManager.getInstance().restoreDefaultTheme()
                } else {
                    SkinCompatManager.getInstance().loadSkin("white", 1)
                }
                EventBus.getDefault().post(SwitchSuccess())
            }
        }
    }

    override fun initData() {

    }

    override fun network(state: Int) {
        // Only state 1 hides the tip; every other state value shows it.
        if (state == 1) {
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }
}
