/*
 * Routes the launcher onward: to GuideActivity when Hawk's isGuide flag is false or unset,
 * otherwise to MainActivity.
 */
package activity

import android.content.Intent
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope

internal class GuideRedirect(private val activity: LauncherActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!Hawk.get("isGuide",false)) {
            /*判断是否显示过引导页面(新手指导),如果没有则显示引导页面，显示过就跳过.*/
            val intent2 = Intent(activity, GuideActivity::class.java)
            activity.startActivity(intent2)

        } else {
            //跳转到主页面
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
        // Finishing in both branches removes the launcher, so pressing back does not return to it.
        activity.finish()
    }
}
