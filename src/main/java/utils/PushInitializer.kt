/*
 * Sets up Umeng push. preInit configures logging and pre-initialises the SDK, and initPushAsync
 * runs full initialisation and device registration on a new background thread, with registration
 * results sent to PushRegisterCallback. Notification taps and custom actions go to
 * PushClickHandler, which turns each message into a PushIntentEvent, stores it in UserStore and
 * posts it on the default EventBus so the rest of the app can react.
 */
package utils

import android.content.Context
import app.UserStore
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import event.ExtraBean
import event.PushIntentEvent
import org.greenrobot.eventbus.EventBus

/**
 * 友盟推送初始化工具类
 */
object PushInitializer {

    /**
     * 预初始化友盟
     */
    fun preInit(mContext: Context) {
        // SDK logging follows the debug flag from ChannelHelper.
        UMConfigure.setLogEnabled(ChannelHelper.isDebug())
        UMConfigure.preInit(mContext, "YOUR_UMENG_APPKEY", "Unknown")
    }

    /**
     * 异步初始化推送
     * @param mContext 应用上下文
     */
    fun initPushAsync(mContext: Context) {
        // A plain thread with no handle kept; the call returns before initialisation or
        // registration finishes, and each call starts another initialisation.
        Thread {
            initPushSdk(mContext)
        }.start()
    }

    /**
     * 初始化友盟推送
     */
    private fun initPushSdk(context: Context) {
        LogUtils.d("---------异步初始化包名:" + context.packageName)
        UMConfigure.init(
            context,
            "YOUR_UMENG_APPKEY",
            "Unknown",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )

        // The agent gets its push check and click handler before register is called.
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.setPushCheck(true)
        mPushAgent.notificationClickHandler = PushClickHandler()
        mPushAgent.register(PushRegisterCallback())
    }

    /**
     * 友盟推送注册回调
     */
    class PushRegisterCallback internal constructor() : UPushRegisterCallback {

        override fun onSuccess(deviceToken: String) {
            LogUtils.i("deviceToken", "注册成功：未使用的deviceToken：-------->  $deviceToken")
            // The token argument is only logged; DeviceInfo.saveDeviceToken is called with no
            // arguments.
            DeviceInfo.saveDeviceToken()
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            // Failure is only logged; nothing here retries registration.
            LogUtils.e("deviceToken", "注册失败：-------->  s:$errorCode,s1:$errorMsg")
        }
    }

    /**
     * 推送点击事件处理器
     */
    class PushClickHandler internal constructor() : UmengNotificationClickHandler() {

        override fun openActivity(context: Context, uMessage: UMessage) {
            // The SDK's default handling runs first, then the message is forwarded as an event.
            super.openActivity(context, uMessage)
            val pushIntentEvent = PushIntentEvent().apply {
                // A null title or text becomes an empty string; unReadCount is always 1 per
                // message.
                title = uMessage.title ?: ""
                content = uMessage.text ?: ""
                unReadCount = 1
                // From the message extras, "type" sets pushType and "extra" is parsed as JSON into
                // ExtraBean with the app's shared Gson; absent keys leave those fields untouched.
                uMessage.extra?.let { extraMap ->
                    extraMap["type"]?.let { pushType = it }
                    extraMap["extra"]?.let { extraData ->
                        extra = BaseApplication.gson.fromJson(extraData, ExtraBean::class.java)
                    }
                }
            }
            // The event is both stored in UserStore and posted, so it stays available after the
            // post.
            UserStore.setPushIntent(pushIntentEvent)
            EventBus.getDefault().post(pushIntentEvent)
        }

        override fun openUrl(context: Context, uMessage: UMessage) {
            // The event is built as in openActivity, after the SDK's default URL handling.
            super.openUrl(context, uMessage)
            val pushIntentEvent = PushIntentEvent().apply {
                title = uMessage.title ?: ""
                content = uMessage.text ?: ""
                unReadCount = 1
                uMessage.extra?.let { extraMap ->
                    extraMap["type"]?.let { pushType = it }
                    extraMap["extra"]?.let { extraData ->
                        extra = BaseApplication.gson.fromJson(extraData, ExtraBean::class.java)
                    }
                }
            }
            UserStore.setPushIntent(pushIntentEvent)
            EventBus.getDefault().post(pushIntentEvent)
        }

        override fun dealWithCustomAction(context: Context, uMessage: UMessage) {
            // Unlike the other three handlers, this one makes no super call, so only the event is
            // produced.
            val pushIntentEvent = PushIntentEvent().apply {
                title = uMessage.title ?: ""
                content = uMessage.text ?: ""
                unReadCount = 1
                uMessage.extra?.let { extraMap ->
                    extraMap["type"]?.let { pushType = it }
                    extraMap["extra"]?.let { extraData ->
                        extra = BaseApplication.gson.fromJson(extraData, ExtraBean::class.java)
                    }
                }
            }
            UserStore.setPushIntent(pushIntentEvent)
            EventBus.getDefault().post(pushIntentEvent)
        }

        override fun launchApp(context: Context, uMessage: UMessage) {
            // The event is built as in openActivity, after the SDK's default launch handling.
            super.launchApp(context, uMessage)
            val pushIntentEvent = PushIntentEvent().apply {
                title = uMessage.title ?: ""
                content = uMessage.text ?: ""
                unReadCount = 1
                uMessage.extra?.let { extraMap ->
                    extraMap["type"]?.let { pushType = it }
                    extraMap["extra"]?.let { extraData ->
                        extra = BaseApplication.gson.fromJson(extraData, ExtraBean::class.java)
                    }
                }
            }
            UserStore.setPushIntent(pushIntentEvent)
            EventBus.getDefault().post(pushIntentEvent)
        }
    }
}
