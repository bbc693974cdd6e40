package app

import android.app.Application
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import skin.SkinManager
import utils.PushInitializer

/**
 * The application: keeps the running instance for code that needs the app context, and sets up what the
 * rest of the app reads before use (Hawk, the skin manager, push pre-init). The device id and push
 * registration start only once the user has accepted the agreement (`agreementUpdateTime`, which
 * activity/AgreementCallback writes); the launcher applies the theme and BaseActivity the language.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        Hawk.init(this).build()
        SkinManager.getOrCreate(this)
        PushInitializer.preInit(this)
        // Every SmartRefreshLayout takes the classics header and footer, so a pull-to-refresh or a load-more ends.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        if (Hawk.get("agreementUpdateTime", 0L) > 0L) {
            DeviceIdentifier.register(this)
            PushInitializer.initPushAsync(this)
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: MyApplication
            private set

        /** Screens are laid out for a fixed design width: density is rescaled through AutoSize. */
        @JvmStatic
        fun isAutoSizeEnabled(): Boolean = true

        /** Whether BaseActivity rescales its resources to the design width on each lookup. */
        @JvmStatic
        fun configureAutoSize(): Boolean = isAutoSizeEnabled()
    }
}
