package activity

import app.MyApplication
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.orhanobut.hawk.Hawk
import com.umeng.commonsdk.UMConfigure
import popWindow.SplashPopWindow
import utils.DeviceInfo
import utils.PushInitializer

class AgreementCallback internal constructor(private val window: SplashPopWindow,private val activity:LauncherActivity) : SplashPopWindow.SplashCallback {

    /**
     * Only after consent does it record the time, start the device-id, push and analytics SDKs, save
     * the device token and load config, in that order.
     */
    override fun onConfirm() {

        window.dismiss()
        Hawk.put("agreementUpdateTime", System.currentTimeMillis())
        DeviceIdentifier.register(MyApplication.instance)
        PushInitializer.initPushAsync(MyApplication.instance)
        val isAgree = true
        UMConfigure.submitPolicyGrantResult(activity, isAgree)
        DeviceInfo.saveDeviceToken()
        activity.loadEnumConfig()

    }

    /**
     * Declining closes the launcher, so the app cannot continue without agreement.
     */
    override fun cancel() {

        window.dismiss()

        activity.finish()
    }

}
