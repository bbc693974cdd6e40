/*
 * Coroutine body that compares the stored agreement time with the server's privacy policy update
 * time, then either shows the splash popup or goes on to load the enum config.
 */
package activity

import bean.HttpResult
import bean.SystemConfigBean

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.CoroutineScope

internal class PrivacyCheckCoroutine(
    private val result : HttpResult<SystemConfigBean>,
    private val activity: LauncherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var agreementUpdateTime = Hawk.get("agreementUpdateTime", 0L)
        var privacyTime : Long = 0L
        result.data?.user?.privacyPolicyUpdateTime?.let { privacyTime = it }
        // the server time is in seconds, the stored time in milliseconds
        if(agreementUpdateTime < privacyTime * 1000L){
            activity.splashPopWindow.showPopupWindow()
        }else{
            activity.loadEnumConfig()
        }
    }
}
