/*
 * Shows the conversation screen and, on every onResume, restyles the system bars with no system
 * fits, the o9 color, dark status text and dark navigation icons.
 */
package activity

import com.gyf.immersionbar.ImmersionBar
import com.dratebex.R
import com.meiqia.meiqiasdk.activity.MQConversationActivity

class CustomizedMQConversationActivity : MQConversationActivity() {
    private fun getImmersionBar(): ImmersionBar {
        return statusBar
    }

    override fun onResume() {
        super.onResume()
        getImmersionBar().applySystemFits(false)
        getImmersionBar().barColor(R.color.o9)
        getImmersionBar().statusBarDarkFont(true)
        getImmersionBar().navigationBarDarkIcon(true)
        // init applies the settings made above, so it must come last.
        getImmersionBar().init()
    }

    private val statusBar: ImmersionBar by lazy {
        ImmersionBar.with(this@CustomizedMQConversationActivity)
    }
}
