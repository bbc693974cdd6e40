/*
 * Coroutine body that reads the stored agreement time from Hawk and asks the launcher activity to
 * load enum config only when it is positive.
 */
package activity

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.CoroutineScope

internal class AgreementNavigationCoroutine(
    private val activity: LauncherActivity
) : suspend (CoroutineScope) -> Unit {

    // continues only if an agreement was accepted before
    override suspend fun invoke(scope: CoroutineScope) {
        var agreementUpdateTime = Hawk.get("agreementUpdateTime", 0L)
        if(agreementUpdateTime > 0L){
            activity.loadEnumConfig()
        }
    }
}
