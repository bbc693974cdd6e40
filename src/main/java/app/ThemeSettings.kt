package app

import android.content.res.Configuration
import com.orhanobut.hawk.Hawk
import utils.DeviceInfo

object ThemeSettings {
    private val themeIntKey = "THEME_INT"
    private val themeAutoKey = "THEME_AUTO"

    @JvmStatic
    fun prepareTheme() {
    }

    @JvmStatic
    fun clearThemeMode() {
        Hawk.delete(themeIntKey)
    }

    @JvmStatic
    fun getThemeMode(): Int {
        return Hawk.get<Int>(themeIntKey, 0)
    }

    fun getSystemThemeMode(): Int {
        // In night mode this returns 0, and otherwise 1.
        return when (MyApplication.instance.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                0
            }
            else -> {
                1
            }
        }
    }

    @JvmStatic
    fun isAutoTheme(): Boolean {
        // The result is only true on Android 10 or later, whatever is stored. The default when
        // nothing is stored is auto.
        return Hawk.get<Boolean>(themeAutoKey, true) && DeviceInfo.isAndroid10OrLater()
    }

    @JvmStatic
    fun setAutoTheme(isAuto: Boolean) {
        // On versions before Android 10 this always stores false.
        Hawk.put(themeAutoKey, isAuto && DeviceInfo.isAndroid10OrLater())
    }

    @JvmStatic
    fun setThemeMode(mode: Int) {
        Hawk.put(themeIntKey, mode)
    }

    @JvmStatic
    fun prepareAutoTheme() {
    }

    /**
     * [configuration] as the screens are built in it: a theme picked by hand is night (mode 0, dark)
     * or day (mode 1, light) whatever the system's is, as the skin that goes with it (default or "lzhd",
     * "white" or "whitelzhd") is; the auto theme keeps the system's. A copy when it changes.
     */
    @JvmStatic
    fun themedConfiguration(configuration: Configuration): Configuration {
        if (isAutoTheme()) return configuration
        val night = if (getThemeMode() == 0) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        return Configuration(configuration).apply {
            uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or night
        }
    }
}
