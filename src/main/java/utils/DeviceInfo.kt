/*
 * Gathers app and device facts, opens system settings screens, checks for and shows strong
 * biometric prompts, and stores a hashed device identifier under the Hawk key deviceToken.
 * Version, model, device name and OS label are each computed once through lazy delegates. Both
 * version getters read through the shared package-info delegate, so the package manager is queried
 * at most once. The OS label depends on a HarmonyOS check that reads a system resource, and the
 * HarmonyOS version comes from a reflective system-property read. Settings helpers fall back to
 * general settings when a launch throws, and token saving finishes asynchronously on the OAID
 * path.
 */
package utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.MyApplication
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.orhanobut.hawk.Hawk

object DeviceInfo {
    /**
     * Below API 26 there is no per-app notification settings action, so this falls back to
     * openAppSettings, which in turn falls back to general settings. On API 26 and up the launch
     * is not wrapped in a try.
     */
    fun openNotificationSettings(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0 及以上跳转到应用通知设置页
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
            }
            activity.startActivity(intent)
        } else {
            // 8.0 以下跳转到应用详情页
            openAppSettings(activity)
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so each value is computed on first access only, even
     * under concurrent first calls, and is then cached for the life of the process.
     */
    private val versionNameDelegate = lazy { loadVersionName() }
    private val versionCodeDelegate = lazy { loadVersionCode() }
    private val packageInfoDelegate = lazy { loadPackageInfo() }
    private val modelDelegate = lazy { loadModel() }
    private val osVersionDelegate = lazy { loadOsVersion() }
    private val deviceDelegate = lazy { loadDevice() }
    private val isHarmonyDelegate = lazy { checkHarmonyOs() }
    private val harmonyPlatformVersionDelegate = lazy { loadHarmonyPlatformVersion() }

    /**
     * Returns a Long on every API level, because loadVersionCode widens the legacy Int code.
     */
    fun getVersionCode() = versionCodeDelegate.value
    fun getVersionName() = versionNameDelegate.value


    /**
     * Unlike the other getters this reads Build.BRAND directly on each call; the value is a
     * constant, so nothing is cached.
     */
    fun getBrand(): String = Build.BRAND
    fun getModel() = modelDelegate.value
    fun getDevice() = deviceDelegate.value
    fun getOsVersion() = osVersionDelegate.value

    /**
     * PackageInfo.versionName can be null, in which case an empty string is returned instead.
     */
    private fun loadVersionName() = packageInfo.versionName ?: ""

    /**
     * Both version loaders go through this getter, so they share the single cached PackageInfo.
     */
    private val packageInfo get() = packageInfoDelegate.value

    /**
     * API 33 and up need the PackageInfoFlags overload, and older levels use the int overload. A
     * flag value of 0 asks for no optional sections, which is enough for the version fields.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("ObsoleteSdkInt")
    private fun loadPackageInfo() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        MyApplication.instance.packageManager.getPackageInfo(
            MyApplication.instance.packageName,
            PackageManager.PackageInfoFlags.of(0)
        )
    } else {
        MyApplication.instance.packageManager.getPackageInfo(MyApplication.instance.packageName, 0)
    }

    /**
     * On API 28 and up longVersionCode also carries versionCodeMajor in its upper bits. Before
     * that the Int code is widened, so versionCode 42 becomes 42L.
     */
    @Suppress("DEPRECATION")
    private fun loadVersionCode() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode
        else packageInfo.versionCode.toLong()

    private fun loadModel(): String = Build.MODEL

    private fun loadDevice(): String = Build.DEVICE

    /**
     * Yields, for example, "Android 13". On HarmonyOS it yields "Harmony " followed by the
     * property value, which is cached by its own delegate.
     */
    private fun loadOsVersion(): String {
        return if (isHarmonyOs) {
            "Harmony ${getHarmonyVersion()}"
        } else {
            "Android ${Build.VERSION.RELEASE}"
        }
    }

    private fun getHarmonyVersion(): String {
        return harmonyPlatformVersionDelegate.value
    }

    /**
     * Reads android.os.SystemProperties.get(String) by reflection. defaultValue replaces only an
     * empty read. If reflection throws, the trace is printed and the initial empty value is
     * returned.
     */
    private fun getSystemProperty(property: String, defaultValue: String): String {
        var value = ""
        try {
            val spClz = Class.forName("android.os.SystemProperties")
            val method = spClz.getDeclaredMethod("get", String::class.java)
            // get is static, so the class object passed as receiver is ignored by invoke.
            value = method.invoke(spClz, property) as String
            if (TextUtils.isEmpty(value)) {
                value = defaultValue
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return value
    }

    private fun loadHarmonyPlatformVersion() :String {
        // 获取HarmonyOS 版本
        return getSystemProperty("hw_sc.build.platform.version", "")
    }

    private val isHarmonyOs :Boolean
        get() {
            return isHarmonyDelegate.value
        }

    /**
     * getIdentifier returns 0 when config_os_brand is absent, and getString(0) then throws
     * Resources.NotFoundException. That exception is caught here and the result is false, as on
     * most devices.
     */
    private fun checkHarmonyOs(): Boolean {
        return try {
            val ebi = Resources.getSystem().getIdentifier("config_os_brand", "string", "android")
            MyApplication.instance.getString(ebi) == "harmony"
        } catch (ex: Exception) {
            false
        }
    }

    // 判断是否为 Android 10 及以上
    fun isAndroid10OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }


   // 检测生物识别可用性
    fun checkBiometricAvailability(context: Context?): Boolean {
        if (context!=null){
            val biometricManager = BiometricManager.from(context)
            when(biometricManager.canAuthenticate(
                BIOMETRIC_STRONG
            )){
                BIOMETRIC_SUCCESS -> {
                    LogUtils.info("BiometricManager====>","有生物认证硬件并设置了生物特征")
                    return true
                }
                BIOMETRIC_ERROR_HW_UNAVAILABLE -> LogUtils.info("BiometricManager====>","生物认证硬件未启用")
                BIOMETRIC_ERROR_NONE_ENROLLED -> LogUtils.info("BiometricManager====>","生物认证硬件未设置生物特征")  //用户不具备任何已注册的生物识别信息
                BIOMETRIC_ERROR_NO_HARDWARE -> LogUtils.info("BiometricManager====>","没有生物认证硬件")
                else -> LogUtils.info("BiometricManager====>","未知错误")
            }
        }
        return false
    }


    /**
     * A null activity does nothing, and the callback is never invoked. With only BIOMETRIC_STRONG
     * allowed, the builder requires a non-empty negative button text, so buttonStr must not be
     * empty. Callbacks arrive on the main thread through the main executor.
     */
    fun showBiometricPrompt(activity: FragmentActivity?,buttonStr:String, callback: BiometricPrompt.AuthenticationCallback) {
        if (activity!=null){
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("面容/指纹验证")
                .setNegativeButtonText(buttonStr)
                .setAllowedAuthenticators(
                    BIOMETRIC_STRONG
                )
                .build()

            val biometricPrompt = BiometricPrompt(activity,
                ContextCompat.getMainExecutor(activity),
                callback)

            biometricPrompt.authenticate(promptInfo)
        }
    }

    // 跳转到应用详情设置
    fun openAppDetailsSettings(activity: Activity) {
        val intent = Intent()
        // NEW_TASK lets this intent be started from a non-activity context too; here it simply
        // opens the screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package scheme with this app's package name selects this app's details page.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    // 尝试打开应用设置
    fun openAppSettings(activity: Activity) {
        // Any exception from the details launch, such as a missing settings activity, triggers the
        // general settings fallback.
        try {
            openAppDetailsSettings(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            openSystemSettings(activity) // 备选方案
        }
    }

    // 系统通用设置
    fun openSystemSettings(activity: Activity) {
        // Last resort: a failure here is only printed, and the user sees nothing.
        try {
            val intent = Intent(Settings.ACTION_SETTINGS)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 生成设备标识（优先 OAID，其次 AndroidId，最后自定义标识）的 SHA-1 并保存为 deviceToken
     * */
    fun saveDeviceToken() {
        // Source order is OAID, then Android ID, then pseudo ID, and whichever is chosen is hashed
        // with SHA-1 before storage. On the OAID path the write happens later in the listener, so
        // reading deviceToken right after this call may still give the previous value.
        if (DeviceID.supportedOAID(MyApplication.instance)) {
            DeviceID.getOAID(MyApplication.instance, DeviceTokenOaidListener())
        } else {
            val androidId = DeviceID.getAndroidID(MyApplication.instance)
            // A blank Android ID is treated the same as a missing one.
            if (androidId == null || androidId.isBlank()) {
                val sha1CustomId = DeviceID.calculateHash(
                    DeviceID.getPseudoID(),
                    "SHA-1"
                )
                LogUtils.debug("----------sha1CustomId2:$sha1CustomId")
                Hawk.put("deviceToken",
                    sha1CustomId)
            } else {
                val sha1AndroidId = DeviceID.calculateHash(
                    androidId,
                    "SHA-1"
                )
                LogUtils.debug("----------sha1AndroidId:$sha1AndroidId")
                Hawk.put("deviceToken",
                    sha1AndroidId)
            }
        }
    }

    /**
     * Completes the OAID path of saveDeviceToken: success hashes the OAID, and an error runs the
     * same Android-ID and pseudo-ID fallback as the non-OAID branch.
     */
    class DeviceTokenOaidListener internal constructor() : IGetter {

        override fun onOAIDGetComplete(result: String) {
            val sha1OaId = DeviceID.calculateHash(
                result,
                "SHA-1"
            )
            LogUtils.debug("----------sha1OaId:$sha1OaId")
            Hawk.put("deviceToken",
                sha1OaId)
        }

        /**
         * Mirrors the non-OAID branch of saveDeviceToken. The log tags sha1CustomId1 and
         * sha1CustomId2 show which path produced a pseudo-ID token.
         */
        override fun onOAIDGetError(error: Exception) {
            val androidId = DeviceID.getAndroidID(MyApplication.instance)
            if (androidId == null || androidId.isBlank()) {
                val sha1CustomId = DeviceID.calculateHash(
                    DeviceID.getPseudoID(),
                    "SHA-1"
                )
                LogUtils.debug("----------sha1CustomId1:$sha1CustomId")
                Hawk.put("deviceToken",
                    sha1CustomId)
            } else {
                val sha1AndroidId = DeviceID.calculateHash(
                    androidId,
                    "SHA-1"
                )
                LogUtils.debug("----------sha1AndroidId:$sha1AndroidId")
                Hawk.put("deviceToken",
                    sha1AndroidId)
            }
        }

    }

    // 添加通知权限检测方法
    fun areNotificationsEnabled(context: Context): Boolean {
        // Uses the application context and reports whether the user has turned off all
        // notifications for this app.
        return NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
    }
}
